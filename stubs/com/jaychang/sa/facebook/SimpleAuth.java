// Stand-in for SimpleAuth's Facebook sign-in (not served by any registry). There is no Facebook
// here: the account "signed in" is the one set on this machine through the system properties
// facebook.token (its access token) and facebook.email (its email, may be absent). With no token
// set, the sign-in is cancelled.
package com.jaychang.sa.facebook;

import com.jaychang.sa.AuthCallback;
import com.jaychang.sa.SocialUser;

import java.util.List;

public final class SimpleAuth {

    public static final String TOKEN_PROPERTY = "facebook.token";
    public static final String EMAIL_PROPERTY = "facebook.email";

    /** The account connected by the last successful connectFacebook, until disconnected. */
    private static SocialUser connectedUser;

    private SimpleAuth() {
    }

    /**
     * Answers callback at once: onSuccess with the machine's account, or onCancel without one. The
     * email is shared only when scopes ask for "email".
     */
    public static void connectFacebook(List<String> scopes, AuthCallback callback) {
        String token = System.getProperty(TOKEN_PROPERTY);
        if (token == null || token.isEmpty()) {
            callback.onCancel();
            return;
        }
        String email = scopes.contains("email") ? System.getProperty(EMAIL_PROPERTY, "") : "";
        connectedUser = new SocialUser(token, email);
        callback.onSuccess(connectedUser);
    }

    public static void disconnectFacebook() {
        connectedUser = null;
    }

    /** Withdraws the app's access: like disconnecting, the next sign-in starts afresh. */
    public static void revokeFacebook() {
        connectedUser = null;
    }
}
