package no.renmeza.app.ui.people;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import no.renmeza.app.AppDriver;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.host.PlayServicesShadows;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.backend.Backend;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** People on the backend stand-in, as other phones make them, and the way to the card deck. */
final class People {
    static final double OSLO_LAT = 59.91, OSLO_LNG = 10.75;

    private People() {
    }

    /** Signs a person up and puts them at the place, as their own phone would. */
    static AuthResponse person(String name, String gender, String dateOfBirth, double lat, double lng) {
        AuthResponse auth = Fixtures.signUp(name.toLowerCase() + "@example.com", "secret1", name, gender, dateOfBirth);
        call(auth, "PUT", "current_location", "{\"latitude\":" + lat + ",\"longitude\":" + lng + "}");
        return auth;
    }

    /** One call to the backend stand-in with that person's session; the JSON answer. */
    static JsonObject call(AuthResponse who, String method, String path, String json) {
        return Fixtures.api(who, method, path, json);
    }

    /** A multipart call: text fields as name, value pairs; a name ending in ":file" sends a small file. */
    static JsonObject multipart(AuthResponse who, String path, String... fields) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i].endsWith(":file")) {
                body.addFormDataPart(fields[i].replace(":file", ""), fields[i + 1],
                        RequestBody.create(MediaType.parse("application/octet-stream"), new byte[] {1, 2, 3}));
            } else {
                body.addFormDataPart(fields[i], fields[i + 1]);
            }
        }
        Request request = new Request.Builder().url(AppDriver.backend().url() + "api/v1/" + path)
                .header("Authorization", "Token token=" + who.getSessionToken()).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new AssertionError(path + ": " + response.code() + " " + text);
            }
            return new Gson().fromJson(text, JsonElement.class).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Stored login, location granted, app launched, a fix in Oslo, and the deck loaded. */
    static SearchPeopleActivity deck(AppDriver driver, AuthResponse me) {
        Fixtures.storeLogin(me);
        grantLocation();
        driver.launch();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);
        driver.settle(200);
        PlayServicesShadows.fix(OSLO_LAT, OSLO_LNG);
        driver.until("the deck to load", () -> search.getAdapter().getItemCount() > 0
                || search.findViewById(R.id.frame_empty_view).getVisibility() == View.VISIBLE);
        driver.settle(300);
        return search;
    }

    /** A finger dragging across the view by dx pixels and letting go. */
    static void drag(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void returnResult(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** A field of the backend stand-in's store, which no endpoint shows (push tokens, reports). */
    static Object stored(String name) {
        try {
            Field storeField = Backend.class.getDeclaredField("store");
            storeField.setAccessible(true);
            Object store = storeField.get(AppDriver.backend());
            Field field = store.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(store);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The push token the backend stand-in holds for the account. */
    static String pushTokenOf(int userId) {
        try {
            Object account = ((Map<?, ?>) stored("accounts")).get(userId);
            Field token = account.getClass().getDeclaredField("pushToken");
            token.setAccessible(true);
            return (String) token.get(account);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the top card shows ("name | age"), or null when no card is left. */
    static String topCard(SearchPeopleActivity search) {
        RecyclerView stack = search.findViewById(R.id.card_stack_view);
        CardStackLayoutManager manager = (CardStackLayoutManager) stack.getLayoutManager();
        View card = manager.findViewByPosition(manager.getTopPosition());
        return card == null ? null : ((TextView) card.findViewById(R.id.item_user_name_and_age)).getText().toString();
    }

    /** The names on the deck's cards, top first. */
    static String names(SearchPeopleActivity search) {
        StringBuilder names = new StringBuilder();
        for (Object card : search.getAdapter().getData()) {
            if (card instanceof no.renmeza.app.data.model.remote.response.User) {
                names.append(names.length() == 0 ? "" : ",")
                        .append(((no.renmeza.app.data.model.remote.response.User) card).getUserName());
            }
        }
        return names.toString();
    }
}
