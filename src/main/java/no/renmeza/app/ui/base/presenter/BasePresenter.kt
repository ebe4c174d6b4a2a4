/*
 * Holds the state shared by every presenter: the injected preferences and data manager, a weak
 * reference to the attached view, and a set of subscriptions. attachView must run before view is
 * read, and detachView clears both the subscriptions and the view.
 */
package no.renmeza.app.ui.base.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.manager.DataManager

/**
 * abstract class for all presenter
 */

abstract class BasePresenter<T> {
    @Inject
    lateinit var preferenceHelper: PreferencesHelper

    @Inject
    lateinit var dataManager: DataManager

    private var mView: WeakReference<T>? = null
    protected var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    fun disposeSubscriptions() {
        mCompositeDisposable.clear()
    }

    fun attachView(mvpView: T) {
        mView = WeakReference(mvpView)
    }

    fun detachView() {
        mCompositeDisposable.clear()
        if (mView != null) {
            mView!!.clear()
            mView = null
        }
    }

    fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    /**
     * Throws if no view is attached or if the referenced view has already been collected.
     */
    val view: T get() = mView!!.get()!!

}
