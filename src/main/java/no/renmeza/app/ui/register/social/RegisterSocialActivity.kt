/*
 * Completes a registration that started with a social sign-in. It reads a SocialUser from the
 * launching intent and copies its access token and email into the presenter's registrationRequest.
 * Bottom sheets for gender and photo call back into this activity through their listener
 * interfaces, and a DatePickerDialog fills the birthday field. Pressing next validates the fields,
 * and onValidateSuccess writes the typed values into the request and calls presenter.register().
 * After a successful registration, afterSuccessRegister clears the task and opens
 * SearchPeopleActivity.
 */
package no.renmeza.app.ui.register.social

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputLayout
import com.jaychang.sa.SocialUser
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize

import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.Validator
import io.github.anderscheow.validator.constant.Mode
import io.github.anderscheow.validator.rules.common.NotEmptyRule
import io.github.anderscheow.validator.rules.regex.EmailRule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import no.renmeza.app.R
import no.renmeza.app.data.model.enums.Gender
import no.renmeza.app.data.rule.BirthdayRule
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.register.photo.CameraOrGalleryBottomSheetDialogFragment
import no.renmeza.app.ui.register.photo.GenderBottomSheetDialogFragment
import no.renmeza.app.ui.search_people.SearchPeopleActivity
import no.renmeza.app.util.loadImage

import pers.victor.ext.click

class RegisterSocialActivity : BaseActivity<RegisterSocialPresenter>(), RegisterSocialView, GenderBottomSheetDialogFragment.GenderBottomSheetListener, CameraOrGalleryBottomSheetDialogFragment.CameraOrGalleryBottomSheetListener, Validator.OnValidateListener {

    /**
     * Assigned in onCreate before any click handler is set, so every later read finds it
     * initialised.
     */
    private lateinit var socialUser : SocialUser

