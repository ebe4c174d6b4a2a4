/*
 * Shows the notification settings screen. The code sets up only a titled toolbar and slide
 * transitions, and its presenter and view interface declare nothing of their own.
 */
package no.renmeza.app.ui.profile.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.activity_notification_settings.*

import no.renmeza.app.R
import no.renmeza.app.ui.base.view.BaseActivity

class NotificationSettingsActivity :
    BaseActivity<NotificationSettingsPresenter>(), NotificationSettingsView {

    override fun getLayout() = R.layout.activity_notification_settings

    companion object {

        fun getLaunchIntent(context: Context) = Intent(
            context, NotificationSettingsActivity::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides in from the right on open; onBackPressed plays the matching slide out after super
        // has handled the back press.
        overridePendingTransition(R.anim.slide_in_right, R.anim.null_animation)
        // Routing the arrow through onBackPressed gives it the same exit animation as the back
        // button.
        setupToolbar(toolbar, View.OnClickListener { onBackPressed() },
            true, R.string.notifications)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.null_animation,
            R.anim.slide_out_right)
    }
}
