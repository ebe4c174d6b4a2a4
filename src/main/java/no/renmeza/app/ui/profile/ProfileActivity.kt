/*
 * Runs the profile settings screen. It shows the stored current user's name, age, town, visibility
 * and avatar, and sends taps to the edit, blocked users, about, terms, privacy, notification and
 * password screens. Changes go through the presenter: visibility toggles, photo uploads, account
 * deletion and logout each call it, and it reports back through the afterSuccess callbacks, which
 * hide the progress bar. Event bus subscriptions made in onCreate refresh the screen when the
 * profile, settings or location change on another screen. A photo comes from the camera or the
 * gallery through RxPaparazzo and reaches uploadPhoto on the main thread.
 */
package no.renmeza.app.ui.profile

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_profile.*

import no.renmeza.app.R
import no.renmeza.app.data.Events
import no.renmeza.app.data.service.CallService
import no.renmeza.app.ui.about.AboutUsActivity
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity
import no.renmeza.app.ui.privacy.PrivacyActivity
import no.renmeza.app.ui.profile.edit.EditProfileActivity
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordActivity
import no.renmeza.app.ui.profile.notifications.NotificationSettingsActivity
import no.renmeza.app.ui.register.photo.CameraOrGalleryBottomSheetDialogFragment
import no.renmeza.app.ui.terms.TermsActivity
import no.renmeza.app.ui.user_profile.UserProfileActivity
import no.renmeza.app.ui.welcome.WelcomeActivity
import no.renmeza.app.util.RxUtil
import no.renmeza.app.util.getAge
import no.renmeza.app.util.launchActivity
import no.renmeza.app.util.loadImage
import no.renmeza.app.util.notNull

import pers.victor.ext.click

import pyxis.uzuki.live.richutilskt.utils.runDelayed

class ProfileActivity : BaseActivity<ProfilePresenter>(), ProfileView {


