/*
 * Covers what the app does at launch in four setups. With nothing stored, the splash leads to the
 * welcome screen. With a stored login, the app reaches people search with chat logged in. With a
 * session the backend no longer knows, it falls back to login with the stored session cleared.
 * With an unreachable backend, a login attempt shows the network error. Each test begins from the
 * empty state that AppTestBase resets.
 */
package no.renmeza.app.ui;

import android.app.Activity;
import android.widget.EditText;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.login.LoginActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.splash.SplashActivity;
import no.renmeza.app.ui.welcome.WelcomeActivity;

import com.quickblox.chat.QBChatService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {
    @Test
    public void firstStartShowsSplashThenWelcome() {
        // launch returns the first activity. untilShown then waits for a later screen of the given
        // class.
        Activity first = driver.launch();
        assertTrue(first instanceof SplashActivity);

        WelcomeActivity welcome = driver.untilShown(WelcomeActivity.class);
        assertNotNull(welcome.findViewById(R.id.btn_login));
        assertNotNull(welcome.findViewById(R.id.btn_sign_up));
        assertNotNull(welcome.findViewById(R.id.btn_facebook));
        // Once the welcome screen is up, the splash must be finishing rather than left on the back
        // stack.
        assertTrue(first.isFinishing());
    }

    @Test
    public void startWithStoredUserLogsIntoChatAndOpensPeopleSearch() {
        AuthResponse auth = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        // The stored login makes the launch skip welcome and login.
        Fixtures.storeLogin(auth);

        driver.launch();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);

        // Being logged into chat shows that the start path also performed the chat login, not only
        // the backend fetch.
        assertTrue(QBChatService.getInstance().isLoggedIn());
        // The profile fetched at start replaced the stored user.
        assertEquals("Ann", search.getPreferencesHelper().getCurrentUser().getUserName());
    }

    @Test
    public void sessionTheBackendNoLongerKnowsLogsOutToLogin() {
        AuthResponse auth = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        Fixtures.storeLogin(auth);
        // Resetting the backend after the login is stored removes the account, so the stored token
        // no longer matches anything on the server.
        AppDriver.backend().reset();

        driver.launch();
        LoginActivity login = driver.untilShown(LoginActivity.class);

        // Both the user and the token must be cleared from preferences, and chat must not be
        // logged in.
        assertNull(login.getPreferencesHelper().getCurrentUser());
        assertNull(login.getPreferencesHelper().getApiToken());
        assertFalse(QBChatService.getInstance().isLoggedIn());
    }

    @Test
    public void unreachableBackendShowsTheNetworkError() {
        // The backend.url property sends the app to port 1 on localhost, where the login request
        // finds no server.
        System.setProperty("backend.url", "http://localhost:1/");
        driver.launch();
        WelcomeActivity welcome = driver.untilShown(WelcomeActivity.class);
        welcome.findViewById(R.id.btn_login).performClick();
        LoginActivity login = driver.untilShown(LoginActivity.class);
        ((EditText) login.findViewById(R.id.input_email)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.input_password)).setText("secret1");
        login.findViewById(R.id.button_login).performClick();

        String network = login.getString(R.string.error_network);
        // The network error is recognised by searching the login screen's visible texts for the
        // localized error_network string.
        driver.until("the network error", () -> AppDriver.describe(login).contains(network));
        // A failed request must leave no token stored.
        assertNull(login.getPreferencesHelper().getApiToken());
    }
}
