/*
 * Robolectric tests of the profile screen, each on a fresh account made by ProfileSteps.signedIn
 * and opened through the people search. They check what the screen shows, photo uploads from the
 * camera and the gallery, the visibility switch, the screens it links to, logout and account
 * deletion. The backend is read over HTTP through ProfileSteps, and startedServiceCommands reads
 * the command codes sent to the call service out of Robolectric's queue of started services.
 */
package no.renmeza.app.ui.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.quickblox.chat.QBChatService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import no.renmeza.app.AppDriver;
import no.renmeza.app.Fixtures;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.R;
import no.renmeza.app.data.Constants;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.data.service.CallService;
import no.renmeza.app.ui.about.AboutUsActivity;
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity;
import no.renmeza.app.ui.privacy.PrivacyActivity;
import no.renmeza.app.ui.profile.edit.EditProfileActivity;
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordActivity;
import no.renmeza.app.ui.profile.notifications.NotificationSettingsActivity;
import no.renmeza.app.ui.terms.TermsActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity;
import no.renmeza.app.ui.welcome.WelcomeActivity;

import org.junit.Test;

import static no.renmeza.app.ui.profile.ProfileSteps.answerDialog;
import static no.renmeza.app.ui.profile.ProfileSteps.openProfile;
import static no.renmeza.app.ui.profile.ProfileSteps.profile;
import static no.renmeza.app.ui.profile.ProfileSteps.signedIn;
import static no.renmeza.app.ui.profile.ProfileSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

    /**
     * Each new photo is detected by the backend's photo URL differing from the one before, since
     * the account already has a photo from sign-up.
     */
    @Test
    public void showsTheUserAndUploadsANewPhotoFromTheCameraOrTheGallery() {
        AuthResponse auth = signedIn("ann@example.com");
        String signupPhoto = profile(auth.getSessionToken()).get("photo").getAsString();
        ProfileActivity screen = openProfile(driver);
        assertTrue(((TextView) screen.findViewById(R.id.text_name_and_age)).getText().toString().startsWith("Ann | "));

        screen.findViewById(R.id.image_add_photo).performClick();
        driver.clickInSheet(R.id.text_take_a_photo);
        driver.answerSystemActivity(screen, MediaStore.ACTION_IMAGE_CAPTURE,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        driver.until("the camera photo on the backend",
                () -> !profile(auth.getSessionToken()).get("photo").getAsString().equals(signupPhoto));
        String cameraPhoto = profile(auth.getSessionToken()).get("photo").getAsString();

        screen.findViewById(R.id.image_add_photo).performClick();
        driver.clickInSheet(R.id.text_pick_from_gallery);
        driver.answerSystemActivity(screen, Intent.ACTION_GET_CONTENT,
                new Intent().setData(Fixtures.pngFile(screen.getCacheDir(), "new.png")));
        driver.until("the gallery photo on the backend",
                () -> !profile(auth.getSessionToken()).get("photo").getAsString().equals(cameraPhoto));
        // The last wait makes sure the user stored on the phone has caught up with the backend's
        // photo.
        driver.until("the stored user to have it", () -> profile(auth.getSessionToken()).get("photo").getAsString()
                .equals(screen.getPreferencesHelper().getCurrentUser().getPhoto()));
    }

    @Test
    public void aPickedFileThatCannotBeReadShowsTheFileMessage() {
        signedIn("ann@example.com");
        ProfileActivity screen = openProfile(driver);
        screen.findViewById(R.id.image_add_photo).performClick();
        driver.clickInSheet(R.id.text_pick_from_gallery);
        // The Uri points to a file that is never created, so reading it fails and the file message
        // should appear.
        driver.answerSystemActivity(screen, Intent.ACTION_GET_CONTENT,
                new Intent().setData(Uri.fromFile(new File(screen.getCacheDir(), "deleted.png"))));
        driver.until("the file message", () -> AppDriver.describe(screen).contains(screen.getString(R.string.error_file_not_found)));
    }

    @Test
    public void visibilitySwitchSavesOnTheBackend() {
        AuthResponse auth = signedIn("ann@example.com");
        ProfileActivity screen = openProfile(driver);
        SwitchCompat visible = screen.findViewById(R.id.switch_show_profile);
        // A new profile starts visible; each click flips the backend's "visible" flag.
        assertTrue(visible.isChecked());

        visible.performClick();
        driver.until("the profile hidden", () -> !profile(auth.getSessionToken()).get("visible").getAsBoolean());
        visible.performClick();
        driver.until("the profile shown again", () -> profile(auth.getSessionToken()).get("visible").getAsBoolean());
    }

    @Test
    public void opensTheScreensItLinksTo() {
        signedIn("ann@example.com");
        ProfileActivity screen = openProfile(driver);
        // Each row pairs a clickable view with the screen its click must start.
        Object[][] links = {
                {R.id.layout_user_info, UserProfileActivity.class},
                {R.id.button_edit_profile, EditProfileActivity.class},
                {R.id.frame_blocked_users, BlockedUsersActivity.class},
                {R.id.text_notifications, NotificationSettingsActivity.class},
                {R.id.text_change_password, ChangePasswordActivity.class},
                {R.id.text_about, AboutUsActivity.class},
                {R.id.text_terms_use, TermsActivity.class},
                {R.id.text_privacy, PrivacyActivity.class},
        };
        for (Object[] link : links) {
            screen.findViewById((Integer) link[0]).performClick();
            // Started intents are taken from the shadow's queue in order, so each click must start
            // its screen before the next row.
            Intent started = shadowOf(driver.app()).getNextStartedActivity();
            assertEquals(((Class<?>) link[1]).getName(), started.getComponent().getClassName());
            // The user profile link must also pass the current user as the "user" extra; the two
            // are compared by id.
            if (link[1] == UserProfileActivity.class) {
                assertEquals(screen.getPreferencesHelper().getCurrentUser().getId(),
                        ((User) started.getParcelableExtra("user")).getId());
            }
            if (link[1] == TermsActivity.class || link[1] == PrivacyActivity.class) {
                // The false default makes the check fail when the extra is absent.
                assertTrue(started.getBooleanExtra("from_menu", false));
            }
        }
    }

    /**
     * Logout after confirmation must end the backend session, log out of chat, clear the stored
     * user, go to the welcome screen and send the logout command to the call service.
     */
    @Test
    public void logoutEndsTheSessionsAndReturnsToWelcome() {
        AuthResponse auth = signedIn("ann@example.com");
        ProfileActivity screen = openProfile(driver);
        assertTrue(QBChatService.getInstance().isLoggedIn());
        // Called once to drain the queue, so the later call sees only the commands sent during
        // logout.
        startedServiceCommands();

        screen.findViewById(R.id.text_logout).performClick();
        answerDialog(driver, DialogInterface.BUTTON_POSITIVE);
        driver.untilShown(WelcomeActivity.class);

        assertEquals(401, status("GET", "profile", auth.getSessionToken()));
        assertFalse(QBChatService.getInstance().isLoggedIn());
        assertNull(screen.getPreferencesHelper().getCurrentUser());
        assertTrue(startedServiceCommands().contains(Constants.INSTANCE.getCOMMAND_LOGOUT()));
    }

    @Test
    public void deleteAccountAfterConfirmingRemovesItAndReturnsToWelcome() {
        AuthResponse auth = signedIn("ann@example.com");
        ProfileActivity screen = openProfile(driver);

        screen.findViewById(R.id.text_delete_account).performClick();
        // The negative answer must keep the account, so the token still gets 200.
        answerDialog(driver, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(200, status("GET", "profile", auth.getSessionToken()));

        screen.findViewById(R.id.text_delete_account).performClick();
        answerDialog(driver, DialogInterface.BUTTON_POSITIVE);
        driver.untilShown(WelcomeActivity.class);
        assertEquals(401, status("GET", "profile", auth.getSessionToken()));
        assertNull(screen.getPreferencesHelper().getCurrentUser());
        JsonObject login = new JsonObject();
        login.addProperty("email", "ann@example.com");
        login.addProperty("password", "secret1");
        // Logging in with the deleted account's credentials must be refused with 422.
        try (okhttp3.Response response = ProfileSteps.call("POST", "login", null, login.toString())) {
            assertEquals(422, response.code());
        }
    }

    /** The commands sent to the call service since the last look. */
    private List<Integer> startedServiceCommands() {
        List<Integer> commands = new ArrayList<>();
        // The loop ends when the queue is empty, leaving it drained for the next call.
        for (Intent i; (i = shadowOf(driver.app()).getNextStartedService()) != null; ) {
            // Only intents aimed at the call service count; -1 stands for an intent without a
            // command extra.
            if (CallService.class.getName().equals(i.getComponent().getClassName())) {
                commands.add(i.getIntExtra(Constants.INSTANCE.getEXTRA_COMMAND_TO_SERVICE(), -1));
            }
        }
        return commands;
    }
}
