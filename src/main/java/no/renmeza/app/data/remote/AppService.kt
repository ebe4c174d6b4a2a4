/*
 * Declares the Retrofit interface for the app's HTTP API under api/v1. Each method maps one
 * endpoint to an RxJava Observable of a Gson-mapped response type, and the request is sent only
 * when that Observable is subscribed. Inputs reach the server in three ways: as JSON bodies built
 * from the request classes, as path and query parameters, or as multipart parts for signup,
 * profile, image and video uploads. Methods typed Observable<Any> do not bind the reply to a
 * specific model class.
 */
package no.renmeza.app.data.remote

import io.reactivex.Observable

import java.util.HashMap

import no.renmeza.app.data.model.remote.request.AuthRequest
import no.renmeza.app.data.model.remote.request.BlockUserRequest
import no.renmeza.app.data.model.remote.request.ChangeDefaultSettingsRequest
import no.renmeza.app.data.model.remote.request.ChangePasswordRequest
import no.renmeza.app.data.model.remote.request.ChatTextedRequest
import no.renmeza.app.data.model.remote.request.CurrentLocationRequest
import no.renmeza.app.data.model.remote.request.ForgotPasswordRequest
import no.renmeza.app.data.model.remote.request.RemoveFavoriteRequest
import no.renmeza.app.data.model.remote.request.ReportUserRequest
import no.renmeza.app.data.model.remote.request.SocialAuthExpandRequest
import no.renmeza.app.data.model.remote.request.SocialAuthRequest
import no.renmeza.app.data.model.remote.request.SubscriptionRequest
import no.renmeza.app.data.model.remote.request.TagAddRequest
import no.renmeza.app.data.model.remote.request.UpdateTokenRequest
import no.renmeza.app.data.model.remote.response.AboutUsResponse
import no.renmeza.app.data.model.remote.response.AuthResponse
import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.data.model.remote.response.GetProfileResponse
import no.renmeza.app.data.model.remote.response.ImageUploadResponse
import no.renmeza.app.data.model.remote.response.NewMatchesResponse
import no.renmeza.app.data.model.remote.response.NotificationResponse
import no.renmeza.app.data.model.remote.response.PrivacyPolicyResponse
import no.renmeza.app.data.model.remote.response.SubscriptionResponse
import no.renmeza.app.data.model.remote.response.TagsAutocompleteResponse
import no.renmeza.app.data.model.remote.response.TagsResponse
import no.renmeza.app.data.model.remote.response.TagsUserResponse
import no.renmeza.app.data.model.remote.response.TermsOfUseResponse
import no.renmeza.app.data.model.remote.response.UnreadNotificationsCountResponse
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.data.model.remote.response.VideoUploadResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AppService {

    /**
     * Multipart signup: the image goes as its own part (none when it could not be read), and each
     * map entry becomes a text part named by its key.
     */
    @Multipart
    @POST("api/v1/signup")
    fun register(@Part imagePart: MultipartBody.Part?,
                 @PartMap fields: HashMap<String, RequestBody>): Observable<AuthResponse>

    /**
     * Email login posts an AuthRequest as a JSON body and returns the same AuthResponse type as
     * signup and the social logins.
     */
    @POST("api/v1/login")
    fun login(@Body authRequest: AuthRequest): Observable<AuthResponse>

    /**
     * Shares the fb_login path with fbRegLogin, so the server can tell the two calls apart only by
     * the body they carry.
     */
    @POST("api/v1/fb_login")
    fun fbLogin(@Body authRequest: SocialAuthRequest): Observable<AuthResponse>

    @POST("api/v1/fb_login")
    fun fbRegLogin(@Body authRequest: SocialAuthExpandRequest): Observable<AuthResponse>

    @POST("api/v1/google_login")
    fun googleLogin(@Body authRequest: SocialAuthRequest): Observable<AuthResponse>

    /**
     * The id is placed into the path, and the reason for the report travels in the JSON body.
     */
    @POST("api/v1/users/{id}/report")
    fun reportUser(@Path("id") id: Int, @Body reportUserRequest: ReportUserRequest): Observable<BaseResponse>

    @PUT("api/v1/session")
    fun updateToken(@Body updateTokenRequest: UpdateTokenRequest): Observable<BaseResponse>

    /**
     * Returns an AuthResponse rather than a BaseResponse, unlike most other account updates here.
     */
    @PUT("api/v1/change_password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Observable<AuthResponse>

    /**
     * Sends no body, and the reply is left untyped.
     */
    @DELETE("api/v1/logout")
    fun logout(): Observable<Any>

    @PUT("api/v1/default_search")
    fun changeDefaultSettings(@Body changeDefaultRequest: ChangeDefaultSettingsRequest): Observable<AuthResponse>

    @GET("api/v1/profile")
    fun getProfile(): Observable<GetProfileResponse>

    @GET("api/v1/users/{id}")
    fun getUserProfile(@Path("id") id: Int): Observable<GetProfileResponse>

    @POST("api/v1/users/{id}/like")
    fun likeUser(@Path("id") id: Int): Observable<Any>

    /**
     * Sends a POST with no body; the other user's id goes only as the participant_id query
     * parameter.
     */
    @POST("api/v1/video_requests")
    fun markMissedCall(@Query("participant_id") userId: Int): Observable<Any>

    @PUT("api/v1/current_location")
    fun updateCurrentLocation(@Body currentLocationRequest: CurrentLocationRequest): Observable<BaseResponse>

    /**
     * The Instagram token is sent as a query parameter, and the reply is a full User rather than a
     * wrapper response.
     */
    @GET("api/v1/images/get_instagram_photos")
    fun getInstagramPhotos(@Query("instagram_token") token: String): Observable<User>

    @DELETE("api/v1/images/delete_instagram_photos")
    fun deleteInstagramPhotos(): Observable<User>

    @DELETE("api/v1/delete_account")
    fun deleteAccount(): Observable<Any>

    @Multipart
    @POST("api/v1/profile")
    fun updateProfile(@Part photo: MultipartBody.Part? = null,
                      @PartMap fields: HashMap<String, RequestBody>? = null): Observable<AuthResponse>

    /**
     * Each map entry becomes one query parameter, so paging or filter keys are chosen entirely by
     * the caller.
     */
    @GET("api/v1/favorites")
    fun getFavoritesUsers(@QueryMap params: HashMap<String, String>): Observable<UsersResponse>

    @HTTP(method = "DELETE", hasBody = true, path = "api/v1/users/unlike")
    fun removeFavoritesUsers(@Body removeFavoriteRequest: RemoveFavoriteRequest): Observable<Any>

    /**
     * Uses the same caller-built query map and UsersResponse type as favorites and blocked users.
     */
    @GET("api/v1/users")
    fun getUsers(@QueryMap params: HashMap<String, String>): Observable<UsersResponse>

    /**
     * Uploads a single image part; the part's name and media type are set by whoever builds the
     * MultipartBody.Part.
     */
    @Multipart
    @POST("api/v1/images")
    fun uploadImage(@Part image: MultipartBody.Part? = null): Observable<ImageUploadResponse>

    @Multipart
    @POST("api/v1/images/video")
    fun uploadVideo(@Part video: MultipartBody.Part? = null): Observable<VideoUploadResponse>

    /**
     * Removes the user's video and returns the same response shape as the upload.
     */
    @DELETE("api/v1/images/video")
    fun deleteVideo(): Observable<VideoUploadResponse>

    @DELETE("api/v1/images/{id}")
    fun deleteImage(@Path("id") id: Int): Observable<ImageUploadResponse>

    /**
     * tag_type selects which of the user's tags the server returns.
     */
    @GET("api/v1/tags")
    fun getUserTags(@Query("tag_type") tag_type: String): Observable<TagsUserResponse>

    /**
     * Sends the typed text as the value query parameter to get tag suggestions.
     */
    @GET("api/v1/tags/autocomplete")
    fun getTags(@Query("value") value: String): Observable<TagsAutocompleteResponse>

    @POST("api/v1/tags")
    fun addTag(@Body tagAddRequest: TagAddRequest): Observable<TagsResponse>

    /**
     * Adding and deleting tags both return TagsResponse.
     */
    @DELETE("api/v1/tags/{id}")
    fun deleteTag(@Path("id") id: Int): Observable<TagsResponse>

    /**
     * Like privacyPolicy and aboutUs, this asks for the text in the language given by the locale
     * query parameter.
     */
    @GET("api/v1/therms_of_use")
    fun termsOfUse(@Query("locale") locale: String): Observable<TermsOfUseResponse>

    @GET("api/v1/privacy_policy")
    fun privacyPolicy(@Query("locale") locale: String): Observable<PrivacyPolicyResponse>

    @GET("api/v1/about_us")
    fun aboutUs(@Query("locale") locale: String): Observable<AboutUsResponse>

    @POST("api/v1/password_resets")
    fun forgotPassword(@Body request: ForgotPasswordRequest): Observable<BaseResponse>

    /**
     * Paged listing, where page selects the slice and per_page sets its size.
     */
    @GET("api/v1/notifications")
    fun getNotifications(@Query("page") page: Int,
                         @Query("per_page") perPage: Int): Observable<NotificationResponse>

    /**
     * The notification id goes in the path and uid as a query parameter, while the PUT itself
     * sends no body.
     */
    @PUT("api/v1/notifications/{id}/mark_as_read")
    fun markNotificationAsRead(@Path("id") id: Int,
                               @Query("uid") uid: String): Observable<Any>

    @DELETE("api/v1/notifications/{id}")
    fun removeNotification(@Path("id") id: Int): Observable<Any>

    @GET("api/v1/notifications/unread_count")
    fun getUnreadNotificationsCount(): Observable<UnreadNotificationsCountResponse>

    @GET("api/v1/favorites/new_matches")
    fun getNewMatches(): Observable<NewMatchesResponse>

    @PUT("api/v1/favorites/reset_new_matches")
    fun resetNewMatches(): Observable<Any>

    /**
     * Blocked users are listed with the same caller-built query map pattern as getUsers.
     */
    @GET("api/v1/blocked_users")
    fun getBlockedUsers(@QueryMap params: HashMap<String, String>): Observable<UsersResponse>

    @POST("api/v1/blocked_users")
    fun blockUser(@Body request: BlockUserRequest): Observable<BaseResponse>

    @DELETE("api/v1/blocked_users/{id}")
    fun unblockUser(@Path("id") id: Int): Observable<BaseResponse>


    /**
     * The SubscriptionRequest body is posted, and the reply is not bound to a model.
     */
    @POST("api/v1/subscription")
    fun activateSubscription(@Body subscriptionType: SubscriptionRequest): Observable<Any>

    @POST("api/v1/dialogs/texted")
    fun chatTexted(@Body request: ChatTextedRequest): Observable<BaseResponse>

    /**
     * Returns a SubscriptionResponse for the user whose id is placed in the path.
     */
    @GET("api/v1/users/{id}/check_subscription")
    fun checkOppomentAvailability(@Path("id") id: Int): Observable<SubscriptionResponse>
}
