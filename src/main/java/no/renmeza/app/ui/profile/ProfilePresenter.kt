/*
 * Drives the profile screen by turning view actions into dataManager requests, each run through
 * RxUtil.applyDefaultSchedulers and registered with addDisposable. Photo, visibility and locale
 * updates all go through dataManager.updateProfile, and the last two share one
 * UpdateProfileRequest. Results reach ProfileView through its afterSuccess callbacks and
 * showProgressBar(false).
 */
package no.renmeza.app.ui.profile

import com.jaychang.sa.facebook.SimpleAuth
import no.renmeza.app.data.model.remote.request.UpdateProfileRequest
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil
import pers.victor.ext.equalsIgnoreCase
import java.io.File
import java.util.Locale
import javax.inject.Inject

class ProfilePresenter @Inject
constructor() : BasePresenter<ProfileView>() {

    var userPhoto: File? = null
    // Kept between calls, so a locale update also resends the visible flag set by an earlier
    // updateProfileVisible call, and the reverse.
    private var updateProfileRequest = UpdateProfileRequest()

    fun updateProfile() {
        // Sends only userPhoto, which the caller sets beforehand and which may still be null; on
        // failure the progress bar is hidden and the error printed.
        val disposable = dataManager.updateProfile(userPhoto)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({ view.afterSuccessUpdateProfile() }, { e ->
                    view.showProgressBar(false)
                    e.printStackTrace()
                })
        addDisposable(disposable)
    }

    fun updateProfileVisible(visible: Boolean) {
        updateProfileRequest.visible = visible
        // Passes null for the photo together with the shared request.
        val disposable = dataManager.updateProfile(null, updateProfileRequest)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({ }, { e ->
                    view.showProgressBar(false)
                    e.printStackTrace()
                })
        addDisposable(disposable)
    }

    fun updateProfileLocale() {
        updateProfileRequest.locale = getCurrentLocale()
        val disposable = dataManager.updateProfile(null, updateProfileRequest)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({ }, { e -> e.printStackTrace() })
        addDisposable(disposable)
    }

    // All Norwegian variants are sent as "nb", anything else as "en"
    private fun getCurrentLocale(): String {
        // Reads the default locale on each call, so a changed device language takes effect on the
        // next updateProfileLocale; for example "de" gives "en".
        return when {
            Locale.getDefault().language.equalsIgnoreCase("no") || Locale.getDefault().language.equalsIgnoreCase("nb") ->
                "nb"
            Locale.getDefault().language.equalsIgnoreCase("nn") -> "nb"
            else -> "en"
        }
    }

    fun deleteInstagramPhotos() {
        val disposable = dataManager.deleteInstagramPhotos()
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({ })
        addDisposable(disposable)
    }

    fun getInstagramPhotos(token: String) {
        val disposable = dataManager.getInstagramPhotos(token)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({ user ->
                    view.showProgressBar(false)
                }, { e ->
                    view.showProgressBar(false)
                    e.printStackTrace()
                })
        addDisposable(disposable)
    }

    fun logout() {
        // The Facebook session is revoked before the server request starts, so it stays revoked
        // even if logout fails.
        SimpleAuth.revokeFacebook()
        val disposable = dataManager.logout()
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({ view.afterSuccessLogout() }, { e -> e.printStackTrace() })
        addDisposable(disposable)
    }

    fun deleteAccount() {
        // As in logout, revocation comes first and does not depend on the request.
        SimpleAuth.revokeFacebook()
        val disposable = dataManager.deleteAccount()
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({ view.afterSuccessDeleteAccount() }, { e -> e.printStackTrace() })
        addDisposable(disposable)
    }

}
