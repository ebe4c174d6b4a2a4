/*
 * Decides where the app goes at launch, 300 ms after the splash layout is shown. With a stored
 * current user it asks the presenter to log in; otherwise it opens the welcome screen and closes.
 * The presenter's callbacks then start the call service with the stored QuickBlox credentials and
 * finally open the people search screen.
 */
package no.renmeza.app.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.quickblox.users.model.QBUser

import no.renmeza.app.R
import no.renmeza.app.data.service.CallService
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.search_people.SearchPeopleActivity
import no.renmeza.app.ui.welcome.WelcomeActivity

class SplashActivity : BaseActivity<SplashPresenter>(), SplashView {
    override fun afterSuccessQbLogin() {
        val user = QBUser()
        user.login = preferencesHelper.currentUser?.qbLogin
        user.password = preferencesHelper.currentUser?.qbPassword
        CallService.start(this, user)
    }

    override fun afterFailedQbLogin() {
    }

    override fun afterSuccessLogin(hasActiveSubscription: Boolean) {
        showProgressBar(false)
        val intent = Intent(this, SearchPeopleActivity::class.java)
        // Clearing the task removes the splash from the back stack, so Back from the search screen
        // does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Handler().postDelayed({
            // The presenter asserts currentUser is non-null, so this check must stay in front of
            // that call.
            if (preferencesHelper.currentUser != null) {
                presenter.createQBSessionAndLogin()
            } else {
                startActivity(WelcomeActivity.getLaunchIntent(this))
                finish()
            }
        }, 300)
    }
}
