package no.renmeza.app.data.manager

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.google.firebase.iid.FirebaseInstanceId
import com.quickblox.auth.QBAuth
import com.quickblox.chat.QBChatService
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import no.renmeza.app.data.Constants
import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.model.remote.request.AuthRequest
import no.renmeza.app.data.model.remote.request.BlockUserRequest
import no.renmeza.app.data.model.remote.request.ChangeDefaultSettingsRequest
import no.renmeza.app.data.model.remote.request.ChangePasswordRequest
import no.renmeza.app.data.model.remote.request.ChatTextedRequest
import no.renmeza.app.data.model.remote.request.CurrentLocationRequest
import no.renmeza.app.data.model.remote.request.ForgotPasswordRequest
import no.renmeza.app.data.model.remote.request.RegistrationRequest
import no.renmeza.app.data.model.remote.request.RemoveFavoriteRequest
import no.renmeza.app.data.model.remote.request.ReportUserRequest
import no.renmeza.app.data.model.remote.request.SocialAuthExpandRequest
import no.renmeza.app.data.model.remote.request.SocialAuthRequest
import no.renmeza.app.data.model.remote.request.SubscriptionRequest
import no.renmeza.app.data.model.remote.request.TagAddRequest
import no.renmeza.app.data.model.remote.request.UpdateProfileRequest
import no.renmeza.app.data.model.remote.request.UpdateTokenRequest
import no.renmeza.app.data.model.remote.request.UsersRequest
import no.renmeza.app.data.model.remote.response.AboutUsResponse
import no.renmeza.app.data.model.remote.response.AuthResponse
import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.data.model.remote.response.ImageUploadResponse
import no.renmeza.app.data.model.remote.response.NewMatchesResponse
import no.renmeza.app.data.model.remote.response.NotificationResponse
import no.renmeza.app.data.model.remote.response.PrivacyPolicyResponse
import no.renmeza.app.data.model.remote.response.TagsAutocompleteResponse
import no.renmeza.app.data.model.remote.response.TagsResponse
import no.renmeza.app.data.model.remote.response.TagsUserResponse
import no.renmeza.app.data.model.remote.response.TermsOfUseResponse
import no.renmeza.app.data.model.remote.response.UnreadNotificationsCountResponse
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.data.model.remote.response.VideoUploadResponse
import no.renmeza.app.data.remote.AppService
import no.renmeza.app.injection.qualifier.ApplicationContext
import no.renmeza.app.util.BaseUtil
import no.renmeza.app.util.FileUtils
import no.renmeza.app.util.notNull

import okhttp3.RequestBody

import pers.victor.ext.equalsIgnoreCase

/**
 * Wraps the AppService calls as RxJava Observables. Several of them also write the server's reply
 * into PreferencesHelper: the API token, the cached current user, or the paging offset. These
 * writes sit in doOnNext, so the stored state changes only when a caller subscribes and the
 * request emits an item.
 */
