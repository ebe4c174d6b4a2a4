package no.renmeza.app.ui;

import android.app.Activity;

import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.splash.SplashActivity;
import no.renmeza.app.ui.welcome.WelcomeActivity;

import com.quickblox.chat.QBChatService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {
    @Test
    public void firstStartShowsSplashThenWelcome() {
        Activity first = driver.launch();
        assertTrue(first instanceof SplashActivity);

        WelcomeActivity welcome = driver.untilShown(WelcomeActivity.class);
        assertNotNull(welcome.findViewById(R.id.btn_login));
        assertNotNull(welcome.findViewById(R.id.btn_sign_up));
        assertNotNull(welcome.findViewById(R.id.btn_facebook));
        assertTrue(first.isFinishing());
    }

    @Test
    public void startWithStoredUserLogsIntoChatAndOpensPeopleSearch() {
        AuthResponse auth = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        Fixtures.storeLogin(auth);

        driver.launch();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);

        assertTrue(QBChatService.getInstance().isLoggedIn());
        // The profile fetched at start replaced the stored user.
        assertEquals("Ann", search.getPreferencesHelper().getCurrentUser().getUserName());
    }
}
