/*
 * Lets the signed-in user edit their profile: text fields, gender, birthday, six photo slots, one
 * short video and interest tags. Fields are filled from the stored current user in onCreate. Photo
 * and video picks go through RxPaparazzo or the camera, then to presenter uploads, and the
 * presenter answers through the afterSuccess callbacks that refresh the UI. Edits are copied into
 * presenter.updateProfileRequest only when saving, except gender, which is written as soon as it
 * is picked. Saving runs either from the Done menu item after validation or from the back-press
 * confirmation dialog, and a successful update posts an event and finishes the activity.
 */
package no.renmeza.app.ui.profile.edit

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.chip.Chip

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize
import com.tbruyelle.rxpermissions2.RxPermissions

import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.Validator
import io.github.anderscheow.validator.constant.Mode
import io.github.anderscheow.validator.rules.common.MinRule
import io.github.anderscheow.validator.rules.common.NotEmptyRule
import io.github.anderscheow.validator.rules.regex.EmailRule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_profile.*

import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.Events
import no.renmeza.app.data.model.enums.Gender
import no.renmeza.app.data.model.remote.response.Image
import no.renmeza.app.data.model.remote.response.Tag
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.data.model.remote.response.VideoUploadResponse
import no.renmeza.app.data.rule.BirthdayRule
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.profile.tags.TagsActivity
import no.renmeza.app.ui.register.photo.CameraOrGalleryBottomSheetDialogFragment
import no.renmeza.app.ui.register.photo.GenderBottomSheetDialogFragment
import no.renmeza.app.util.PathUtil
import no.renmeza.app.util.loadEmptyImage
import no.renmeza.app.util.loadImage
import no.renmeza.app.util.validateNonChanged

import pers.victor.ext.click
import pers.victor.ext.gone
import pers.victor.ext.visiable

import pyxis.uzuki.live.richutilskt.utils.RichUtils

/**
 * Acts as the presenter's view and also receives the birthday picker result and the gender sheet
 * selection.
 */
