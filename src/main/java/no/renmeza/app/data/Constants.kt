/*
 * Keeps the app's shared keys and fixed values in one object so that activities, services and
 * stored preferences use the same strings and numbers. Everything down to the last brace,
 * including StartConversationReason and PerPage, is nested inside Constants, so callers reach it
 * through that object. Only the const val entries are compile-time constants; the rest are
 * read-only properties.
 */
package no.renmeza.app.data

import android.Manifest

/**
 * Contains our constants
 */

object Constants {
    const val LOADER_VIEW_TYPE = "loader"

    val GOOGLE_SCOPES = listOf("https://www.googleapis.com/auth/userinfo.email", "https://www.googleapis.com/auth/userinfo.profile", "https://www.googleapis.com/auth/plus.login")
    val FB_SCOPES = listOf("email", "public_profile")
    val INSTAGRAM_SCOPES = listOf("follower_list", "likes")

    val ANDROID_TYPE = "android"
    val VIDEO_MP4_FORMAT = "video/mp4"

    val TAGS_TYPE = "TAGS_TYPE"
    val TAGS = "TAGS"

    val INSTAGRAM_PACKAGE = "com.instagram.android"
    /**
     * The /_u/ path form targets the app named by INSTAGRAM_PACKAGE, and the plain URL is the web
     * address for the same profile.
     */
    val INSTAGRAM_APP_URL = "https://instagram.com/_u/"
    val INSTAGRAM_BROWSER_URL = "https://www.instagram.com/"

    val IN_APP_RSA_LICENCE_KEY = "YOUR_IN_APP_RSA_LICENCE_KEY"
    val IN_APP_SUBS_TYPE = "subs"
    val IN_APP_SUBS_ID = "2019passion"

    // QuickBlox constants start
// common apps properties
val APP_ID = "YOUR_APP_ID"
val AUTH_KEY = "YOUR_AUTH_KEY"
val AUTH_SECRET = "YOUR_AUTH_SECRET"
val ACCOUNT_KEY = "YOUR_ACCOUNT_KEY"
val API_DOMAIN = "https://api.quickblox.com"
val CHAT_DOMAIN = "chat.quickblox.com"
// special apps properties
val PROD_APP_ID = "YOUR_PROD_APP_ID"
val PROD_AUTH_KEY = "YOUR_PROD_AUTH_KEY"
val PROD_AUTH_SECRET = "YOUR_PROD_AUTH_SECRET"
// apps properties
val DEFAULT_USER_PASSWORD = "YOUR_DEFAULT_USER_PASSWORD"
val VERSION_NUMBER = "1.0"
/**
 * The codes 1000, 1001 and 1002 (EXTRA_LOGIN_RESULT_CODE) are all distinct, so a result handler
 * can tell them apart.
 */
val CALL_ACTIVITY_CLOSE = 1000
val ERR_LOGIN_ALREADY_TAKEN_HTTP_STATUS = 422
val ERR_MSG_DELETING_HTTP_STATUS = 401
val CALL_ACTIVITY_CLOSE_WIFI_DISABLED = 1001
val WIFI_DISABLED = "wifi_disabled"
val OPPONENTS = "opponents"
val CONFERENCE_TYPE = "conference_type"
val EXTRA_TAG = "currentRoomName"
val MAX_OPPONENTS_COUNT = 6
val PREF_CURRENT_ROOM_NAME = "current_room_name"
val PREF_CURRENT_TOKEN = "current_token"
/**
 * These three names are keys into preferences, not stored values.
 */
val PREF_TOKEN_EXPIRATION_DATE = "token_expiration_date"

val EXTRA_QB_USER = "qb_user"
val EXTRA_USER = "user"

/**
 * Fields keys
 */
val EXTRA_STARTED_FROM_PUSH = "started_from_push"
val EXTRA_USER_ID = "user_id"
val EXTRA_USER_LOGIN = "user_login"
val EXTRA_USER_PASSWORD = "user_password"
val EXTRA_PENDING_INTENT = "pending_Intent"
val EXTRA_CONTEXT = "context"
val EXTRA_OPPONENTS_LIST = "opponents_list"
/**
 * This holds the same string as CONFERENCE_TYPE, so either constant reads and writes the same
 * extra.
 */
val EXTRA_CONFERENCE_TYPE = "conference_type"
val EXTRA_IS_INCOMING_CALL = "conversation_reason"
val EXTRA_LOGIN_RESULT = "login_result"
val EXTRA_LOGIN_ERROR_MESSAGE = "login_error_message"
val EXTRA_LOGIN_RESULT_CODE = 1002
val EXTRA_HAS_ACTIVE_SUBSCRIPTION = "has_active_subscription"
val EXTRA_HAS_ACTION_BEHIND = "has_action behind"

/**
 * Kept as an array so that it fits Android permission APIs that take a String array.
 */
val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
val EXTRA_COMMAND_TO_SERVICE = "command_for_service"
/**
 * These are values stored under EXTRA_COMMAND_TO_SERVICE. 0 means no command was given, and 1 and
 * 2 choose login or logout.
 */
val COMMAND_NOT_FOUND = 0
val COMMAND_LOGIN = 1
val COMMAND_LOGOUT = 2
val EXTRA_IS_STARTED_FOR_CALL = "isRunForCall"
val ALREADY_LOGGED_IN = "You have already logged in chat"
val QB_PROPERTY_VIDEO = "video"

/**
 * Why a conversation was started: accepting an incoming call or making an outgoing one
 */
enum class StartConversationReason {
    INCOME_CALL_FOR_ACCEPTION, OUTCOME_CALL_MADE
}

/**
 * The page sizes count items per request.
 */
object PerPage {
    const val NOTIFICATIONS_PER_PAGE = 25
    const val USERS_PER_PAGE = 45
    const val AD_EVERY_PAGE = 15
}
}
