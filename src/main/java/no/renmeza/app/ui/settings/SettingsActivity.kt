/*
 * Shows the account settings screen: three notification switches filled from the stored current
 * user, links to the about, terms and privacy screens, and logout and delete-account actions
 * behind confirmation dialogs. Saving copies the switch states into the presenter's shared
 * updateProfileRequest and then asks the presenter to send it. Leaving with unsaved switch changes
 * opens a dialog first. Each server action shows a progress bar, and the matching afterSuccess
 * callback hides it before finishing or moving to the welcome screen.
 */
package no.renmeza.app.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import no.renmeza.app.R
import no.renmeza.app.data.Events
import no.renmeza.app.data.model.remote.response.Notifications
import no.renmeza.app.data.service.CallService
import no.renmeza.app.ui.about.AboutUsActivity
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.privacy.PrivacyActivity
import no.renmeza.app.ui.terms.TermsActivity
import no.renmeza.app.ui.welcome.WelcomeActivity
import no.renmeza.app.util.notNull
import pers.victor.ext.click

class SettingsActivity : BaseActivity<SettingsPresenter>(), SettingsView {

    override fun getLayout(): Int {
        return R.layout.activity_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_view)

        setupToolbar(toolbar, View.OnClickListener {
            onBackPressed()
        }, true, R.string.settings_toolbar_title)

        findViewById<TextView>(R.id.text_delete_account).click {
            AlertDialog.Builder(this)
                .setTitle(R.string.settings_delete_alert_title)
                .setMessage(R.string.settings_delete_alert_description)

                .setPositiveButton(R.string.settings_delete_alert_yes) { _, _ ->
                    showProgressBar(true)
                    // The progress bar is hidden again only in afterSuccessDeleteAccount, which
                    // the presenter calls once the request succeeds.
                    presenter.deleteAccount()
                }

                .setNegativeButton(R.string.settings_delete_alert_cancel) { di, i ->
                    di.dismiss()
                }

                .show()
        }

        findViewById<TextView>(R.id.text_logout).click {
            AlertDialog.Builder(this)
                .setTitle(R.string.settings_logout_alert_title)
                .setMessage(R.string.settings_logout_alert_description)

                .setPositiveButton(R.string.settings_logout_alert_yes) { _, _ ->
                    showProgressBar(true)
                    presenter.logout()
                }

                .setNegativeButton(R.string.settings_logout_alert_cancel) { di, i ->
                    di.dismiss()
                }

                .show()
        }

        findViewById<FrameLayout>(R.id.frame_about_this_service).click {
            val intent = Intent(this, AboutUsActivity::class.java)
            startActivity(intent)
        }

        findViewById<FrameLayout>(R.id.frame_terms_of_use).click {
            val intent = Intent(this, TermsActivity::class.java)
            startActivity(intent)
        }

        findViewById<FrameLayout>(R.id.frame_privacy_policy).click {
            val intent = Intent(this, PrivacyActivity::class.java)
            startActivity(intent)
        }

        // Runs after all listeners are set, so the switches start from the stored values that
        // onBackPressed later compares against.
        populateWithInfo()
    }

    private fun populateWithInfo() {
        val user = preferencesHelper.currentUser
        // Each flag is read through safe calls, so a missing user or missing notifications object
        // yields null rather than throwing.
        val chatNotifications = user?.let {
            it.notifications?.chatMessages
        }

        // The flag is passed to notNull together with a block that sets the chat switch from it.
        notNull(chatNotifications, {
            val switch = findViewById<SwitchCompat>(R.id.switch_chat_messages)
            switch.isChecked = it
        })

        val favoritesNotification = user?.let {
            it.notifications?.favorites
        }

        notNull(favoritesNotification, {
            val switch = findViewById<SwitchCompat>(R.id.switch_favorites)
            switch.isChecked = it
        })

        val videoRequestsNotification = user?.let {
            it.notifications?.videoRequests
        }

        notNull(videoRequestsNotification, {
            val switch = findViewById<SwitchCompat>(R.id.switch_video_requests)
            switch.isChecked = it
        })
    }

    /**
     * Compares each stored flag with its switch; only if all three match does the screen close at
     * once.
     */
    override fun onBackPressed() {
        val user = preferencesHelper.currentUser

        // Stored flags are nullable Booleans, so a null user or null flag never equals a switch
        // state. For example, a null favorites flag with the switch off compares null == false,
        // which makes this false, and the dialog appears even with no edits.
        val noChangesInSettings =
            user?.notifications?.chatMessages == findViewById<SwitchCompat>(R.id.switch_chat_messages).isChecked &&
                user?.notifications?.favorites == findViewById<SwitchCompat>(R.id.switch_favorites).isChecked &&
                user?.notifications?.videoRequests == findViewById<SwitchCompat>(R.id.switch_video_requests).isChecked

        if (noChangesInSettings) {
            super.onBackPressed()
            return
        }

        AlertDialog.Builder(this@SettingsActivity)
            .setTitle(R.string.edit_profile_back_alert_title)
            .setMessage(R.string.edit_profile_back_alert_description)

            .setPositiveButton(R.string.edit_profile_back_alert_yes) { _, _ ->
                updateSettings()
            }

            .setNegativeButton(R.string.edit_profile_back_alert_cancel) { di, i ->
                di.dismiss()
                // Closes without saving, discarding the switch changes.
                finish()
            }

            .show()
    }

    /**
     * Notifications takes its arguments by position in the order chat, video requests, favorites,
     * which differs from the order of the switches on screen, so reordering these lines would swap
     * the saved flags.
     */
    private fun updateSettings() {
        presenter.updateProfileRequest.notifications =
            Notifications(
                findViewById<SwitchCompat>(R.id.switch_chat_messages).isChecked,
                findViewById<SwitchCompat>(R.id.switch_video_requests).isChecked,
                findViewById<SwitchCompat>(R.id.switch_favorites).isChecked
            )

        showProgressBar(true)
        presenter.updateSettings()
    }

    /**
     * Reuses the edit-profile menu, whose done action saves directly without the back dialog.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                updateSettings()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun afterSuccessDeleteAccount() {
        showProgressBar(false)
        val intent = Intent(this, WelcomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the existing task, so back navigation cannot return to
        // settings after the account is gone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun afterSuccessLogout() {
        showProgressBar(false)
        // Called before leaving the screen, so it runs only after the server has confirmed the
        // logout.
        CallService.logout(this)
        val intent = Intent(this, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun afterSuccessUpdateSettings() {
        // The event is posted before finish so listeners elsewhere learn of the saved settings
        // while this screen closes.
        mRxEventBus.post(Events.SuccessfullyUpdateSettingsEvent())
        showProgressBar(false)
        finish()
    }
}
