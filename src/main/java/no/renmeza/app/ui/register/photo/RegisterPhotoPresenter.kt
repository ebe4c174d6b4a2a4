/*
 * Holds the state of this registration step between the Activity's callbacks: the
 * RegistrationRequest being filled in, the chosen avatar URI and the camera's temp file.
 * register() sends the avatar and the request through dataManager on the default schedulers and
 * reports back to the view, keeping each subscription through addDisposable.
 */
package no.renmeza.app.ui.register.photo

import android.net.Uri

import io.reactivex.functions.Consumer

import java.io.File

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.RegistrationRequest
import no.renmeza.app.data.model.remote.request.SocialAuthExpandRequest
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class RegisterPhotoPresenter @Inject constructor() : BasePresenter<RegisterPhotoView>() {

    var registrationRequest = RegistrationRequest()

    var fbRegistrationRequest = SocialAuthExpandRequest()

    var mUriAvatar: Uri? = null

    var mTempFile: File? = null

    /**
     * mUriAvatar must be set before this is called, and the Activity checks that first. An error
     * only hides the progress bar, which leaves the screen open for another try.
     */
    fun register() {
	    dataManager.register(mUriAvatar!!, registrationRequest)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(Consumer {
                    view.registerSuccess()
                }, Consumer {
                    it.printStackTrace()

                    view.showProgressBar(false)
                })
                .also { addDisposable(it) }
    }

    /**
     * Success leads to the same registerSuccess as register(), and failure hides the progress bar
     * as there.
     */
    fun fbRegister(accessToken: String) {
        val disposable = dataManager.fbLogin(accessToken)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(Consumer {
                    view.registerSuccess()
                }, Consumer {
                    it.printStackTrace()

                    view.showProgressBar(false)
                })

        addDisposable(disposable)
    }

}
