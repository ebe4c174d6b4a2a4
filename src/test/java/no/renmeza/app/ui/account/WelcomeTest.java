/*
 * Covers the welcome screen's actions: the login and sign-up buttons, the Facebook button for a
 * known account, an unknown one and a cancelled sign-in, and the terms and privacy links in its
 * text. The welcome helper, reused by the other account tests, launches the app and returns the
 * welcome screen. Facebook outcomes are set through the SimpleAuth system properties, which the
 * After hook clears so they do not carry into the next test.
 */
package no.renmeza.app.ui.account;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.jaychang.sa.facebook.SimpleAuth;
import com.quickblox.chat.QBChatService;

import java.io.IOException;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.R;
import no.renmeza.app.ui.login.LoginActivity;
import no.renmeza.app.ui.privacy.PrivacyActivity;
import no.renmeza.app.ui.register.RegisterActivity;
import no.renmeza.app.ui.register.social.RegisterSocialActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.terms.TermsActivity;
import no.renmeza.app.ui.welcome.WelcomeActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WelcomeTest extends AppTestBase {

    @After
    public void signOutOfFacebook() {
        System.clearProperty(SimpleAuth.TOKEN_PROPERTY);
        System.clearProperty(SimpleAuth.EMAIL_PROPERTY);
    }

    /** Opens the app with nothing stored: Splash, then Welcome. */
    static WelcomeActivity welcome(AppDriver driver) {
        driver.launch();
        return driver.untilShown(WelcomeActivity.class);
    }

    /** Taps the link span showing the given text, as LinkMovementMethod does. */
    static void tapLink(TextView view, String linkText) {
        Spanned text = (Spanned) view.getText();
        // Looks through every ClickableSpan for one covering exactly linkText and calls its
        // onClick directly. The first match wins, and no match fails the test with the whole text.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(linkText)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + linkText + " in " + text);
    }

    /** A Facebook account the backend already knows, made as another phone would make it. */
    static void facebookAccountOnBackend(String token, String email) {
        // The token and email are inserted unescaped into the JSON, so they must not contain
        // quotes or backslashes.
        String json = "{\"access_token\":\"" + token + "\",\"email\":\"" + email
                + "\",\"date_of_birth\":\"01.01.1990\",\"gender\":\"male\",\"device_type\":\"android\"}";
        Request request = new Request.Builder().url(AppDriver.backend().url() + "api/v1/fb_login")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-success status fails the test with the response body as the message.
            assertTrue(response.body().string(), response.isSuccessful());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loginAndSignUpButtonsOpenTheirScreens() {
        WelcomeActivity welcome = welcome(driver);
        welcome.findViewById(R.id.btn_login).performClick();
        assertNotNull(driver.untilShown(LoginActivity.class));

        // Finishing the login screen returns to the same welcome screen before the second button
        // is tapped.
        driver.current().finish();
        welcome.findViewById(R.id.btn_sign_up).performClick();
        assertNotNull(driver.untilShown(RegisterActivity.class));
    }

    @Test
    public void facebookWithKnownAccountSignsInAndOpensPeopleSearch() {
        // The backend knows the account before the app signs in with the same token and email.
        facebookAccountOnBackend("fb-known", "bob@example.com");
        System.setProperty(SimpleAuth.TOKEN_PROPERTY, "fb-known");
        System.setProperty(SimpleAuth.EMAIL_PROPERTY, "bob@example.com");

        welcome(driver).findViewById(R.id.btn_facebook).performClick();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);

        assertEquals("bob@example.com", search.getPreferencesHelper().getCurrentUser().getEmail());
        // A known account is signed in fully: an API token is stored and the chat service is
        // logged in.
        assertNotNull(search.getPreferencesHelper().getApiToken());
        assertTrue(QBChatService.getInstance().isLoggedIn());
    }

    @Test
    public void facebookWithUnknownAccountOpensSocialRegistrationWithItsEmail() {
        System.setProperty(SimpleAuth.TOKEN_PROPERTY, "fb-new");
        System.setProperty(SimpleAuth.EMAIL_PROPERTY, "new@example.com");

        welcome(driver).findViewById(R.id.btn_facebook).performClick();
        RegisterSocialActivity social = driver.untilShown(RegisterSocialActivity.class);

        // Facebook gave the email, so the screen does not ask for one
        assertEquals(android.view.View.GONE, social.findViewById(R.id.input_layout_email).getVisibility());
        // Until registration completes, neither an API token nor a chat login exists.
        assertNull(social.getPreferencesHelper().getApiToken());
        assertFalse(QBChatService.getInstance().isLoggedIn());
    }

    @Test
    public void cancelledFacebookSignInStaysOnWelcome() {
        WelcomeActivity welcome = welcome(driver);
        // With no SimpleAuth property set, this tap is the cancelled sign-in the test checks for.
        welcome.findViewById(R.id.btn_facebook).performClick();
        driver.settle(500);

        assertNull(driver.followStarted());
        assertFalse(welcome.isFinishing());
        // the progress overlay is gone again, so the buttons take taps
        welcome.findViewById(R.id.btn_login).performClick();
        assertNotNull(driver.untilShown(LoginActivity.class));
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirScreens() {
        WelcomeActivity welcome = welcome(driver);
        TextView text = welcome.findViewById(R.id.text_accepting_terms);

        // The link is found by the text of the string resource, so that text must appear verbatim
        // in the span.
        tapLink(text, welcome.getString(R.string.settings_terms_of_use));
        assertNotNull(driver.untilShown(TermsActivity.class));
        // Finishing the terms screen brings welcome back before the second link.
        driver.current().finish();

        tapLink(text, welcome.getString(R.string.settings_privacy_policy));
        assertNotNull(driver.untilShown(PrivacyActivity.class));
    }
}