    /**
     * Copied from the current user's subscription flag in populateProfileInfo. It stays false when
     * the user or the flag is null.
     */
    private var hasActiveSubscription = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter animation slides this screen in from the left, and onBackPressed plays the
        // matching slide out.
        overridePendingTransition(R.anim.slide_in_left, R.anim.null_animation)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_view)
        // The toolbar's navigation click goes through onBackPressed, so it plays the same exit
        // animation as the back button.
        setupToolbar(toolbar, View.OnClickListener { onBackPressed() }, false, R.string.profile_settings)

        // When the profile is edited on another screen, the event arrives here. The screen rereads
        // the stored user at once, and the message follows 500 ms later. Errors are only printed,
        // and the subscription is added to compositeDisposables.
        compositeDisposables.add(mRxEventBus.filteredObservable(Events.SuccessfullyUpdateProfileEvent::class.java)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                        runDelayed(500) { showSnackbarError(R.string.edit_profile_success) }
                        populateProfileInfo()
                }) { e -> e?.printStackTrace() })

        // A settings update only shows the message; nothing on this screen is reread.
        compositeDisposables.add(mRxEventBus.filteredObservable(Events.SuccessfullyUpdateSettingsEvent::class.java)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    runDelayed(500) { showSnackbarError(R.string.edit_profile_success) }
                }) { e -> e?.printStackTrace() })

        // A location change refreshes only the town text, not the rest of the profile.
        compositeDisposables.add(mRxEventBus.filteredObservable(Events.UserLocationChanged::class.java)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    showProfileLocation()
                }) { e -> e?.printStackTrace() })

        button_edit_profile.click {
            launchActivity<EditProfileActivity>()
        }

        frame_blocked_users.click {
            launchActivity<BlockedUsersActivity>()
        }

        text_about.click {
            launchActivity<AboutUsActivity>()
        }

        text_terms_use.click {
            startActivity(Intent(this, TermsActivity::class.java).apply {
                putExtra(TermsActivity.FROM_MENU, true)
            })
        }

        text_privacy.click {
            startActivity(Intent(this, PrivacyActivity::class.java).apply {
                putExtra(PrivacyActivity.FROM_MENU, true)
            })
        }

        // Opens the current user's own profile, passing false and the user read from
        // preferencesHelper at tap time.
        layout_user_info.click { startActivity(UserProfileActivity.getLaunchIntent(this, false, user = preferencesHelper.getCurrentUser())) }


        // The account is deleted only after the dialog is confirmed. The progress bar shown here
        // is hidden again in afterSuccessDeleteAccount.
        text_delete_account.click {
            AlertDialog.Builder(this)
                    .setTitle(R.string.settings_delete_alert_title)
                    .setMessage(R.string.settings_delete_alert_description)
                    .setPositiveButton(R.string.settings_delete_alert_yes) { _, _ ->
                        showProgressBar(true)
                        presenter.deleteAccount()
                    }
                    .setNegativeButton(R.string.settings_delete_alert_cancel) { di, _ -> di.dismiss() }
                    .show()
        }

        // Logout follows the same confirm-then-progress pattern, and afterSuccessLogout hides the
        // bar.
        text_logout.click {
            AlertDialog.Builder(this)
                    .setTitle(R.string.settings_logout_alert_title)
                    .setMessage(R.string.settings_logout_alert_description)
                    .setPositiveButton(R.string.settings_logout_alert_yes) { _, _ ->
                        showProgressBar(true)
                        presenter.logout()
                    }
                    .setNegativeButton(R.string.settings_logout_alert_cancel) { di, _ -> di.dismiss() }
                    .show()
        }

        image_add_photo.click {
            val cameraFragment = CameraOrGalleryBottomSheetDialogFragment()
            cameraFragment.setListener(object: CameraOrGalleryBottomSheetDialogFragment.CameraOrGalleryBottomSheetListener {
                override fun onTakePhotoClicked() {
                    // The camera photo is capped with CustomMaxSize(1100). Picking runs on the io
                    // scheduler and the response is observed on the main thread, so uploadPhoto
                    // can touch views. Only RESULT_OK responses are uploaded.
                    compositeDisposables.add(RxPaparazzo.single(this@ProfileActivity)
                            .size(CustomMaxSize(1100))
                            .usingCamera()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response: Response<ProfileActivity, FileData> ->
                                if (response.resultCode() == RESULT_OK) {
                                    // targetUI() is the ProfileActivity instance the result is
                                    // delivered to, so the upload runs on that instance rather
                                    // than on the one that started the picker. Cancelled picks are
                                    // ignored; of the errors, only a missing file is reported.
                                    response.targetUI().uploadPhoto(response)
                                }
                            }) { showPickError(it) })
                }

                // Same pipeline as the camera path, reading from the gallery instead, with the
                // same size cap and the same RESULT_OK check.
                override fun onPickPhotoClicked() {
                    compositeDisposables.add(RxPaparazzo.single(this@ProfileActivity)
                            .size(CustomMaxSize(1100))
                            .usingGallery()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response: Response<ProfileActivity, FileData> ->
                                if (response.resultCode() == RESULT_OK) {
                                    response.targetUI().uploadPhoto(response)
                                }
                            }) { showPickError(it) })
                }

            })
            cameraFragment.show(supportFragmentManager, "javaClass")
        }

        text_notifications.click {
            startActivity(NotificationSettingsActivity.getLaunchIntent(this))
        }

        text_change_password.click { startActivity(ChangePasswordActivity.getLaunchIntent(this)) }

        populateProfileInfo()
        presenter.updateProfileLocale()
    }

    /**
     * Returning true makes the inflated back menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_back, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only action_back is handled and consumed here; every other item goes to the superclass.
        when (item.itemId) {
            R.id.action_back -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onBackPressed() {
        // The transition is set after super.onBackPressed so it applies to this activity as it
        // finishes.
        super.onBackPressed()
        overridePendingTransition(R.anim.null_animation, R.anim.slide_out_left)
    }

    fun uploadPhoto(response: Response<ProfileActivity, FileData>) {
        // The file must be stored on the presenter before updateProfile is called, because
        // afterSuccessUpdateProfile later loads the avatar from this same field.
        presenter.userPhoto = response.data().file
        showProgressBar(true)
        presenter.updateProfile()
    }

    fun populateProfileInfo() {
        showProfileLocation()
        // The text takes the form "name | age", with the age worked out from the stored date of
        // birth.
        text_name_and_age.text = "${preferencesHelper.getCurrentUser()?.userName} | ${getAge(preferencesHelper.getCurrentUser()?.dateOfBirth)}"

        // On the first call, visibility is set before the listener below is attached, so the
        // stored value does not reach the presenter. On later calls, the listener from the earlier
        // call is still attached and fires if the value changes.
        preferencesHelper.getCurrentUser()?.visible.notNull({ switch_show_profile.isChecked = it })

        preferencesHelper.getCurrentUser()?.subscription.notNull { hasActiveSubscription = it }

        // Each toggle sends the new visibility to the presenter. Every populateProfileInfo call
        // replaces this listener.
        switch_show_profile.setOnCheckedChangeListener { compoundButton, isChecked ->
            when (isChecked) {
                true -> presenter.updateProfileVisible(true)
                false -> presenter.updateProfileVisible(false)
            }
        }

        // The avatar comes from the stored user's photo, clipped to an oval, with the placeholder
        // shown when there is no photo.
        image_add_photo.loadImage(preferencesHelper.getCurrentUser()?.photo, oval = true, placeholder = R.drawable.ic_avatar_placeholder)

    }

    override fun afterSuccessUpdateProfile() {
        showProgressBar(false)

        // Shows the just-uploaded file from presenter.userPhoto instead of rereading the stored
        // user.
        image_add_photo.loadImage(presenter.userPhoto, isNetwork = true)

    }

    private fun showProfileLocation() {
        // A null or empty town returns early and leaves whatever text_location already shows.
        if (preferencesHelper.getCurrentUser()?.town.isNullOrEmpty()) return


        text_location.text = preferencesHelper.getCurrentUser()?.town.toString()
    }

    override fun afterSuccessDeleteAccount() {
        showProgressBar(false)

        // Go back to WelcomeActivity
        val intent = Intent(this, WelcomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Welcome becomes the only
        // screen and back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun afterSuccessLogout() {
        showProgressBar(false)
        // CallService.logout is called before moving to the Welcome screen.
        CallService.logout(this)
        // Go back to WelcomeActivity
        val intent = Intent(this, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Supplies the layout that the synthetic view properties used above refer to.
     */
    override fun getLayout(): Int = R.layout.activity_profile
}
