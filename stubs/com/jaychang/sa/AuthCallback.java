// Stand-in for SimpleAuth's AuthCallback (not served by any registry): the outcome of a social
// sign-in.
package com.jaychang.sa;

public interface AuthCallback {
    void onSuccess(SocialUser socialUser);

    void onError(Throwable error);

    void onCancel();
}
