package no.renmeza.app.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import no.renmeza.app.AppDriver;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Steps the profile tests share: a signed-in start, backend look-ups and the system's pickers. */
final class ProfileSteps {
    private ProfileSteps() {
    }

    /** An account of an adult woman, stored as the app's login. */
    static AuthResponse signedIn(String email) {
        AuthResponse auth = Fixtures.signUp(email, "secret1", "Ann", "female", "01.02.1990");
        Fixtures.storeLogin(auth);
        return auth;
    }

    /** From the app's launch to the people search, then its profile icon. */
    static ProfileActivity openProfile(AppDriver driver) {
        driver.launch();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);
        search.findViewById(R.id.image_profile).performClick();
        return driver.untilShown(ProfileActivity.class);
    }

    /** A call on the backend as another phone of the same account would make it; null body = GET/DELETE. */
    static Response call(String method, String path, String token, String json) {
        Request.Builder request = new Request.Builder().url(AppDriver.backend().url() + "api/v1/" + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Token token=" + token);
        }
        try {
            return new OkHttpClient().newCall(request.build()).execute();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static int status(String method, String path, String token) {
        try (Response response = call(method, path, token, null)) {
            return response.code();
        }
    }

    /** The signed-in user as the backend holds it. */
    static JsonObject profile(String token) {
        try (Response response = call("GET", "profile", token, null)) {
            if (!response.isSuccessful()) {
                throw new AssertionError("profile: " + response.code());
            }
            return new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonObject("current_user");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void post(String path, String token, String json) {
        try (Response response = call("POST", path, token, json)) {
            if (!response.isSuccessful()) {
                throw new AssertionError(path + ": " + response.code());
            }
        }
    }

    /** A file sent as a multipart part, as another phone of the account would send it. */
    static void upload(String path, String token, String part, String fileName, byte[] bytes) {
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart(part, fileName, RequestBody.create(MediaType.parse("application/octet-stream"), bytes))
                .build();
        Request request = new Request.Builder().url(AppDriver.backend().url() + "api/v1/" + path)
                .header("Authorization", "Token token=" + token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError(path + ": " + response.code());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void clickMenu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
    }

    /** Clicks a button of the alert dialog shown last and lets the app react. */
    static void answerDialog(AppDriver driver, int which) {
        driver.until("an alert dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        driver.settle(100);
    }
}
