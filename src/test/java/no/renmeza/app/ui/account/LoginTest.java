/*
 * Tests the login and forgot-password screens, each reached from welcome. A successful login
 * stores the token and user, logs into chat and starts CallService with the chat user. A wrong
 * password or an unknown reset email surfaces the server's text in a toast. Empty or malformed
 * fields are rejected on the screen, with no toast and no new screen. The static helpers login,
 * type and error are package-visible so that ContentPagesTest can open the login screen with the
 * same steps.
 */
package no.renmeza.app.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.quickblox.chat.QBChatService;
import com.quickblox.users.model.QBUser;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.data.service.CallService;
import no.renmeza.app.ui.forgot_password.ForgotPasswordActivity;
import no.renmeza.app.ui.login.LoginActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    /**
     * Starts from WelcomeTest.welcome, so it also performs that helper's launch.
     */
    static LoginActivity login(AppDriver driver) {
        WelcomeTest.welcome(driver).findViewById(R.id.btn_login).performClick();
        return driver.untilShown(LoginActivity.class);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the error text set on the TextInputLayout, or null when the field shows none.
     */
    static CharSequence error(Activity activity, int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    /**
     * The fields are overwritten on each call, so one login screen can be submitted several times,
     * as in the validation test.
     */
    private static void submit(LoginActivity login, String email, String password) {
        type(login, R.id.input_email, email);
        type(login, R.id.input_password, password);
        login.findViewById(R.id.button_login).performClick();
    }

    @Test
    public void loginStoresSessionStartsChatAndOpensPeopleSearch() {
        AuthResponse account = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        LoginActivity login = login(driver);

        submit(login, "ann@example.com", "secret1");
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);

        assertNotNull(search.getPreferencesHelper().getApiToken());
        assertEquals("Ann", search.getPreferencesHelper().getCurrentUser().getUserName());
        assertTrue(QBChatService.getInstance().isLoggedIn());
        // getNextStartedService returns the earliest service start not yet taken from the queue.
        // The first service the app started must therefore be CallService.
        Intent service = shadowOf(driver.app()).getNextStartedService();
        assertEquals(CallService.class.getName(), service.getComponent().getClassName());
        // The chat user is passed in the extra qb_user, and its login must equal the qbLogin the
        // backend gave at signup.
        QBUser chatUser = (QBUser) service.getSerializableExtra("qb_user");
        assertEquals(account.getCurrentUser().getQbLogin(), chatUser.getLogin());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        LoginActivity login = login(driver);

        submit(login, "ann@example.com", "wrong-one");
        // The wait ends at the first toast, whose text then has to be the backend's message.
        driver.until("error toast", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(login.getPreferencesHelper().getApiToken());
        // A failed login keeps the screen open and stores no token.
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyOrInvalidFieldsShowTheirErrorsWithoutARequest() {
        LoginActivity login = login(driver);

        // With both fields empty, each layout shows the validation_error_empty message.
        submit(login, "", "");
        assertEquals(login.getString(R.string.validation_error_empty), error(login, R.id.input_layout_email));
        assertEquals(login.getString(R.string.validation_error_empty), error(login, R.id.input_layout_password));

        // ann@example has no dot after the @ and fails the email check. The password error from
        // the previous submit is cleared to null.
        submit(login, "ann@example", "secret1");
        assertEquals(login.getString(R.string.validation_error_email), error(login, R.id.input_layout_email));
        assertNull(error(login, R.id.input_layout_password));

        // After 300 ms with no toast and no new screen, neither invalid submission reached the
        // backend's login answer or moved on.
        driver.settle(300);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(driver.followStarted());
    }

    @Test
    public void passwordResetSendsMailAndShowsItsMessageOnLogin() {
        Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        LoginActivity login = login(driver);
        login.findViewById(R.id.text_forgot_password).performClick();
        ForgotPasswordActivity forgot = driver.untilShown(ForgotPasswordActivity.class);

        type(forgot, R.id.input_email, "ann@example.com");
        forgot.findViewById(R.id.button_send).performClick();
        // A successful reset closes the forgot-password screen and returns to login.
        driver.until("reset screen closes", forgot::isFinishing);

        String message = "Instructions to reset your password have been sent to ann@example.com";
        // The message includes the submitted address and has to appear among the login screen's
        // visible texts.
        driver.until("message on login", () -> AppDriver.describe(login).contains(message));
    }

    @Test
    public void passwordResetForEmptyOrUnknownEmailShowsTheError() {
        LoginActivity login = login(driver);
        login.findViewById(R.id.text_forgot_password).performClick();
        ForgotPasswordActivity forgot = driver.untilShown(ForgotPasswordActivity.class);

        // With an empty email, the send button shows the empty-field error on the email layout.
        forgot.findViewById(R.id.button_send).performClick();
        assertEquals(forgot.getString(R.string.validation_error_empty), error(forgot, R.id.input_layout_email));

        type(forgot, R.id.input_email, "nobody@example.com");
        forgot.findViewById(R.id.button_send).performClick();
        driver.until("error toast", () -> ShadowToast.getTextOfLatestToast() != null);

        // An unknown address shows the backend's text as a toast and leaves the reset screen open.
        assertEquals("No account with this email was found", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
    }
}