class EditProfileActivity : BaseActivity<EditProfilePresenter>(), EditProfileView,
    DatePickerDialog.OnDateSetListener, GenderBottomSheetDialogFragment.GenderBottomSheetListener {

    companion object {
        /**
         * Request code for the camera video capture intent; onActivityResult matches on it.
         */
        var REQUEST_TAKE_VIDEO = 123
    }

    override fun getLayout() = R.layout.activity_edit_profile
    /**
     * Injected photo grid adapter; onCreate attaches it to a three-column grid, so the six slots
     * from fillList fill two rows.
     */
    @Inject
    lateinit var adapter: EditProfilePhotosAdapter

    /**
     * The four Validation objects are built in onCreate and checked together only by
     * validateAndUpdate.
     */
    private lateinit var nameValidation: Validation
    private lateinit var genderValidation: Validation
    private lateinit var emailValidation: Validation
    private lateinit var birthdayValidation: Validation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_up, R.anim.null_animation)
        setupToolbar(toolbar_view, View.OnClickListener {
            onBackPressed()
        }, true, R.string.edit_profile_toolbar_title)

        // The password-changed event shows its message 500 ms later through the snackbar helper;
        // the subscription is kept in compositeDisposables with the others.
        compositeDisposables.add(mRxEventBus.filteredObservable(Events.SuccessfullyChangedPasswordEvent::class.java).subscribe {
            RichUtils.runDelayed(500) {
                showSnackbarError(R.string.change_password_success_info)
            }
        })
        recycle_photos.adapter = adapter
        recycle_photos.layoutManager = GridLayoutManager(this@EditProfileActivity, 3)

        // Email must be non-empty and pass the email pattern rule.
        emailValidation= Validation(input_layout_email)
            .add(NotEmptyRule(R.string.validation_error_empty))
            .add(EmailRule(R.string.validation_error_email))

        genderValidation= Validation(input_layout_gender)
            .add(NotEmptyRule(R.string.validation_error_empty))

        // Username must be non-empty and at least 3 characters; the same 3 is formatted into the
        // error text.
        nameValidation= Validation(input_layout_username)
            .add(NotEmptyRule(R.string.validation_error_empty))
            .add(MinRule(3, String.format(getString(R.string.validation_error_username), 3)))

        // Birthday is checked only by BirthdayRule, whose logic lives outside this class.
        birthdayValidation= Validation(input_layout_date_of_birthday)
            .add(BirthdayRule())


        // Without a video the user can record or pick one, otherwise the existing one can be deleted
        image_upload_video.click {
            // Whether a video exists is read from the stored current user, not from the views.
            if (preferencesHelper.currentUser?.video.isNullOrEmpty()) {
                val cameraOrGalleryBottomSheetDialogFragment = CameraOrGalleryBottomSheetDialogFragment()
                cameraOrGalleryBottomSheetDialogFragment.setListener(object : CameraOrGalleryBottomSheetDialogFragment.CameraOrGalleryBottomSheetListener {
                    override fun onTakePhotoClicked() {
                        // Recording requires storage and camera permissions; if any is refused,
                        // only an error snackbar is shown.
                        compositeDisposables.add(RxPermissions(this@EditProfileActivity).request(
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.CAMERA
                        ).subscribe { granted ->
                            if (granted!!) {
                                val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                                // The recorder is limited to 10 seconds and 10L * 1024 * 1024 =
                                // 10,485,760 bytes, the same limits validateVideo enforces
                                // afterwards.
                                takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
                                takeVideoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10L * 1024L * 1024L)
                                // The capture intent starts only when some app can handle it;
                                // otherwise nothing happens.
                                if (takeVideoIntent.resolveActivity(this@EditProfileActivity.packageManager) != null) {
                                    startActivityForResult(takeVideoIntent, REQUEST_TAKE_VIDEO)
                                }
                            } else {
                                this@EditProfileActivity.showSnackbarError(R.string.error_permissions)
                            }
                        })
                    }

                    override fun onPickPhotoClicked() {
                        // A picked video is marked as not from the camera, so validateVideo may
                        // delete the file if it is rejected.
                        compositeDisposables.add(
                            RxPaparazzo.single(this@EditProfileActivity)
                                .size(CustomMaxSize(1100))
                                .sendToMediaScanner()
                                .setMimeType("video/*")
                                .usingFiles()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer { response ->
                                    if (response.resultCode() != Activity.RESULT_OK) {
                                        return@Consumer
                                    }
                                    // The upload runs on the activity instance carried by the
                                    // response; a cancelled or failed pick returns before this.
                                    val activity = response.targetUI()
                                    val file = response.data()?.file
                                    activity.uploadVideo(file, false)
                                }, Consumer { showPickError(it) })
                        )
                    }
                })

                // The same bottom sheet class serves both photos and video; only the listener
                // decides which.
                cameraOrGalleryBottomSheetDialogFragment.show(supportFragmentManager, "javaClass")
            } else {
                AlertDialog.Builder(this@EditProfileActivity)
                    .setTitle(R.string.edit_profile_delete_video_title)
                    .setMessage(R.string.edit_profile_delete_video_description)
                    .setPositiveButton(R.string.edit_profile_delete_video_yes) { p0, p1 ->
                        showProgressBar(true)
                        // The progress bar stays visible until afterSuccessDeleteVideo hides it.
                        presenter.deleteVideo()
                    }
                    .setNegativeButton(R.string.edit_profile_delete_video_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
        }

        // Placeholder slots have a short image value and open the picker, real photos ask for deletion
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val image =  baseQuickAdapter.getItem(position) as Image
            when (view.id) {
                R.id.image_photo -> {
                    // Placeholder names from fillList are the single characters "0" to "5", so a
                    // length under 2 marks an empty slot. For example, slot "4" opens the picker,
                    // while a stored photo path opens the delete dialog.
                    if (image.image.length < 2) {
                        val cameraOrGalleryBottomSheetDialogFragment = CameraOrGalleryBottomSheetDialogFragment()
                        cameraOrGalleryBottomSheetDialogFragment.setListener(object : CameraOrGalleryBottomSheetDialogFragment.CameraOrGalleryBottomSheetListener {
                            override fun onTakePhotoClicked() {
                                // Camera and gallery photo picks differ only in the RxPaparazzo
                                // source; both end in uploadImage with the picked file.
                                compositeDisposables.add(
                                    RxPaparazzo.single(this@EditProfileActivity)
                                        .size(CustomMaxSize(1100))
                                        .usingCamera()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(Consumer { response ->
                                            if (response.resultCode() != Activity.RESULT_OK) {
                                                return@Consumer
                                            }
                                            val activity = response.targetUI()
                                            val file = response.data()?.file
                                            activity.uploadImage(file)
                                        }, Consumer { showPickError(it) }))
                            }

                            override fun onPickPhotoClicked() {
                                compositeDisposables.add(RxPaparazzo.single(this@EditProfileActivity)
                                    .size(CustomMaxSize(1100))
                                    .usingGallery()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer { response ->
                                        if (response.resultCode() != Activity.RESULT_OK) {
                                            return@Consumer
                                        }
                                        val activity = response.targetUI()
                                        val file = response.data()?.file
                                        activity.uploadImage(file)
                                    }, Consumer { showPickError(it) }))
                            }
                        })

                        cameraOrGalleryBottomSheetDialogFragment.show(supportFragmentManager, "javaClass")
                    } else {
                        AlertDialog.Builder(this@EditProfileActivity)
                            .setTitle(R.string.edit_profile_delete_photo_title)
                            .setMessage(R.string.edit_profile_delete_photo_description)
                            .setPositiveButton(R.string.edit_profile_delete_photo_yes) { p0, p1 ->
                                showProgressBar(true)
                                // Deletion uses the image id; the grid is rebuilt in
                                // afterSuccessDeleteImage.
                                presenter.deleteImage(image.id)
                            }
                            .setNegativeButton(R.string.edit_profile_delete_photo_cancel) { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                    }
                }
            }
        }

        text_birthday.click {
            showDateDialog()
        }

        input_gender.click {
            showGenderDialog()
        }

        text_add_tags.click {
            val intent =
                Intent(this, TagsActivity::class.java)
            // TagsActivity receives the type "interests" and the current tags as one string, and
            // answers with REQUEST_TAGS.
            intent.putExtra(Constants.TAGS_TYPE, "interests")
            intent.putExtra(Constants.TAGS, presenter.getInterestsTagsAsString())
            startActivityForResult(intent,
                TagsActivity.REQUEST_TAGS
            )
        }

        // The profile link is the browser URL constant plus the trimmed Instagram username as
        // typed, so it works before saving.
        text_instagram_profile.click { view ->
            val uri = Uri.parse(Constants.INSTAGRAM_BROWSER_URL + edit_instagram.text.toString().trim())
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        // Only afterTextChanged is used, to show the current character count of the about text.
        edit_about.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                text_count_about.text = s.toString().length.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        // Populating runs last, after the validations, listeners and the adapter are in place,
        // because it calls adapter.setNewData.
        populateProfileInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TAKE_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                // The capture result's content URI is resolved to a file path, and the file is
                // uploaded as coming from the camera.
                val realPath = PathUtil.getPath(this, data?.data!!)
                uploadVideo(File(realPath), true)
            }
        } else if (requestCode == TagsActivity.REQUEST_TAGS && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                throw NullPointerException()
            }
            if (data.hasExtra(Constants.TAGS)) {
                // The returned tags are one space-separated string. For example, " music travel "
                // is trimmed and split into ["music", "travel"] before the presenter checks them.
                val tags = data.getStringExtra(Constants.TAGS)!!.trim().split(" ")
                presenter.checkInterestsTags(ArrayList(tags))
            }
        }
    }

    override fun onBackPressed() {
        // This event is posted on every back press, before checking for unsaved changes.
        mRxEventBus.post(Events.UserLocationChanged())
        val currentUser = preferencesHelper.currentUser
        // Each field is compared with the stored user; gender is compared with the capitalized
        // stored value, which is how the displayed gender text is expected to look.
        if (validateNonChanged(edit_username, currentUser?.userName) ||
            validateNonChanged(text_birthday, currentUser?.dateOfBirth) ||
            validateNonChanged(edit_education, currentUser?.education) ||
            validateNonChanged(input_job_title, currentUser?.jobTitle) ||
            validateNonChanged(input_email, currentUser?.email) ||
            validateNonChanged(input_gender, currentUser?.gender?.capitalize()) ||
            validateNonChanged(edit_about, currentUser?.aboutMe) ||
            validateNonChanged(edit_instagram, currentUser?.instagramUsername)) {

            // On yes, updateProfile saves, and the activity closes in afterSuccessUpdateProfile
            // once the update succeeds.
            AlertDialog.Builder(this)
                .setTitle(R.string.edit_profile_back_alert_title)
                .setMessage(R.string.edit_profile_back_alert_description)
                .setPositiveButton(R.string.edit_profile_back_alert_yes) { p0, p1 ->
                    updateProfile()
                }
                .setNegativeButton(R.string.edit_profile_back_alert_cancel) { dialog, _ ->
                    dialog.dismiss()
                    // Cancelling discards the edits and closes without the slide-out animation
                    // that the unchanged path applies.
                    finish()
                }.show()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.null_animation, R.anim.slide_out_down)
        }
    }

    /**
     * The calendar starts at the current moment, so only year, month and day are replaced; the
     * time of day is not used by the date-only format.
     */
    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val myCalendar = GregorianCalendar()
        // A year after the current one falls back to the current year; month and day are kept as
        // picked.
        if (year > myCalendar.get(Calendar.YEAR)) {
            myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR))
        } else {
            myCalendar.set(Calendar.YEAR, year)
        }

        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // Uses the same dd.MM.yyyy pattern that showDateDialog parses, so a stored birthday
        // round-trips between text and picker.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        text_birthday.setText(format.format(myCalendar.time))
    }

    override fun afterSuccessDeleteVideo() {
        showProgressBar(false)
        image_delete_video.gone()
        image_upload_video.loadEmptyImage()
    }

    override fun afterSuccessDeleteImage(images: ArrayList<Image>) {
        showProgressBar(false)
        // The images argument is not used; the grid is rebuilt from the stored current user
        // through fillList.
        adapter.setNewData(fillList())
    }

    override fun afterSuccessUploadVideo(response: VideoUploadResponse, fromCamera: Boolean) {
        image_delete_video.visiable()
        // The thumbnail comes from presenter.video, the file set in uploadVideo, and a gallery
        // source is flagged as the opposite of fromCamera.
        image_upload_video.loadImage(presenter.video, isVideo = true, fromGallery = !fromCamera)
        showProgressBar(false)
    }

    /**
     * Like the delete callback, this ignores its list and refreshes the six slots from the stored
     * user.
     */
    override fun afterSuccessUploadImage(images: java.util.ArrayList<Image>) {
        showProgressBar(false)
        adapter.setNewData(fillList())
    }

    override fun afterSuccessUpdateProfile() {
        mRxEventBus.post(Events.SuccessfullyUpdateProfileEvent())
        showProgressBar(false)
        finish()
    }

    /**
     * The chip group is cleared and rebuilt, so repeated loads do not stack duplicate chips.
     */
    override fun afterSuccessLoadTagsInterests(tags: ArrayList<Tag>) {
        chip_group.removeAllViews()
        for (tag in tags) {
            val chip = layoutInflater.inflate(R.layout.item_chip, null) as Chip
            chip.text = tag.value
            chip.isCheckable = false
            // Closing a chip removes it from the screen at once and asks the presenter to delete
            // that tag by id.
            chip.setOnCloseIconClickListener {
                chip_group.removeView(chip)
                presenter.deleteTag(tag.id)
            }
            chip_group.addView(chip)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // Done saves only after all four validations pass; validateAndUpdate consumes the
            // item.
            R.id.action_done -> {
                validateAndUpdate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onGenderClicked(gender: Gender) {
        input_gender.setText(gender.stringRes)
        // The field shows the localized label, while the request gets the lowercase enum name,
        // such as "male", which matches the values getGender maps back.
        presenter.updateProfileRequest.gender = gender.name.toLowerCase()
    }

    private fun showDateDialog() {
        val calendar = Calendar.getInstance()

        // With a stored birthday the picker opens on that date; otherwise it opens on today.
        if (!preferencesHelper.currentUser?.dateOfBirth.isNullOrEmpty()) {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            calendar.time = sdf.parse(preferencesHelper.currentUser?.dateOfBirth)
        }
        DatePickerDialog(
            this,
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun showGenderDialog() {
        val bottomSheetDialogFragment = GenderBottomSheetDialogFragment()
        bottomSheetDialogFragment.show(supportFragmentManager, "javaClass")
    }

    /**
     * Returns true when the text differs from the value. An empty or null value counts as changed
     * only if the field has text, so a blank field matches a missing value.
     */
    private fun validateNonChanged(value: String?, field: EditText) =
        if (value.isNullOrEmpty()) {
            field.text.isNotEmpty()
        } else {
            value != field.text.toString()
        }

    /**
     * Copies the trimmed text fields into the presenter's request; gender is not copied here
     * because onGenderClicked already wrote it.
     */
    private fun updateProfile() {
        presenter.updateProfileRequest.aboutMe = edit_about.text.toString().trim()
        presenter.updateProfileRequest.userName = edit_username.text.toString().trim()
        presenter.updateProfileRequest.dateOfBirth = text_birthday.text.toString().trim()
        presenter.updateProfileRequest.education = edit_education.text.toString().trim()
        presenter.updateProfileRequest.email = input_email.text.toString().trim()
        presenter.updateProfileRequest.jobTitle = input_job_title.text.toString().trim()
        presenter.updateProfileRequest.instagramUsername = edit_instagram.text.toString().trim()

        // The progress bar is hidden in afterSuccessUpdateProfile.
        showProgressBar(true)
        presenter.updateProfile()
    }

    internal fun uploadImage(file: File?) {
        presenter.image = file
        showProgressBar(true)
        presenter.uploadImage()
    }

    internal fun uploadVideo(file: File?, fromCamera: Boolean) {
        // presenter.video is assigned before validation, so it holds the file even when the upload
        // is rejected.
        presenter.video = file
        if (validateVideo(file, fromCamera)) {
            showProgressBar(true)
            presenter.uploadVideo(fromCamera)
        }
    }

    // Rejects videos over 10 MB or 10 seconds; picked files are deleted on rejection
    private fun validateVideo(file: File?, fromCamera:Boolean): Boolean {
        // Size is whole megabytes by integer division. For example, 11,534,336 bytes gives 11 and
        // is rejected, while anything under 11 MB gives at most 10 and passes.
        val size = (file!!.length() / 1024 / 1024).toInt()
        if (size > 10) {
            if (!fromCamera) file.delete()
            showSnackbarError(String.format(getString(R.string.validation_video_size, size)))
            return false
        }
        // The duration is read from the file's metadata in milliseconds.
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(this@EditProfileActivity, Uri.fromFile(file))
        val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Milliseconds are truncated to whole seconds. For example, "10999" gives 10 and passes,
        // while "11000" gives 11 and is rejected.
        val seconds = java.lang.Long.parseLong(durationStr) / 1000
        mmr.release()
        if (seconds > 10) {
            if (!fromCamera) file.delete()
            showSnackbarError(String.format(getString(R.string.validation_video_duration, seconds)))
            return false
        }
        return true
    }

    private fun populateProfileInfo() {
        val user = preferencesHelper.currentUser
        // The delete icon and video thumbnail are shown only when the stored user has a video,
        // matching the branch in the upload click handler.
        if (!user?.video.isNullOrEmpty()) {
            image_delete_video.visiable()
            image_upload_video.loadImage(user?.video, isVideo = true)
        }

        edit_username.setText(user?.userName)

        // Any stored gender other than "male" or "female", including none, is shown as the "other"
        // label.
        input_gender.setText(getGender(user))
        text_birthday.setText(user?.dateOfBirth)
        edit_about.setText(user?.aboutMe)
        edit_education.setText(user?.education)
        input_job_title.setText(user?.jobTitle)
        input_email.setText(user?.email)
        edit_instagram.setText(user?.instagramUsername)
        adapter.setNewData(fillList())
        // Interests are handed to the presenter only when the stored user has a list.
        user?.interests?.let {
            presenter.setupCurrentInterests(
                it
            )
        }
    }

    /**
     * Maps the stored lowercase gender value to its localized label for display.
     */
    fun getGender(user: User?) =
        when (user?.gender) {
            "male" -> getString(R.string.menu_gender_male)
            "female" -> getString(R.string.menu_gender_female)
            else -> getString(R.string.menu_gender_other)
        }

    // Always yields six slots, padding with placeholder images that carry their index
    private fun fillList(): MutableList<Image> {
        // Starts from a copy of the stored images. For example, two photos get placeholders "2" to
        // "5" appended, giving six entries.
        val images = ArrayList<Image>()
        preferencesHelper.currentUser?.images?.let { images.addAll(it) }
        if (images.size < 6) {
            for(i in images.size..5) {
                images.add(Image(0, "$i"))
            }
        } else {
            // With six or more photos, only the first six are shown.
            return images.subList(0,6);
        }
        return images
    }

    private fun validateAndUpdate() {

        // CONTINUOUS mode runs all four validations; the success listener receives the values but
        // only triggers the save.
        Validator.with(applicationContext)
            .setMode(Mode.CONTINUOUS)
            .setListener(object : Validator.OnValidateListener {
                override fun onValidateSuccess(values: List<String>) {
                    updateProfile()
                }

                // A failed validation does nothing further here, so the screen stays open for
                // correction.
                override fun onValidateFailed() {
                }
            })
            .validate(nameValidation,
                emailValidation,
                birthdayValidation,
                genderValidation)
    }
}