    override fun getLayout() = R.layout.activity_register_social

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_view)
        setupToolbar(toolbar, View.OnClickListener { onBackPressed() }, false, R.string.register_photo_toolbar_title)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The launching intent must carry a SocialUser under BUNDLE_SOCIAL_USER, or nothing below
        // has a user to read.
        socialUser = intent.getParcelableExtra<SocialUser>(BUNDLE_SOCIAL_USER)
        presenter.registrationRequest.accessToken = socialUser.accessToken

        presenter.registrationRequest.email = socialUser.email

        // An empty email from the social account is the one switch for this screen. It shows the
        // email field here, picks the validation set on button_next and makes onValidateSuccess
        // take the typed email instead.
        if (socialUser.email.isEmpty()) {
            findViewById<TextInputLayout>(R.id.input_layout_email).visibility = View.VISIBLE
        } else {
            findViewById<TextInputLayout>(R.id.input_layout_email).visibility = View.GONE
        }

        // All three Validation objects are built even when the email field is hidden. Only the
        // button_next handler decides whether emailValidation takes part.
        emailValidation = Validation(findViewById<TextInputLayout>(R.id.input_layout_email))
                .add(NotEmptyRule(R.string.validation_error_empty))
                .add(EmailRule(R.string.validation_error_email))

        birthdayValidation = Validation(findViewById<TextInputLayout>(R.id.input_layout_date_of_birthday))
                .add(BirthdayRule())

        genderValidation = Validation(findViewById<TextInputLayout>(R.id.input_layout_gender))
                .add(NotEmptyRule(R.string.validation_error_empty))

        findViewById<EditText>(R.id.input_gender).click {
            GenderBottomSheetDialogFragment().show(supportFragmentManager, "javaClass")
        }

        findViewById<EditText>(R.id.input_date_of_birthday).click {
            val today: Calendar = Calendar.getInstance()

            var c: Calendar = Calendar.getInstance()
            // Preselect the stored date of birth when there is one
            if (!preferencesHelper.getCurrentUser()?.dateOfBirth.isNullOrEmpty()) {
                // This pattern matches the one onDateSet writes, so a stored "05.03.1990" opens
                // the picker on 5 March 1990. A stored value in any other pattern makes parse
                // throw ParseException.
                val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                c.time = format.parse(preferencesHelper.getCurrentUser()?.dateOfBirth)
            }
            // Calendar.MONTH is 0-based, and the picker hands back the same 0-based month, which
            // onDateSet passes straight to Calendar.MONTH.
            val dialog = DatePickerDialog(this,
                    DatePickerDialog.OnDateSetListener { view, year, month, day -> onDateSet(year, month, day) },
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH))

            // Caps the picker at the current moment, so no future birthday can be chosen in the
            // dialog.
            dialog.datePicker.maxDate = today.timeInMillis
            dialog.show()
        }

        findViewById<Button>(R.id.button_next).click {
            if (socialUser.email.isEmpty()) {
                validateWithEmail(this)
            } else {
                validateSimple(this)
            }
        }
    }

    /**
     * Left empty, so a failed validation only means register() is never reached.
     */
    override fun onValidateFailed() {
    }

    private fun validateWithEmail(listener: Validator.OnValidateListener) {
        Validator.with(applicationContext)
                .setMode(Mode.CONTINUOUS)
                .setListener(listener)
                .validate(emailValidation,
                        birthdayValidation,
                        genderValidation)
    }

    private fun validateSimple(listener: Validator.OnValidateListener) {
        Validator.with(applicationContext)
                .setMode(Mode.CONTINUOUS)
                .setListener(listener)
                .validate(birthdayValidation,
                        genderValidation)
    }

    /**
     * The values list is not read. The fields are read straight from the views instead, while
     * gender was already written into the request by onGenderClicked.
     */
    override fun onValidateSuccess(values: List<String>) {
        if (socialUser.email.isEmpty()) {
            presenter.registrationRequest.email = findViewById<EditText>(R.id.input_email).text.toString()
        }
        presenter.registrationRequest.dateOfBirth = findViewById<EditText>(R.id.input_date_of_birthday).text.toString()

        // Turned off again in afterSuccessRegister.
        showProgressBar(true)
        presenter.register()
    }

    /**
     * Assigned in onCreate. The validate methods that read them only run from the button_next
     * click, which is set up after that.
     */
    private lateinit var emailValidation: Validation
    private lateinit var birthdayValidation: Validation
    private lateinit var genderValidation: Validation

    override fun afterSuccessRegister(hasActiveSubscription: Boolean) {
        showProgressBar(false)

        Intent().run {
            setClass(this@RegisterSocialActivity, SearchPeopleActivity::class.java)
            // NEW_TASK together with CLEAR_TASK drops this activity and everything beneath it, so
            // back does not return to registration.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }

    /**
     * The field shows the localised string, but the request gets the lower-cased constant name,
     * e.g. a constant FEMALE is sent as "female".
     */
    override fun onGenderClicked(gender: Gender) {
        findViewById<EditText>(R.id.input_gender).setText(gender.stringRes)
        presenter.registrationRequest.gender = gender.name.toLowerCase()
    }

    /**
     * The picked image is limited by CustomMaxSize(1100). The work runs on the io scheduler and
     * the result is observed on the main thread, because loadAndShowImage touches views. Any
     * result code other than RESULT_OK, such as a cancel, is ignored.
     */
    override fun onPickPhotoClicked() {
        compositeDisposables.add(
                RxPaparazzo.single(this)
                        .size(CustomMaxSize(1100))
                        .usingGallery()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { response ->
                            if (response.resultCode() == Activity.RESULT_OK) {
                                // targetUI() returns the activity given to single(this), which is
                                // how the callback reaches the private loadAndShowImage.
                                response.targetUI().loadAndShowImage(response.data().file)
                            }
                        })
    }

    /**
     * Same flow as onPickPhotoClicked, but the image comes from the camera instead of the gallery.
     */
    override fun onTakePhotoClicked() {
        compositeDisposables.add(
                RxPaparazzo.single(this)
                        .size(CustomMaxSize(1100))
                        .usingCamera()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { response ->
                            if (response.resultCode() == Activity.RESULT_OK) {
                                response.targetUI().loadAndShowImage(response.data().file)
                            }
                        })
    }

    /**
     * Starts from the current date and time, clamps only the year to the current year, then sets
     * month and day on top. For example, year 1990, month 2 and day 5 come out as "05.03.1990".
     * The time of day is kept but dropped by the format.
     */
    fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var gc = GregorianCalendar()
        if (year > gc.get(Calendar.YEAR))
            gc.set(Calendar.YEAR, gc.get(Calendar.YEAR))
        else
            gc.set(Calendar.YEAR, year)

        gc.set(Calendar.MONTH, monthOfYear)
        gc.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        findViewById<EditText>(R.id.input_date_of_birthday)
                .setText(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(gc.time))
    }

    private fun loadAndShowImage(file: File) {
        // Shows the chosen file centre-cropped in the photo slot and stores it in
        // presenter.userPhoto. The plus icon is made INVISIBLE rather than GONE, so the layout
        // keeps its space.
        findViewById<ImageView>(R.id.image_add_photo).loadImage(file, centerCrop = true, withPlaceholder = false)
        presenter.userPhoto = file
        findViewById<ImageView>(R.id.image_plus).visibility = View.INVISIBLE
    }

    companion object {
        /**
         * The intent extra key under which callers must put the SocialUser read in onCreate.
         */
        var BUNDLE_SOCIAL_USER = "social_user"
    }
}
