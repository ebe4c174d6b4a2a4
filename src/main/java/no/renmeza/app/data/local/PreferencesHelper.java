package no.renmeza.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;

import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.injection.qualifier.ApplicationContext;

/**
 * Keeps the API token, the signed-in user (as Gson JSON) and the search paging offset in one
 * SharedPreferences file. Nothing is held in fields: every instance reads and writes the same
 * file, so instances built separately always agree.
 */
public class PreferencesHelper {

    public static final String PREF_FILE_NAME = "app_pref_file";

    private static final String PREF_KEY_API_TOKEN = "PREF_KEY_API_TOKEN";
    private static final String PREF_KEY_CURRENT_USER = "PREF_KEY_CURRENT_USER";
    private static final String PREF_KEY_OFFSET = "PREF_KEY_OFFSET";

    private final SharedPreferences mPref;
    private final Gson mGson;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context, Gson gson) {
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        mGson = gson;
    }

    /**
     * Removes the token, the user and the offset alike.
     */
    public void clear() {
        mPref.edit().clear().apply();
    }

    public String getApiToken() {
        return mPref.getString(PREF_KEY_API_TOKEN, null);
    }

    public void setApiToken(String apiToken) {
        mPref.edit().putString(PREF_KEY_API_TOKEN, apiToken).apply();
    }

    /**
     * Null when nobody is signed in. Each call parses a fresh copy, so changes to the returned
     * object are kept only after it is passed back to setCurrentUser.
     */
    public User getCurrentUser() {
        String json = mPref.getString(PREF_KEY_CURRENT_USER, null);
        if (json == null) {
            return null;
        }
        return mGson.fromJson(json, User.class);
    }

    public void setCurrentUser(User user) {
        mPref.edit().putString(PREF_KEY_CURRENT_USER, mGson.toJson(user)).apply();
    }

    /**
     * Sets the stored user's subscription flag. Does nothing while no user is stored.
     */
    public void setCurrentUserSubscribe(boolean subscribe) {
        User user = getCurrentUser();
        if (user != null) {
            user.setSubscription(subscribe);
            setCurrentUser(user);
        }
    }

    /**
     * Number of users already liked or blocked since the last reset; 0 when never set.
     */
    public int getOffset() {
        return mPref.getInt(PREF_KEY_OFFSET, 0);
    }

    public void incrementOffset() {
        mPref.edit().putInt(PREF_KEY_OFFSET, getOffset() + 1).apply();
    }

    public void resetOffset() {
        mPref.edit().putInt(PREF_KEY_OFFSET, 0).apply();
    }
}
