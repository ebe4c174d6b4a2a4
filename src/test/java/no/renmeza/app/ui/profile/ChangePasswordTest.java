/*
 * Exercises the change-password screen reached from Ann's profile: fill sets the three fields, the
 * Done menu item submits, and login posts straight to the backend to see which password now works.
 * Tests cover a successful change, a wrong old password, and the checks made before any request.
 */
package no.renmeza.app.ui.profile;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import no.renmeza.app.AppTestBase;
import no.renmeza.app.R;
import no.renmeza.app.ui.profile.edit.change_password.ChangePasswordActivity;

import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static no.renmeza.app.ui.profile.ProfileSteps.clickMenu;
import static no.renmeza.app.ui.profile.ProfileSteps.openProfile;
import static no.renmeza.app.ui.profile.ProfileSteps.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ChangePasswordTest extends AppTestBase {

    private ChangePasswordActivity openChangePassword() {
        signedIn("ann@example.com");
        openProfile(driver).findViewById(R.id.text_change_password).performClick();
        return driver.untilShown(ChangePasswordActivity.class);
    }

    private static void fill(ChangePasswordActivity screen, String old, String password, String confirmation) {
        ((EditText) screen.findViewById(R.id.input_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.input_new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.input_confirm_password)).setText(confirmation);
    }

    /**
     * Returns the error set on that field's layout, or null when none is shown.
     */
    private static CharSequence error(ChangePasswordActivity screen, int layoutId) {
        return ((TextInputLayout) screen.findViewById(layoutId)).getError();
    }

    /**
     * Returns only the status code of a login attempt for Ann; in these tests 200 means accepted
     * and 422 rejected, and try closes the response.
     */
    private static int login(String password) {
        JsonObject body = new JsonObject();
        body.addProperty("email", "ann@example.com");
        body.addProperty("password", password);
        try (Response response = ProfileSteps.call("POST", "login", null, body.toString())) {
            return response.code();
        }
    }

    @Test
    public void doneChangesThePasswordAndCloses() {
        ChangePasswordActivity screen = openChangePassword();
        fill(screen, "secret1", "secret22", "secret22");
        clickMenu(screen, R.id.action_done);

        driver.until("the screen to close", screen::isFinishing);
        // The new password works and the old one no longer does.
        assertEquals(200, login("secret22"));
        assertEquals(422, login("secret1"));
    }

    @Test
    public void aWrongOldPasswordShowsTheServersError() {
        ChangePasswordActivity screen = openChangePassword();
        fill(screen, "guessed", "secret22", "secret22");
        clickMenu(screen, R.id.action_done);

        // The server's message comes back as a toast and the screen stays open.
        driver.until("the error", () -> "Current password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The password is unchanged.
        assertEquals(200, login("secret1"));
    }

    @Test
    public void passwordRulesAreCheckedBeforeAnythingIsSent() {
        ChangePasswordActivity screen = openChangePassword();
        // Each field fails its own rule at once: empty old password, "short" has five characters,
        // and the confirmation differs.
        fill(screen, "", "short", "other");
        clickMenu(screen, R.id.action_done);
        assertEquals("This field is required", error(screen, R.id.input_layout_old_password).toString());
        assertEquals("The password must be at least 6 characters long", error(screen, R.id.input_layout_new_password).toString());
        assertEquals("The passwords do not match", error(screen, R.id.input_layout_confirm_password).toString());

        fill(screen, "secret1", "secret22", "secret23");
        clickMenu(screen, R.id.action_done);
        // Fields that now pass have their errors cleared, while the mismatch keeps its error.
        assertNull(error(screen, R.id.input_layout_old_password));
        assertNull(error(screen, R.id.input_layout_new_password));
        assertEquals("The passwords do not match", error(screen, R.id.input_layout_confirm_password).toString());

        // Waits so any request would have finished; the screen is still open and secret1 still
        // logs in, so nothing was sent.
        driver.settle(500);
        assertFalse(screen.isFinishing());
        assertEquals(200, login("secret1"));
    }
}
