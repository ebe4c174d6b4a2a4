/*
 * Checks that the terms, privacy and about screens show HTML fetched from the backend when opened
 * from welcome, login or the profile. It also checks that an nb phone gets Norwegian HTML. From
 * the subscription screen, the same screens instead load fixed URLs taken from string resources.
 * shownHtml waits for loadDataWithBaseURL content, while loadedUrl reads the last loadUrl without
 * waiting. like gives the subscription test its mutual match.
 */
package no.renmeza.app.ui.account;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.about.AboutUsActivity;
import no.renmeza.app.ui.privacy.PrivacyActivity;
import no.renmeza.app.ui.profile.ProfileActivity;
import no.renmeza.app.ui.profile.SubscriptionTest;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.subscription.SubscriptionActivity;
import no.renmeza.app.ui.terms.TermsActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContentPagesTest extends AppTestBase {

    /**
     * The HTML the screen put into its web view, once it came; given as it is (with a base URL),
     * since as a data URL its "#", "%" and non-ASCII text would be read as URL encoding.
     */
    private String shownHtml(Activity page) {
        // All three content screens use the same view id, web_view_about_us, for their web view.
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view_about_us));
        // The HTML arrives after a backend call, so this waits until the web view has received
        // some.
        driver.until("content in the web view", () -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    /**
     * There is no wait here, so the result is null if the screen has not yet called loadUrl.
     */
    private String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view_about_us)).getLastLoadedUrl();
    }

    private void like(AuthResponse who, AuthResponse whom) {
        // Posts a like with the liker's session, using the same header form as Fixtures.api.
        Request request = new Request.Builder()
                .url(AppDriver.backend().url() + "api/v1/users/" + whom.getCurrentUser().getId() + "/like")
                .header("Authorization", "Token token=" + who.getSessionToken())
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any non-2xx answer fails the test.
            assertTrue(response.isSuccessful());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void termsLinkOnWelcomeShowsTheBackendsTerms() {
        TextView links = WelcomeTest.welcome(driver).findViewById(R.id.text_accepting_terms);
        // tapLink finds the span in the terms text by its visible label and taps it.
        WelcomeTest.tapLink(links, links.getContext().getString(R.string.settings_terms_of_use));

        // The check covers only the start of the backend's HTML, here a heading.
        assertTrue(shownHtml(driver.untilShown(TermsActivity.class)).startsWith("<h2>Terms of use</h2>"));
    }

    @Test
    public void privacyLinkOnLoginShowsTheBackendsPrivacyPolicy() {
        TextView links = LoginTest.login(driver).findViewById(R.id.text_accepting_terms_login);
        WelcomeTest.tapLink(links, links.getContext().getString(R.string.settings_privacy_policy));

        assertTrue(shownHtml(driver.untilShown(PrivacyActivity.class)).startsWith("<h2>Privacy policy</h2>"));
    }

    @Test
    public void aboutUsFromTheProfileShowsTheBackendsText() {
        Fixtures.storeLogin(Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990"));
        driver.launch();
        driver.untilShown(SearchPeopleActivity.class).findViewById(R.id.image_profile).performClick();
        driver.untilShown(ProfileActivity.class).findViewById(R.id.text_about).performClick();

        assertTrue(shownHtml(driver.untilShown(AboutUsActivity.class)).startsWith("<h2>About this service</h2>"));
    }

    @Test
    @Config(qualifiers = "nb")
    public void aNorwegianPhoneGetsTheNorwegianPages() {
        TextView links = WelcomeTest.welcome(driver).findViewById(R.id.text_accepting_terms);
        WelcomeTest.tapLink(links, links.getContext().getString(R.string.settings_terms_of_use));

        assertTrue(shownHtml(driver.untilShown(TermsActivity.class)).startsWith("<h2>Bruksvilkår</h2>"));
    }

    @Test
    public void fromTheSubscriptionThePagesLoadTheirLinks() {
        AuthResponse ann = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        AuthResponse bob = Fixtures.signUp("bob@example.com", "secret1", "Bob", "male", "01.02.1990");
        // Liking in both directions before the login is stored gives Ann and Bob a match.
        // SubscriptionTest.fromTheMatchesChatButton then opens the subscription screen.
        like(ann, bob);
        like(bob, ann);
        Fixtures.storeLogin(ann);
        SubscriptionActivity subscription = SubscriptionTest.fromTheMatchesChatButton(driver);

        TextView links = subscription.findViewById(R.id.text_accepting_terms);
        WelcomeTest.tapLink(links, subscription.getString(R.string.settings_terms_and_conditions));
        TermsActivity terms = driver.untilShown(TermsActivity.class);
        // From the subscription screen, the page loads the subscription-specific link resource
        // instead of backend HTML.
        assertEquals(terms.getString(R.string.link_of_terms_subscriptions), loadedUrl(terms));
        // Going back closes the terms screen before the second link on the same TextView is
        // tapped.
        terms.onBackPressed();

        // The privacy link here is found by the lowercase label resource, not by
        // settings_privacy_policy.
        WelcomeTest.tapLink(links, subscription.getString(R.string.settings_privacy_policy_lowercase));
        PrivacyActivity privacy = driver.untilShown(PrivacyActivity.class);
        assertEquals(privacy.getString(R.string.link_of_privacy_subscriptions), loadedUrl(privacy));
    }
}