class DataManager @Inject constructor(
        @ApplicationContext private val mContext: Context,
        private val mAppService: AppService,
        private val mPreferencesHelper: PreferencesHelper
) {
    fun login(email: String, pass: String): Observable<AuthResponse> {
        // The login request carries the credentials, the Android device type, the current Firebase
        // push token and the app locale chosen by getCurrentLocale.
        return mAppService.login(AuthRequest(email, pass, Constants.ANDROID_TYPE, FirebaseInstanceId.getInstance().token, getCurrentLocale()))
                .doOnNext {
                    mPreferencesHelper.apiToken = it.sessionToken
                    mPreferencesHelper.currentUser = it.currentUser
                }
                .flatMap {
                    createQBSessionAndLogin(it.currentUser)
                            .flatMap { _ -> Observable.just(it) }
                }
    }

    /**
     * Maps the device language to one of two server locales. The Norwegian codes "no", "nb" and
     * "nn" all become "nb", and any other language becomes "en". For example, a device set to "nn"
     * sends "nb", and one set to "de" sends "en".
     */
    private fun getCurrentLocale():String{
        return when {
            Locale.getDefault().language.equalsIgnoreCase("no") -> "nb"
            Locale.getDefault().language.equalsIgnoreCase("nb") -> "nb"
            Locale.getDefault().language.equalsIgnoreCase("nn") -> "nb"
            else -> "en"
        }
    }

    /**
     * Creates a QuickBlox session synchronously with the user's qbLogin and qbPassword, then logs
     * into chat through a callback. perform() blocks inside create, so it runs on the subscriber's
     * scheduler. An exception it throws is delivered to the subscriber as onError. On success
     * exactly one QBUser is emitted and onComplete is never called. An operator that waits for
     * completion would therefore never finish, whereas flatMap, as the login methods use it,
     * reacts as soon as onNext arrives.
     */
    fun createQBSessionAndLogin(userAuth: User): Observable<QBUser> {
        return Observable.create { emitter ->
            val user = QBUser()
            user.login = userAuth.qbLogin
            user.password = userAuth.qbPassword
            val session = QBAuth.createSession(user).perform()
            // The user handed to the chat login carries the id that the newly created session
            // reports.
            user.id = session.userId

            QBChatService.getInstance().login(user, object : QBEntityCallback<Void> {
                override fun onSuccess(result: Void?, bundle: Bundle?) {
                    // Skips emitting when the subscriber has already disposed while the
                    // asynchronous chat login was still pending.
                    if (!emitter.isDisposed) {
                        emitter.onNext(user)
                    }
                }

                override fun onError(errors: QBResponseException) {
                    if (!emitter.isDisposed) {
                        // Only the message of the QuickBlox exception is passed on. Its type and
                        // error details are lost to the subscriber.
                        emitter.onError(Exception(errors.message))
                    }
                }

            })
        }
    }

    /**
     * Writes the push token and device type into the caller's request object, changing it in
     * place. The call then follows the same store-then-chat-login sequence as login.
     */
    fun fbRegister(request: SocialAuthExpandRequest): Observable<AuthResponse> {
        request.pushToken = FirebaseInstanceId.getInstance().token
        request.deviceType = Constants.ANDROID_TYPE
        return mAppService.fbRegLogin(request)
                .doOnNext {
                    mPreferencesHelper.apiToken = it.sessionToken
                    mPreferencesHelper.currentUser = it.currentUser
                }
                .flatMap {

                    createQBSessionAndLogin(it.currentUser)
                            .flatMap { _ -> Observable.just(it) }
                }
    }

    fun fbLogin(accessToken: String): Observable<AuthResponse> {
        // Exchanges a Facebook access token for an app session. The token storage and chat login
        // follow the same sequence as login.
        return mAppService.fbLogin(SocialAuthRequest(accessToken, Constants.ANDROID_TYPE, FirebaseInstanceId.getInstance().token))
                .doOnNext {
                    mPreferencesHelper.apiToken = it.sessionToken
                    mPreferencesHelper.currentUser = it.currentUser
                }
                .flatMap {
                    createQBSessionAndLogin(it.currentUser)
                            .flatMap { _ -> Observable.just(it) }
                }
    }

    fun googleLogin(accessToken: String): Observable<AuthResponse> {
        // Same flow as fbLogin, but the access token is sent to the Google login endpoint.
        return mAppService.googleLogin(SocialAuthRequest(accessToken, Constants.ANDROID_TYPE, FirebaseInstanceId.getInstance().token))
                .doOnNext {
                    mPreferencesHelper.apiToken = it.sessionToken
                    mPreferencesHelper.currentUser = it.currentUser
                }
                .flatMap {
                    createQBSessionAndLogin(it.currentUser)
                            .flatMap { _ -> Observable.just(it) }
                }
    }

    /**
     * Only the cached user is replaced; the stored API token is left unchanged.
     */
    fun changePassword(request: ChangePasswordRequest): Observable<AuthResponse> {
        return mAppService.changePassword(request)
                .doOnNext {
                    mPreferencesHelper.currentUser = it.currentUser
                }
    }

    /**
     * Copies just the five defaultSearch fields from the response into the cached user, so the
     * other cached fields keep their local values. If the cached user's defaultSearch is null, the
     * safe calls skip every assignment. If no user is cached at all, `user!!` throws inside
     * doOnNext and the Observable errors.
     */
    fun changeDefaultSettings(request: ChangeDefaultSettingsRequest): Observable<AuthResponse> {
        return mAppService.changeDefaultSettings(request)
                .doOnNext {
                    val user = mPreferencesHelper.currentUser
                    user?.defaultSearch?.fromAge = it.currentUser.defaultSearch?.fromAge
                    user?.defaultSearch?.toAge = it.currentUser.defaultSearch?.toAge
                    user?.defaultSearch?.gender = it.currentUser.defaultSearch?.gender
                    user?.defaultSearch?.radius = it.currentUser.defaultSearch?.radius
                    user?.defaultSearch?.globalSearch = it.currentUser.defaultSearch?.globalSearch
                    mPreferencesHelper.currentUser = user!!
                    // Resetting the offset restarts user paging, because the search criteria that
                    // the offset counted against have changed.
                    mPreferencesHelper.resetOffset()
                }
    }

    /**
     * Builds the query map only from values that are present. Longitude, latitude and radius are
     * also left out when they are zero. For example, page=2, radius=0 and latitude=59.9 produce
     * the entries page "2" and latitude "59.9", plus the offset.
     */
    fun getUsers(request: UsersRequest): Observable<UsersResponse> {
        val requestHash = HashMap<String, String>()
        request.page?.notNull {
            requestHash["page"] = it.toString()
        }
        request.perPage?.notNull {
            requestHash["per_page"] = it.toString()
        }
        request.fromAge?.notNull {
            requestHash["from_age"] = it.toString()
        }

        request.country?.notNull{
            requestHash["country"] = it.toString()
        }

        request.town?.notNull{
            requestHash["town"] = it.toString()
        }

        request.toAge?.notNull {
            requestHash["to_age"] = it.toString()
        }
        if (request.longitude != 0.0 && request.longitude != null) {
            requestHash["longitude"] = request.longitude.toString()
        }
        if (request.radius != 0 && request.radius != null) {
            requestHash["radius"] = request.radius.toString()
        }
        if (request.latitude != 0.0 && request.latitude != null) {
            requestHash["latitude"] = request.latitude.toString()
        }
        // The offset comes from preferences, not from the request. likeUser and blockUser
        // increment it, and changeDefaultSettings resets it.
        requestHash["offset"] = mPreferencesHelper.offset.toString()

        return mAppService.getUsers(requestHash)
    }

    fun getBlockedUsers(request: UsersRequest): Observable<UsersResponse> {
        val requestHash = HashMap<String, String>()
        request.page?.notNull {
            requestHash["page"] = it.toString()
        }
        request.perPage?.notNull {
            requestHash["per_page"] = it.toString()
        }
        // Here, unlike in getUsers, the offset is taken from the request object itself.
        requestHash["offset"] = request.offset.toString()
        return mAppService.getBlockedUsers(requestHash)
    }

    fun getFavoritesUsers(request: UsersRequest): Observable<UsersResponse> {
        val requestHash = HashMap<String, String>()
        request.page?.notNull {
            requestHash["page"] = it.toString()
        }
        request.perPage?.notNull {
            requestHash["per_page"] = it.toString()
        }
        // is_matched is sent only when the request sets it, so the filter is otherwise left to the
        // server.
        request.isMatched?.notNull {
            requestHash["is_matched"] = it.toString()
        }

        return mAppService.getFavoritesUsers(requestHash)
    }

    fun removeFavoritesUsers(request: RemoveFavoriteRequest): Observable<Any> {
        return mAppService.removeFavoritesUsers(request)
    }

    fun updateCurrentLocation(request: CurrentLocationRequest): Observable<BaseResponse> {
        return mAppService.updateCurrentLocation(request)
    }

    /**
     * Each successful like advances the stored offset that getUsers sends with the next page.
     */
    fun likeUser(id: Int): Observable<Any> {
        return mAppService.likeUser(id)
                .doOnNext {
                    mPreferencesHelper.incrementOffset()
                }
    }

    fun forgotPassword(email: String): Observable<BaseResponse> {
        return mAppService.forgotPassword(ForgotPasswordRequest(email, getCurrentLocale()))
    }

    /**
     * A successful block advances the feed offset just as a like does.
     */
    fun blockUser(id: Int): Observable<BaseResponse> {
        return mAppService.blockUser(BlockUserRequest(id))
                .doOnNext {
                    mPreferencesHelper.incrementOffset()
                }
    }

    fun chatTexted(reqChatTextedRequest: ChatTextedRequest): Observable<BaseResponse> {
        return mAppService.chatTexted(reqChatTextedRequest)
    }

    fun reportUser(id: Int, request: ReportUserRequest): Observable<BaseResponse> {
        return mAppService.reportUser(id, request)
    }

    /**
     * Extracts the user from the profile response and replaces the cached user with it.
     */
    fun getProfile(): Observable<User> {
        return mAppService.getProfile().map { it.user }.doOnNext {
            mPreferencesHelper.currentUser = it
        }
    }


    /**
     * Uploads the file as a multipart part named "video". Afterwards only the cached user's video
     * field is updated from the response. The `!!` throws inside doOnNext if no user is cached.
     */
    fun uploadVideo(video: File? = null): Observable<VideoUploadResponse> {
        return mAppService.uploadVideo(BaseUtil.createMultipartFromFile(video, "video"))
                .doOnNext {
                    val user = mPreferencesHelper.currentUser
                    user?.video = it.video
                    mPreferencesHelper.currentUser = user!!
                }
    }

    /**
     * Same pattern as uploadVideo. The cached image list is replaced by the full list the server
     * returns.
     */
    fun uploadImage(image: File? = null): Observable<ImageUploadResponse> {
        return mAppService.uploadImage(BaseUtil.createMultipartFromFile(image, "image"))
                .doOnNext {
                    val user = mPreferencesHelper.currentUser
                    user?.images = it.images
                    mPreferencesHelper.currentUser = user!!
                }
    }

    /**
     * The server returns the remaining images, and they overwrite the cached list.
     */
    fun deleteImage(id: Int): Observable<ImageUploadResponse> {
        return mAppService.deleteImage(id).doOnNext {
            val user = mPreferencesHelper.currentUser
            user?.images = it.images
            mPreferencesHelper.currentUser = user!!
        }
    }

    fun deleteVideo(): Observable<VideoUploadResponse> {
        return mAppService.deleteVideo().doOnNext {
            val user = mPreferencesHelper.currentUser
            // The cached video is cleared locally to an empty string rather than being taken from
            // the response.
            user?.video = ""
            mPreferencesHelper.currentUser = user!!
        }
    }

    fun logout(): Observable<Unit> {
        // Chat logout runs only after the server logout emits, and preferences are cleared only
        // after the chat logout returns. If the server call fails, neither step happens.
        // fromCallable wraps the Unit returned by the chat logout, which gives the
        // Observable<Unit> result.
        return mAppService.logout().flatMap {
            Observable.fromCallable { QBChatService.getInstance().logout() }

        }.doOnNext { mPreferencesHelper.clear() }

    }

    fun deleteAccount(): Observable<Unit> {
        // The same order as logout applies: server call first, then chat logout, then clearing
        // preferences.
        return mAppService.deleteAccount().flatMap {
            Observable.fromCallable { QBChatService.getInstance().logout() }
        }.doOnNext { mPreferencesHelper.clear() }
    }

    /**
     * Sends only the text fields the caller filled in. Null or empty strings are left out of the
     * multipart map, so the server receives no value for them.
     */
    fun updateProfile(photo: File? = null, request: UpdateProfileRequest? = null): Observable<AuthResponse> {
        val map = hashMapOf<String, RequestBody>()

        // When request is null the whole block is skipped, and only the photo part is sent.
        request?.apply {
            if (!request.userName.isNullOrEmpty()) map["user_name"] = BaseUtil.createPartFromString(request.userName)
            if (!request.email.isNullOrEmpty()) map["email"] = BaseUtil.createPartFromString(request.email)
            if (!request.dateOfBirth.isNullOrEmpty()) map["date_of_birth"] = BaseUtil.createPartFromString(request.dateOfBirth)
            if (!request.gender.isNullOrEmpty()) map["gender"] = BaseUtil.createPartFromString(request.gender)
            if (!request.education.isNullOrEmpty()) map["education"] = BaseUtil.createPartFromString(request.education)
            if (!request.jobTitle.isNullOrEmpty()) map["job_title"] = BaseUtil.createPartFromString(request.jobTitle)
            if (!request.aboutMe.isNullOrEmpty()) map["about_me"] = BaseUtil.createPartFromString(request.aboutMe)
            if (!request.instagramUsername.isNullOrEmpty()) map["instagram_username"] = BaseUtil.createPartFromString(request.instagramUsername)
            // The three notification flags are sent together whenever the notifications object is
            // present. Each flag is sent as its string form.
            if (request.notifications != null) map["notifications[chat_messages]"] = BaseUtil.createPartFromString(request.notifications?.chatMessages.toString())
            if (request.notifications != null) map["notifications[video_requests]"] = BaseUtil.createPartFromString(request.notifications?.videoRequests.toString())
            if (request.notifications != null) map["notifications[favorites]"] = BaseUtil.createPartFromString(request.notifications?.favorites.toString())
            if (request.visible != null) map["visible"] = BaseUtil.createPartFromString(request.visible.toString())
            if (request.locale != null) map["locale"] = BaseUtil.createPartFromString(request.locale.toString())

        }
        return mAppService.updateProfile(BaseUtil.createMultipartFromFile(photo), map).doOnNext {
            mPreferencesHelper.currentUser = it.currentUser
        }
    }

    /**
     * Overwrites the request's locale with the current app locale before the parts are built. All
     * nine text parts are added unconditionally. The photo is read from the Uri into a part named
     * "photo". On success the token is stored and the chat login runs, as in login.
     */
    fun register(photo: Uri, request: RegistrationRequest): Observable<AuthResponse> {
        val map = hashMapOf<String, RequestBody>()

        request.locale = getCurrentLocale()
        map["password"] = BaseUtil.createPartFromString(request.password)
        map["device_type"] = BaseUtil.createPartFromString(request.deviceType)
        map["email"] = BaseUtil.createPartFromString(request.email)
        map["password_confirmation"] = BaseUtil.createPartFromString(request.passwordConfirmation)
        map["push_token"] = BaseUtil.createPartFromString(request.pushToken)
        map["gender"] = BaseUtil.createPartFromString(request.gender)
        map["user_name"] = BaseUtil.createPartFromString(request.userName)
        map["date_of_birth"] = BaseUtil.createPartFromString(request.dateOfBirth)
        map["locale"] = BaseUtil.createPartFromString(request.locale)
        return mAppService.register(FileUtils.getPartFromUri(mContext, "photo", photo), map)
                .doOnNext {
                    mPreferencesHelper.apiToken = it.sessionToken
                    mPreferencesHelper.currentUser = it.currentUser
                }
                .flatMap {

                    createQBSessionAndLogin(it.currentUser)
                            .flatMap { _ -> Observable.just(it) }
                }
    }

    /**
     * aboutUs, termsOfUse and privacyPolicy each request their page in the locale from
     * getCurrentLocale.
     */
    fun aboutUs(): Observable<AboutUsResponse> {
        return mAppService.aboutUs(getCurrentLocale())
    }

    fun termsOfUse(): Observable<TermsOfUseResponse> {
        return mAppService.termsOfUse(getCurrentLocale())
    }

    fun privacyPolicy(): Observable<PrivacyPolicyResponse> {
        return mAppService.privacyPolicy(getCurrentLocale())
    }

    fun getUserTags(type: String): Observable<TagsUserResponse> {
        return mAppService.getUserTags(type)
    }

    fun getTags(value: String): Observable<TagsAutocompleteResponse> {
        return mAppService.getTags(value)
    }

    fun deleteTag(id: Int): Observable<TagsResponse> {
        return mAppService.deleteTag(id)
    }

    fun unblockUser(id: Int): Observable<BaseResponse> {
        return mAppService.unblockUser(id)
    }

    fun addTag(request: TagAddRequest): Observable<TagsResponse> {
        return mAppService.addTag(request)
    }

    /**
     * With nothing to delete, this is a plain addTag call. Otherwise every delete is started
     * through flatMap, without any fixed order. toList emits only once every delete Observable has
     * completed, and then a single addTag runs. For example, [4, 7] runs deleteTag(4) and
     * deleteTag(7), then addTag. Any delete error ends the chain before the add, and the delete
     * responses are discarded.
     */
    fun checkTags(requestToAdd: TagAddRequest, listToDelete: ArrayList<Int>): Observable<TagsResponse> {
        if (listToDelete.isEmpty()) {
            return mAppService.addTag(requestToAdd)
        } else {
            return Observable.fromIterable(listToDelete)
                    .flatMap {
                        mAppService.deleteTag(it)
                    }.toList()
                    .flatMapObservable {
                        mAppService.addTag(requestToAdd)
                    }
        }
    }

    fun deleteInstagramPhotos(): Observable<User> {
        // The server returns the whole updated user, which replaces the cached one.
        return mAppService.deleteInstagramPhotos().doOnNext {
            mPreferencesHelper.currentUser = it
        }
    }

    fun getInstagramPhotos(token: String): Observable<User> {
        // Linking Instagram also returns a full user, which replaces the cache.
        return mAppService.getInstagramPhotos(token).doOnNext {
            mPreferencesHelper.currentUser = it
        }
    }

    fun activateSubscription(token: String, subscriptionId: String): Observable<Any> {
        return mAppService.activateSubscription(SubscriptionRequest(
                token = token,
                subscriptionId = subscriptionId)).doOnNext {
            // Marks the cached user as subscribed locally, without fetching the profile again.
            mPreferencesHelper.setCurrentUserSubscribe(true)
        }
    }

    fun checkOpponentAvailability(id: Int): Observable<Boolean> {
        // Reduces the availability response to its boolean flag.
        return mAppService.checkOppomentAvailability(id).map { it.available }
    }

    fun updateToken(updateTokenRequest: UpdateTokenRequest): Observable<BaseResponse> {
        return mAppService.updateToken(updateTokenRequest)
    }

    fun getNewMatches(): Observable<NewMatchesResponse> {
        return mAppService.getNewMatches()
    }

    fun resetNewMatches(): Observable<Any> {
        return mAppService.resetNewMatches()
    }

    fun getUserProfile(id: Int): Observable<User> {
        // Unlike getProfile, another user's profile is returned without touching the cache.
        return mAppService.getUserProfile(id).map { it.user }
    }

    fun getNotifications(page: Int): Observable<NotificationResponse> {
        // The page size is fixed by a constant, so callers choose only the page number.
        return mAppService.getNotifications(page, Constants.PerPage.NOTIFICATIONS_PER_PAGE)
    }

    fun removeNotification(id: Int): Observable<Any> {
        return mAppService.removeNotification(id)
    }

    fun markNotificationAsRead(id: Int, uid: String): Observable<Any> {
        return mAppService.markNotificationAsRead(id, uid)
    }

    fun markMissedCall(participantId: Int): Observable<Any> {
        return mAppService.markMissedCall(participantId)
    }

    fun getUnreadNotificationsCount(): Observable<UnreadNotificationsCountResponse> {
        return mAppService.getUnreadNotificationsCount()
    }
}
