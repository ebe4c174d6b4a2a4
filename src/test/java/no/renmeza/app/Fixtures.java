/*
 * Sets up accounts and app state by calling the backend at AppDriver.backend().url() directly,
 * without going through the app's screens. signUp posts a multipart form and parses the
 * AuthResponse. That response then drives api, subscribe and storeLogin, so signUp has to run
 * first. subscribe puts a purchase into RInAppBilling's owned list and then activates it through
 * api. storeLogin writes the session into the app's preferences, so a later launch starts logged
 * in. A failed HTTP call or an IOException becomes an AssertionError, which fails the calling
 * test.
 */
package no.renmeza.app;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

import no.renmeza.app.data.Constants;
import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.model.remote.response.AuthResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import pyxis.uzuki.live.richutilskt.module.iap.RInAppBilling;
import pyxis.uzuki.live.richutilskt.module.iap.Transaction;

/** Accounts made straight on the backend stand-in, as another person's phone would make them. */
public final class Fixtures {
    private Fixtures() {
    }

    public static AuthResponse signUp(String email, String password, String name, String gender, String dateOfBirth) {
        // The photo part is only four bytes labelled image/png, not a complete image.
        RequestBody photo = RequestBody.create(MediaType.parse("image/png"), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // The same password fills both password and password_confirmation, so the two always
        // match. The device type and locale are fixed at android and en.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("photo", "photo.png", photo)
                .addFormDataPart("email", email)
                .addFormDataPart("password", password)
                .addFormDataPart("password_confirmation", password)
                .addFormDataPart("user_name", name)
                .addFormDataPart("gender", gender)
                .addFormDataPart("date_of_birth", dateOfBirth)
                .addFormDataPart("device_type", "android")
                .addFormDataPart("locale", "en")
                .build();
        Request request = new Request.Builder().url(AppDriver.backend().url() + "api/v1/signup").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // Any non-2xx answer fails the test, with the status code and body text in the
                // message. The body is read only on this path or on the success path below, never
                // on both.
                throw new AssertionError("signup failed: " + response.code() + " " + response.body().string());
            }
            return new Gson().fromJson(response.body().string(), AuthResponse.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A backend call made by that person's phone (a POST without a body sends {}); the JSON answer. */
    public static JsonObject api(AuthResponse who, String method, String path, String json) {
        // A null json gives no body. Every method other than GET and DELETE still gets "{}",
        // because OkHttp's method() rejects a null body for methods such as POST.
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        if (body == null && !method.equals("GET") && !method.equals("DELETE")) {
            body = RequestBody.create(MediaType.parse("application/json"), "{}");
        }
        // The session token of the person signed up is sent as "Token token=<token>", the same
        // header form the like helper in ContentPagesTest uses.
        Request request = new Request.Builder().url(AppDriver.backend().url() + "api/v1/" + path)
                .header("Authorization", "Token token=" + who.getSessionToken())
                .method(method, body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is read before the status check so that an error message can include it.
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new AssertionError(method + " " + path + ": " + response.code() + " " + text);
            }
            // The answer must be a JSON object. An array or a primitive makes Gson's
            // getAsJsonObject throw.
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A subscription bought in the store on that person's phone (the store stand-in then holds the
     * purchase) and activated on the backend, as the subscription screen does.
     */
    public static void subscribe(AuthResponse who) {
        // The token comes from the user id, so user 7 gets "purchase-of-7". The same token goes
        // into the store's owned list and into the backend request, so the two agree.
        String token = "purchase-of-" + who.getCurrentUser().getId();
        RInAppBilling.getOwnedForTests().add(new Transaction(RuntimeEnvironment.getApplication().getPackageName(),
                Constants.INSTANCE.getIN_APP_SUBS_ID(), token));
        api(who, "POST", "subscription", "{\"subscription_type\":\"android\",\"token\":\"" + token + "\",\"subscription_id\":\""
                + Constants.INSTANCE.getIN_APP_SUBS_ID() + "\"}");
    }

    /** What the app keeps after a login: the session token and the user. */
    public static void storeLogin(AuthResponse auth) {
        // A fresh PreferencesHelper over the Robolectric application writes the token and user
        // where the launch tests later find them.
        PreferencesHelper preferences = new PreferencesHelper(RuntimeEnvironment.getApplication(), new Gson());
        preferences.setApiToken(auth.getSessionToken());
        preferences.setCurrentUser(auth.getCurrentUser());
    }

    /** A small PNG file, as a gallery holds it. */
    public static Uri pngFile(File dir, String name) {
        File file = new File(dir, name);
        try {
            // A 4×4 RGB image, left with its default pixels, is written as PNG into dir under the
            // given name. This overwrites any file already there.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB),
                    "png", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return Uri.fromFile(file);
    }
}
