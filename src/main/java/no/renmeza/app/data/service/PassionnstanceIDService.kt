package no.renmeza.app.data.service

import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId
import com.quickblox.messages.services.fcm.QBFcmPushInstanceIDService

class PassionnstanceIDService : QBFcmPushInstanceIDService() {

    /**
     * Runs when the FCM token changes. The !! throws if no token is available yet.
     */
    override fun onTokenRefresh() {
        super.onTokenRefresh()
        // Get updated InstanceID token.
        val refreshedToken = FirebaseInstanceId.getInstance().token!!
        Log.d(TAG, "Refreshed token: " + refreshedToken)
        // TODO Implement this method to send any registration to your app's servers.
        sendRegistrationToServer(refreshedToken)
    }

    private fun sendRegistrationToServer(token: String?) {
        // Add custom implementation, as needed.
    }

    companion object {
        private var TAG = "MyFirebaseIIDService"
    }
}
