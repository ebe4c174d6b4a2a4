package no.renmeza.app.data

import io.reactivex.subjects.PublishSubject
import no.renmeza.app.data.exception.RetrofitException
import no.renmeza.app.data.model.remote.response.BaseResponse

/**
 * Contains all the events that our App might have
 */

class Events {

    /**
     * An Error has happened
     */
    class ErrorEvent constructor(val retrofitException: RetrofitException, val retrySubject: PublishSubject<Events.RetryEvent>)

    /**
     * Retry event
     */
    class RetryEvent

    /**
     * Profile was updated successfully.
     */
    class SuccessfullyUpdateProfileEvent

    /**
     * Password was changed successfully.
     */
    class SuccessfullyChangedPasswordEvent

    /**
     * Settings were updated successfully.
     */
    class SuccessfullyUpdateSettingsEvent


    /**
     * User liked profile
     */
    class LikeProfileEvent


    /**
     * User disliked profile
     */
    class DislikeProfileEvent


    /**
     * Forgot-password request succeeded, carrying the server response
     */
    class SuccessfullyForgotPasswordEvent(var response: BaseResponse?)

    /**
     * User location has changed
     */
    class UserLocationChanged

}
