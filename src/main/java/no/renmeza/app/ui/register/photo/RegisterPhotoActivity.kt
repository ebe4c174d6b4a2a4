/*
 * Collects the last registration details (an avatar image, gender and birthday) on top of the
 * RegistrationRequest passed in by RegisterActivity, then asks the presenter to register. The
 * avatar comes from the camera or the gallery through bottom sheets, and each path first checks
 * permissions; onRequestPermissionsResult runs the path again once they are granted. The chosen
 * image URI and the camera's temp file live on the presenter, so onActivityResult and register()
 * can read them back. The Next button calls register() only once an image exists and both field
 * validations pass, and success opens SearchPeopleActivity in a fresh task.
 */
package no.renmeza.app.ui.register.photo

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.Validator
import io.github.anderscheow.validator.constant.Mode
import io.github.anderscheow.validator.rules.common.NotEmptyRule

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.android.synthetic.main.activity_register_photo.*

import no.renmeza.app.R
import no.renmeza.app.data.model.enums.Gender
import no.renmeza.app.data.model.remote.request.RegistrationRequest
import no.renmeza.app.data.rule.BirthdayRule
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.register.RegisterActivity
import no.renmeza.app.ui.search_people.SearchPeopleActivity
import no.renmeza.app.util.PermissionUtils

import pers.victor.ext.click
import pers.victor.ext.dp2px

