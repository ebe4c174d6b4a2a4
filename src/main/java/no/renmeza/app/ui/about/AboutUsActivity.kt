package no.renmeza.app.ui.about

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.activity_about_us.*
import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.AboutUsResponse
import no.renmeza.app.ui.base.view.BaseActivity

/**
 * Activity for about us
 */
class AboutUsActivity : BaseActivity<AboutUsPresenter>(), AboutUsView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new screen slides in from the right while the previous one stays still;
        // onBackPressed plays the reverse.
        overridePendingTransition(R.anim.slide_in_right, R.anim.null_animation)

        setupToolbar(toolbar_view, View.OnClickListener { onBackPressed() },
                true, R.string.about_us_toolbar_title)

        presenter.aboutUs()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed() finishes the activity, so this slide-out replaces the
        // default close animation.
        overridePendingTransition(R.anim.null_animation, R.anim.slide_out_right)
    }

    override fun getLayout(): Int = R.layout.activity_about_us

    override fun afterSuccessGetAboutUs(data: AboutUsResponse?) {
        // The content is HTML; with a base URL it is taken as it is, so "#", "%" and non-ASCII text
        // are not read as URL encoding.
        web_view_about_us.loadDataWithBaseURL(null, data?.content, "text/html", "UTF-8", null)
    }

    override fun showNetworkError() {}

    override fun showProgressBar(isShowProgress: Boolean) {}
}
