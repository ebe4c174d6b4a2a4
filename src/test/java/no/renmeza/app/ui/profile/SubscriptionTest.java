/*
 * Tests for the subscription screen that a user without a subscription reaches from the chat
 * button of a match: subscribing, restoring, skipping and the terms and privacy links. Each test
 * first calls openSubscription, which signs Ann in and sets the shared field me;
 * subscribedOnBackend then reads her profile through that session. Purchases are seeded in
 * RInAppBilling.getOwnedForTests(), and the billing flow reports them as owned. The tests then
 * check both the backend profile and the locally stored user.
 */
package no.renmeza.app.ui.profile;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.Constants;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.favorites.FavoritesActivity;
import no.renmeza.app.ui.privacy.PrivacyActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.subscription.SubscriptionActivity;
import no.renmeza.app.ui.terms.TermsActivity;

import org.junit.Test;

import pyxis.uzuki.live.richutilskt.module.iap.RInAppBilling;
import pyxis.uzuki.live.richutilskt.module.iap.Transaction;

import static no.renmeza.app.ui.profile.ProfileSteps.post;
import static no.renmeza.app.ui.profile.ProfileSteps.profile;
import static no.renmeza.app.ui.profile.ProfileSteps.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubscriptionTest extends AppTestBase {
    private static final String APP = "no.renmeza.app";
    /**
     * Set only by openSubscription, so subscribedOnBackend throws a NullPointerException if it
     * runs first.
     */
    private AuthResponse me;

    /** Matched with Bob, without a subscription: the chat button of his row in the matches asks for one. */
    private SubscriptionActivity openSubscription() {
        me = signedIn("ann@example.com");
        AuthResponse bob = Fixtures.signUp("bob@example.com", "secret1", "Bob", "male", "01.02.1990");
        // Likes go both ways, Ann liking Bob and Bob liking Ann, so the two users become the match
        // that the Matches tab lists.
        post("users/" + bob.getCurrentUser().getId() + "/like", me.getSessionToken(), "{}");
        post("users/" + me.getCurrentUser().getId() + "/like", bob.getSessionToken(), "{}");

        return fromTheMatchesChatButton(driver);
    }

    /** From the app's launch: heart → Matches tab → the chat button of the only match, unsubscribed. */
    public static SubscriptionActivity fromTheMatchesChatButton(AppDriver driver) {
        driver.launch();
        driver.untilShown(SearchPeopleActivity.class).findViewById(R.id.image_heard).performClick();
        FavoritesActivity favorites = driver.untilShown(FavoritesActivity.class);
        ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(1).select();
        ViewPager pager = favorites.findViewById(R.id.viewpager);
        // Reads page 1 from the pager's adapter, the same index as the tab selected just above.
        RecyclerView matches = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recycle_users);
        // The list fills in later, so this waits until the first row and its chat layout exist
        // before the click.
        driver.until("Bob among the matches", () -> matches.getChildCount() > 0
                && matches.getChildAt(0).findViewById(R.id.layout_chatting) != null);
        matches.getChildAt(0).findViewById(R.id.layout_chatting).performClick();
        return driver.untilShown(SubscriptionActivity.class);
    }

    private boolean subscribedOnBackend() {
        // Asks the backend, not the screen, so the test checks what the server stored for Ann's
        // session.
        return profile(me.getSessionToken()).get("subscription").getAsBoolean();
    }

    /**
     * Argument order is app package, product id, purchase token; the restore test changes one of
     * them at a time.
     */
    private static Transaction purchase(String app, String product, String token) {
        return new Transaction(app, product, token);
    }

    @Test
    public void unpaidSubscribeActivatesNothingRestoreFindsNothingAndSkipCloses() {
        SubscriptionActivity screen = openSubscription();

        screen.findViewById(R.id.button_subscribe).performClick();
        // A fixed wait, because there is no event to wait for when nothing should change.
        driver.settle(500);
        assertFalse(screen.isFinishing());
        assertFalse(subscribedOnBackend());
        // The user kept in local preferences must stay unsubscribed as well.
        assertFalse(screen.getPreferencesHelper().getCurrentUser().getSubscription());

        screen.findViewById(R.id.button_restore).performClick();
        driver.until("the restore message", () -> AppDriver.describe(screen).contains("No purchase was found to restore"));
        assertFalse(subscribedOnBackend());

        screen.findViewById(R.id.button_skip).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aValidPurchaseActivatesTheSubscriptionAndCloses() {
        SubscriptionActivity screen = openSubscription();
        // Seeded before the click so the billing flow finds an owned, matching purchase.
        RInAppBilling.getOwnedForTests().add(purchase(APP, Constants.INSTANCE.getIN_APP_SUBS_ID(), "token-1"));

        screen.findViewById(R.id.button_subscribe).performClick();
        driver.until("the screen to close", screen::isFinishing);
        assertTrue(subscribedOnBackend());
        assertTrue(screen.getPreferencesHelper().getCurrentUser().getSubscription());
    }

    @Test
    public void restoreActivatesOnlyAValidPurchaseOfThisSubscription() {
        SubscriptionActivity screen = openSubscription();
        // Each of these three purchases is wrong in exactly one field: another product, a null
        // token, another app package. None of them may activate the subscription.
        RInAppBilling.getOwnedForTests().add(purchase(APP, "another_product", "token-2"));
        RInAppBilling.getOwnedForTests().add(purchase(APP, Constants.INSTANCE.getIN_APP_SUBS_ID(), null));
        RInAppBilling.getOwnedForTests().add(purchase("com.other.app", Constants.INSTANCE.getIN_APP_SUBS_ID(), "token-3"));

        screen.findViewById(R.id.button_restore).performClick();
        driver.settle(500);
        assertFalse(screen.isFinishing());
        assertFalse(subscribedOnBackend());

        // The screen stayed open after the failed restore, so a second restore with one valid
        // purchase closes it.
        RInAppBilling.getOwnedForTests().add(purchase(APP, Constants.INSTANCE.getIN_APP_SUBS_ID(), "token-4"));
        screen.findViewById(R.id.button_restore).performClick();
        driver.until("the screen to close", screen::isFinishing);
        assertTrue(subscribedOnBackend());
    }

    @Test
    public void theTermsAndPrivacyLinksOpenTheirPages() {
        SubscriptionActivity screen = openSubscription();
        TextView terms = screen.findViewById(R.id.text_accepting_terms);
        Spanned text = (Spanned) terms.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The accepting-terms text must carry exactly four clickable links.
        assertEquals(4, links.length);
        for (ClickableSpan link : links) {
            link.onClick(terms);
            // Takes the intent started by this click off the queue, so each pass through the loop
            // checks its own link.
            Intent started = shadowOf(driver.app()).getNextStartedActivity();
            String page = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // A link whose text contains "privacy" in any case must open the privacy page; every
            // other link must open the terms page.
            boolean privacy = page.toLowerCase().contains("privacy");
            assertEquals(page, (privacy ? PrivacyActivity.class : TermsActivity.class).getName(),
                    started.getComponent().getClassName());
            // The default is false, so a missing extra fails the check.
            assertTrue(started.getBooleanExtra("from_subscription", false));
        }
    }
}
