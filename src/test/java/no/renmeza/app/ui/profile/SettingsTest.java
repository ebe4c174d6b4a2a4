/*
 * Robolectric tests of the notification settings screen opened from the profile and of the
 * settings screen, which openSettings starts with an explicit intent after sign-up and launch. The
 * three notification switches are checked on the backend, as is the save-or-discard question on
 * back and the links, logout and account deletion offered by the settings screen. notifications()
 * reads the nested notifications object of the backend's user, so it works only after openSettings
 * has set auth.
 */
package no.renmeza.app.ui.profile;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.quickblox.chat.QBChatService;

import no.renmeza.app.AppTestBase;
import no.renmeza.app.R;
import no.renmeza.app.data.Constants;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.about.AboutUsActivity;
import no.renmeza.app.ui.privacy.PrivacyActivity;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.settings.SettingsActivity;
import no.renmeza.app.ui.terms.TermsActivity;
import no.renmeza.app.ui.welcome.WelcomeActivity;

import org.junit.Test;

import static no.renmeza.app.ui.profile.ProfileSteps.answerDialog;
import static no.renmeza.app.ui.profile.ProfileSteps.clickMenu;
import static no.renmeza.app.ui.profile.ProfileSteps.openProfile;
import static no.renmeza.app.ui.profile.ProfileSteps.profile;
import static no.renmeza.app.ui.profile.ProfileSteps.signedIn;
import static no.renmeza.app.ui.profile.ProfileSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification settings reached from the profile, and the settings screen started by its intent. */
public class SettingsTest extends AppTestBase {
    /**
     * Set only by openSettings; notifications() and the status checks need it.
     */
    private AuthResponse auth;

    private SettingsActivity openSettings() {
        auth = signedIn("ann@example.com");
        driver.launch();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);
        // The settings screen is started by an explicit intent from the search screen, not by a
        // click.
        return driver.open(SettingsActivity.class, new Intent(search, SettingsActivity.class));
    }

    private JsonObject notifications() {
        return profile(auth.getSessionToken()).getAsJsonObject("notifications");
    }

    @Test
    public void notificationSettingsOpenWithTheirToolbar() {
        // This test does not use openSettings, so auth stays unset here.
        signedIn("ann@example.com");
        openProfile(driver).findViewById(R.id.text_notifications).performClick();
        NotificationSettingsActivity screen = driver.untilShown(NotificationSettingsActivity.class);

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals("Notifications", toolbar.getTitle().toString());
        clickNavigation(toolbar);
        assertTrue(screen.isFinishing());
    }

    /**
     * The first ImageButton among the toolbar's children is taken as its navigation button; with
     * none, the test fails.
     */
    private static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void theThreeNotificationSwitchesSaveWithDone() {
        SettingsActivity screen = openSettings();
        SwitchCompat chat = screen.findViewById(R.id.switch_chat_messages);
        SwitchCompat favorites = screen.findViewById(R.id.switch_favorites);
        SwitchCompat video = screen.findViewById(R.id.switch_video_requests);
        assertTrue(chat.isChecked() && favorites.isChecked() && video.isChecked());

        favorites.performClick();
        video.performClick();
        clickMenu(screen, R.id.action_done);

        driver.until("the screen to close", screen::isFinishing);
        JsonObject saved = notifications();
        assertTrue(saved.get("chat_messages").getAsBoolean());
        assertFalse(saved.get("favorites").getAsBoolean());
        assertFalse(saved.get("video_requests").getAsBoolean());
    }

    @Test
    public void backAsksOnlyWhenASwitchChangedAndDiscardSavesNothing() {
        SettingsActivity unchanged = openSettings();
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());

        // The unchanged screen serves only as the intent's context; no new sign-up happens, so the
        // same account is used.
        SettingsActivity changed = driver.open(SettingsActivity.class, new Intent(unchanged, SettingsActivity.class));
        ((SwitchCompat) changed.findViewById(R.id.switch_chat_messages)).performClick();
        changed.onBackPressed();
        assertFalse(changed.isFinishing());
        answerDialog(driver, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(changed.isFinishing());
        // Discarding keeps the backend's chat setting on.
        assertTrue(notifications().get("chat_messages").getAsBoolean());

        SettingsActivity saved = driver.open(SettingsActivity.class, new Intent(unchanged, SettingsActivity.class));
        ((SwitchCompat) saved.findViewById(R.id.switch_chat_messages)).performClick();
        saved.onBackPressed();
        answerDialog(driver, DialogInterface.BUTTON_POSITIVE);
        driver.until("the screen to close", saved::isFinishing);
        // Saving from the back dialog turns the chat setting off on the backend.
        assertFalse(notifications().get("chat_messages").getAsBoolean());
    }

    @Test
    public void settingsLinksLogoutAndDeleteWorkAsInTheProfile() {
        SettingsActivity screen = openSettings();
        Object[][] links = {
                {R.id.frame_about_this_service, AboutUsActivity.class},
                {R.id.frame_terms_of_use, TermsActivity.class},
                {R.id.frame_privacy_policy, PrivacyActivity.class},
        };
        for (Object[] link : links) {
            screen.findViewById((Integer) link[0]).performClick();
            // As in the profile test, each click must start its screen as the next intent in the
            // queue.
            Intent started = shadowOf(driver.app()).getNextStartedActivity();
            assertEquals(((Class<?>) link[1]).getName(), started.getComponent().getClassName());
        }

        screen.findViewById(R.id.text_logout).performClick();
        answerDialog(driver, DialogInterface.BUTTON_POSITIVE);
        driver.untilShown(WelcomeActivity.class);
        assertEquals(401, status("GET", "profile", auth.getSessionToken()));
        assertFalse(QBChatService.getInstance().isLoggedIn());
        assertNull(screen.getPreferencesHelper().getCurrentUser());
        // Every started service intent is checked, not only those aimed at the call service, and
        // the queue was not drained before logout.
        boolean logoutSent = false;
        for (Intent i; (i = shadowOf(driver.app()).getNextStartedService()) != null; ) {
            // Once a logout command is seen, the OR keeps the flag true.
            logoutSent |= i.getIntExtra(Constants.INSTANCE.getEXTRA_COMMAND_TO_SERVICE(), -1) == Constants.INSTANCE.getCOMMAND_LOGOUT();
        }
        assertTrue(logoutSent);
    }

    @Test
    public void settingsDeleteAccountRemovesItAndReturnsToWelcome() {
        SettingsActivity screen = openSettings();
        screen.findViewById(R.id.text_delete_account).performClick();
        // Confirming deletion here must end the session and clear the stored user, as it does on
        // the profile screen.
        answerDialog(driver, DialogInterface.BUTTON_POSITIVE);
        driver.untilShown(WelcomeActivity.class);
        assertEquals(401, status("GET", "profile", auth.getSessionToken()));
        assertNull(screen.getPreferencesHelper().getCurrentUser());
    }
}
