package no.renmeza.app.ui.base.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import java.io.FileNotFoundException
import javax.inject.Inject
import no.renmeza.app.R
import no.renmeza.app.data.Events
import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.manager.DataManager
import no.renmeza.app.data.manager.ErrorManager
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxEventBus
import timber.log.Timber

/**
 * Base of every injected screen. It sets the layout, attaches the presenter, shows the errors
 * ErrorManager posts while the screen is in front, and releases everything on destroy.
 */
abstract class BaseActivity<P : BasePresenter<*>> : DaggerAppCompatActivity(), BaseView {

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var mRxEventBus: RxEventBus

    @Inject
    lateinit var mErrorManager: ErrorManager

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Subscriptions the screen itself makes (event bus, permissions, pickers). Cleared on destroy.
     */
    val compositeDisposables = CompositeDisposable()

    private var errorDisposable: Disposable? = null

    private var progressView: View? = null

    abstract fun getLayout(): Int

    private val contentView: ViewGroup
        get() = findViewById<View>(android.R.id.content) as ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injects the fields in super.onCreate, so the presenter exists from here on.
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        // Two screens (PreviewPhoto and NotificationSettings at first) implement no view
        // interface of their own, so the presenter is attached without a type check.
        @Suppress("UNCHECKED_CAST")
        (presenter as BasePresenter<Any>).attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Only the screen in front shows errors, so one failed call gives one message.
        errorDisposable = mRxEventBus.filteredObservable(Events.ErrorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    try {
                        mErrorManager.showError(this, event.retrofitException, event.retrySubject)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }, { Timber.e(it) })
    }

    override fun onPause() {
        errorDisposable?.dispose()
        errorDisposable = null
        super.onPause()
    }

    override fun onDestroy() {
        compositeDisposables.clear()
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Makes the toolbar the action bar. The title is the string resource toolbarTitle when given,
     * else title. With backButtonEnable the toolbar shows a back arrow (or closeButtonResId) whose
     * tap runs listener, or onBackPressed when there is none.
     */
    fun setupToolbar(toolbar: Toolbar, listener: View.OnClickListener? = null, backButtonEnable: Boolean = false,
                     toolbarTitle: Int = 0, title: String? = null, closeButtonResId: Int = 0) {
        setSupportActionBar(toolbar)
        if (toolbarTitle != 0) {
            supportActionBar?.setTitle(toolbarTitle)
        } else if (title != null) {
            supportActionBar?.title = title
        }
        if (backButtonEnable) {
            // Through the action bar, so a screen may still swap the icon with setHomeAsUpIndicator.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(if (closeButtonResId != 0) closeButtonResId else R.drawable.ic_back)
            toolbar.setNavigationOnClickListener(listener ?: View.OnClickListener { onBackPressed() })
        }
    }

    /**
     * Shows or hides a progress bar laid over the content. While shown it takes all touches.
     */
    override fun showProgressBar(isShowProgress: Boolean) {
        if (isShowProgress) {
            if (progressView == null) {
                val overlay = FrameLayout(this)
                overlay.isClickable = true
                overlay.isFocusable = true
                val progressBar = ProgressBar(this)
                overlay.addView(progressBar, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
                contentView.addView(overlay, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                progressView = overlay
            }
            progressView?.visibility = View.VISIBLE
            progressView?.bringToFront()
        } else {
            progressView?.visibility = View.GONE
        }
    }

    override fun showNetworkError() {
        showSnackbarError(R.string.error_network)
    }

    fun showSnackbarError(resId: Int) {
        showSnackbarError(getString(resId))
    }

    fun showSnackbarError(message: String) {
        Snackbar.make(contentView, message, Snackbar.LENGTH_LONG).show()
    }

    fun showToastError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * For a failed photo or video pick: only a missing file (alone or among several errors) is
     * reported to the user; every other error is just printed.
     */
    fun showPickError(e: Throwable) {
        e.printStackTrace()
        if (e is FileNotFoundException || e is CompositeException && e.exceptions.any { it is FileNotFoundException }) {
            showSnackbarError(R.string.error_file_not_found)
        }
    }
}
