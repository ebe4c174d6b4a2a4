/*
 * Turns RetrofitException failures into reactions on screen. handleError only posts an ErrorEvent
 * carrying the exception and its retry subject to the RxEventBus. showError later receives that
 * error with an activity context and picks a reaction by error kind and HTTP status. Network
 * failures and 504 responses show the activity's network error. 422 and 404 responses and
 * unexpected errors show the server's error messages as a toast. A 401 logs out of chat, clears
 * preferences and restarts at login. The private handlers rely on showError having set the
 * lateinit activity first.
 */
package no.renmeza.app.data.manager

import android.content.Context
import android.content.Intent
import com.quickblox.chat.QBChatService
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import javax.inject.Inject
import no.renmeza.app.data.Events
import no.renmeza.app.data.exception.RetrofitException
import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.model.remote.response.ErrorResponse
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.login.LoginActivity
import no.renmeza.app.util.RxEventBus
import org.jivesoftware.smack.SmackException
import timber.log.Timber

class ErrorManager @Inject
constructor(val mRxEventBus: RxEventBus, val mPreferencesHelper: PreferencesHelper) {

    private lateinit var mActivity: BaseActivity<*>
    private var retrySubject: PublishSubject<Events.RetryEvent>? = null

    fun handleError(response: RetrofitException, retrySubject: PublishSubject<Events.RetryEvent>) {
        mRxEventBus.post(Events.ErrorEvent(response, retrySubject))
    }

    @Throws(IOException::class, SmackException.NotConnectedException::class)
    fun showError(context: Context, retrofitException: RetrofitException, retrySubject: PublishSubject<Events.RetryEvent>) {
        // The context must be a BaseActivity, or this cast throws ClassCastException before any
        // reaction is shown.
        mActivity = context as BaseActivity<*>
        this.retrySubject = retrySubject
        mActivity.showProgressBar(false)
        // The 504 check comes before the kind checks, so an HTTP 504 takes the network path
        // instead of reaching handleHttpError.
        if (retrofitException.kind == RetrofitException.Kind.NETWORK || retrofitException.response?.code() == 504) {
            handleNetworkError(retrofitException)
        } else {
            if (retrofitException.kind == RetrofitException.Kind.HTTP) {
                handleHttpError(retrofitException)
            } else
                if (retrofitException.kind == RetrofitException.Kind.UNEXPECTED) {
                    handleAndParseAndShowServerError(retrofitException)
                }
        }
    }

    private fun handleNetworkError(retrofitException: RetrofitException) {
        mActivity.showNetworkError()
    }

    @Throws(IOException::class, SmackException.NotConnectedException::class)
    private fun handleHttpError(error: RetrofitException) {
        // Codes other than 422, 401 and 404 (for example 500) match no branch and give no reaction
        // beyond the hidden progress bar.
        when (error.response!!.code()) {
            422  //  validation errors
            -> handleAndParseAndShowServerError(error)
            401  //  Unauthorized
            -> handleUnauthorizedException()
            404  // Not Found
            -> handleAndParseAndShowServerError(error)
        }
    }

    @Throws(IOException::class)
    private fun handleAndParseAndShowServerError(error: RetrofitException) {
        val errorResponse = error.getErrorBodyAs(ErrorResponse::class.java)
        var errorMessage: String? = null
        if (errorResponse != null) {
            // Errors ["a", "b"] become "a,b"; a missing body or a null errors list leaves the
            // message null, and no toast is shown.
            errorMessage = errorResponse.errors?.joinToString(",")
        }
        if (errorMessage != null) {
            mActivity.showToastError(errorMessage)
        }
    }

    @Throws(SmackException.NotConnectedException::class)
    private fun handleUnauthorizedException() {
        Timber.d("*** UnauthorizedException ***")
        QBChatService.getInstance().logout()
        mPreferencesHelper.clear()
        val i = Intent(mActivity, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the existing back stack, so login becomes the only
        // screen.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mActivity.startActivity(i)
    }

}
