package no.renmeza.app.ui.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import no.renmeza.app.ui.base.presenter.BasePresenter

/**
 * Base of the injected fragments. It inflates the layout, attaches the presenter while the view
 * exists and leaves progress and error display to the hosting BaseActivity.
 */
abstract class BaseFragment<P : BasePresenter<*>> : DaggerFragment(), BaseView {

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    abstract val layout: Int

    /**
     * Called from onViewCreated, once the layout's views can be reached.
     */
    abstract fun onViewReady(savedInstanceState: Bundle?)

    /**
     * The hosting activity, or null while the fragment is not attached to a BaseActivity.
     */
    val baseActivity: BaseActivity<*>?
        get() = activity as? BaseActivity<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        (presenter as BasePresenter<Any>).attachView(this)
        onViewReady(savedInstanceState)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showProgressBar(isShowProgress: Boolean) {
        baseActivity?.showProgressBar(isShowProgress)
    }

    override fun showNetworkError() {
        baseActivity?.showNetworkError()
    }
}