class RegisterPhotoActivity : BaseActivity<RegisterPhotoPresenter>(), RegisterPhotoView,
        GenderBottomSheetDialogFragment.GenderBottomSheetListener,
        CameraOrGalleryBottomSheetDialogFragment.CameraOrGalleryBottomSheetListener {

    /**
     * Built in onCreate against their input layouts and run together by the Next button.
     */
    private lateinit var birthdayValidation: Validation
    private lateinit var genderValidation: Validation

    override fun getLayout() = R.layout.activity_register_photo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(
                toolbar_view,
                View.OnClickListener { onBackPressed() },
                false,
                toolbarTitle = R.string.register_photo_toolbar_title
        )
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The request filled on the previous screen; onGenderClicked and the Next button later
        // write gender and birthday into it.
        presenter.registrationRequest = intent.getParcelableExtra(RegisterActivity.BUNDLE_REQUEST) as RegistrationRequest

        birthdayValidation = Validation(input_layout_date_of_birthday).add(BirthdayRule())
        genderValidation = Validation(input_layout_gender).add(NotEmptyRule(R.string.validation_error_empty))

        // Gender click listener
        input_gender.click {
            val genderBottomSheet = GenderBottomSheetDialogFragment()
            genderBottomSheet.show(supportFragmentManager, "javaClass")
        }

        // Date of birthday click listener
        input_date_of_birthday.click {
            val now = Calendar.getInstance()
            val calendar = Calendar.getInstance()


            val currentUser = preferencesHelper.currentUser
            // The picker opens on the stored user's birthday if there is one, parsed with the same
            // dd.MM.yyyy pattern onDateSet writes (for example "05.03.1990" opens on 5 March
            // 1990); otherwise it opens on today.
            if (!currentUser?.dateOfBirth.isNullOrEmpty()) {
                val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val date = format.parse(currentUser?.dateOfBirth)
                calendar.time = date
            }

            // Call DatePickerDialog
            val datePickerDialog = DatePickerDialog(this,
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        onDateSet(year, monthOfYear, dayOfMonth)
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH))

            val datePicker = datePickerDialog.datePicker
            // Caps the picker at the current moment so a future birthday cannot be picked.
            datePicker.maxDate = now.timeInMillis

            datePickerDialog.show()
        }

        // Pick photo click listener
        layout_add_photo.click {
            val bottomSheet = CameraOrGalleryBottomSheetDialogFragment()
            bottomSheet.show(supportFragmentManager, "javaClass")
        }

        button_next.click {
            // Checked first because presenter.register() dereferences mUriAvatar with !!, and
            // showImage sets it.
            if (presenter.mUriAvatar == null) {
                showSnackbarError(R.string.register_photo_image_error)
                return@click
            }

            // Runs both field validations; the birthday text is copied into the request and
            // registration starts only when both pass.
            Validator.with(applicationContext)
                    .setMode(Mode.CONTINUOUS)
                    .setListener(object : Validator.OnValidateListener {
                        override fun onValidateSuccess(values: List<String>) {
                            // Save birthday to registration request
                            presenter.registrationRequest.dateOfBirth = input_date_of_birthday.text.toString()

                            // The progress bar is hidden again by registerSuccess or by the
                            // presenter's error handler.
                            showProgressBar(true)
                            presenter.register()
                        }

                        override fun onValidateFailed() {

                        }

                    })
                    .validate(birthdayValidation, genderValidation)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_AVATAR && resultCode == Activity.RESULT_OK) {
            if (data != null && data.data != null) {
                showImage(data.data!!)
            }
        }

        // The camera was given EXTRA_OUTPUT, so it writes into the temp file made in openCamera
        // rather than returning data; that file is read back through the presenter.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            val selectedImage = Uri.fromFile(presenter.mTempFile)
            showImage(selectedImage)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A granted result re-runs the open method whose permission check had stopped it, so the
        // user does not have to tap again.
        if (requestCode == REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE && PermissionUtils.isResultGranted(grantResults)) {
            openGallery()
        }

        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA && PermissionUtils.isResultGranted(grantResults)) {
            openCamera()
        }
    }

    override fun registerSuccess() {
        showProgressBar(false)

        Intent(this, SearchPeopleActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes the registration screens from the back
            // stack, so Back from the search screen does not return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            startActivity(it)
        }
    }

    override fun onGenderClicked(gender: Gender) {
        input_gender.setText(gender.stringRes)

        // The request stores the enum constant's name in lower case, while the field shows its
        // string resource.
        presenter.registrationRequest.gender = gender.name.toLowerCase()
    }

    override fun onTakePhotoClicked() {
        openCamera()
    }

    override fun onPickPhotoClicked() {
        openGallery()
    }

    private fun openCamera() {
        // When the check reports a missing permission the method stops here;
        // onRequestPermissionsResult calls it again with the same request code once the permission
        // is granted.
        if (!PermissionUtils.isPermissionGranted(this, REQUEST_CODE_PERMISSION_CAMERA,
                        android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return
        }

        // Temporary file that receives the camera output
        try {
            // Stored on the presenter rather than locally because onActivityResult needs the same
            // file after the camera returns.
            presenter.mTempFile = File.createTempFile(
                    "temp_" + System.currentTimeMillis(),  /* prefix */
                    ".jpg",   /* suffix */
                    cacheDir      /* directory */
            )
        } catch (e: IOException) {
            e.printStackTrace()
            // Without the file the camera has nowhere to write the photo, so it is not opened.
            return
        }

        // Take photo
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera app gets a content URI from FileProvider, and this authority must match the
        // provider declared for the app.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                "no.renmeza.app.file_provider", presenter.mTempFile!!))
        startActivityForResult(cameraIntent, REQUEST_CODE_TAKE_PHOTO)
    }

    private fun openGallery() {
        if (!PermissionUtils.isPermissionGranted(this, REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return
        }

        // Pick photo
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        startActivityForResult(Intent.createChooser(intent,
                getString(R.string.pick_your_new_avatar)), REQUEST_CODE_PICK_AVATAR)
    }

    /**
     * Called from the DatePickerDialog listener with a zero-based month, so year 1990, monthOfYear
     * 2 and day 5 are written as "05.03.1990".
     */
    fun onDateSet(year: Int, monthOfYear: Int, day: Int) {
        val cal = GregorianCalendar()

        // A year later than the current one is replaced by the current year, while month and day
        // stay as picked.
        if (year > cal.get(Calendar.YEAR)) {
            cal.set(Calendar.YEAR, cal.get(Calendar.YEAR))
        } else {
            cal.set(Calendar.YEAR, year)
        }

        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DATE, day)

        val formattedDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(cal.time)
        input_date_of_birthday.setText(formattedDate)
    }

    private fun showImage(uri: Uri) {

        // Setting the URI here is what lets the Next button pass its avatar check.
        presenter.mUriAvatar = uri
        // Center-crops the image and rounds its corners with an 8 dp radius; the placeholder also
        // shows if loading fails.
        val requestOptions = RequestOptions().transforms(CenterCrop(),
                RoundedCornersTransformation(dp2px(8), 0))
                .error(R.drawable.ic_avatar_men_placeholder)
                .placeholder(R.drawable.ic_avatar_men_placeholder)
        Glide.with(this)
                .load(presenter.mUriAvatar)
                .apply(requestOptions)
                .into(image_add_photo)

        image_plus.visibility = View.INVISIBLE
    }

    /**
     * The four codes differ, so onActivityResult and onRequestPermissionsResult can tell the two
     * permission requests and the two picker results apart.
     */
    companion object {

        const val REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE = 1

        const val REQUEST_CODE_PERMISSION_CAMERA = 2

        const val REQUEST_CODE_PICK_AVATAR = 3

        const val REQUEST_CODE_TAKE_PHOTO = 4

    }

}
