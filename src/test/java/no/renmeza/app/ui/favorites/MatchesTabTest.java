/*
 * Tests the matches tab: its order, the reset of the backend's new-matches counter, a reload after
 * its view is made anew, and the chat and call buttons on a row with and without a subscription.
 * matchBobAndCid sets up the people and stores Bob in a field, so tests can compare intent extras
 * with his id. openMatches selects tab 1 and waits for Bob. allShown scrolls until the adapter
 * holds the expected count, then checks that the newest comes first and that no id repeats.
 */
package no.renmeza.app.ui.favorites;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quickblox.chat.QBChatService;

import java.util.HashSet;
import java.util.List;

import no.renmeza.app.AppDriver;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.ui.chat.ChatActivity;
import no.renmeza.app.ui.permission.PermissionsActivity;
import no.renmeza.app.ui.subscription.SubscriptionActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity;
import no.renmeza.app.ui.video_chat.VideoChatActivity;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MatchesTabTest extends FavoritesTestBase {
    /**
     * Assigned by matchBobAndCid and read by the tests that check whose chat or call opened.
     */
    private AuthResponse bob;

    /** Selects the matches tab and waits for Bob's row. */
    private RecyclerView openMatches(FavoritesActivity favorites) {
        ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = list(favorites);
        // The list is re-read after the tab switch, and rows are awaited by name.
        driver.until("matches shown", () -> names(list).contains("Bob"));
        return list;
    }

    /** Bob and Cid match "Me"; Ann only likes "Me". */
    private void matchBobAndCid() {
        AuthResponse ann = person("Ann");
        bob = person("Bob");
        AuthResponse cid = person("Cid");
        // Ann only likes Me, so she is no match and is left off this tab.
        like(ann, me);
        for (AuthResponse other : asList(bob, cid)) {
            like(other, me);
            like(me, other);
        }
    }

    @Test
    public void listsTheMatchesResetsTheNewOnesAndARowOpensTheProfile() {
        signInMe();
        matchBobAndCid();
        FavoritesActivity favorites = openFavorites();
        RecyclerView list = openMatches(favorites);

        // The newest match comes first: Cid was matched after Bob.
        assertEquals(asList("Cid", "Bob"), names(list));
        // Polls the backend until opening the tab has brought Me's new-matches counter to 0.
        driver.until("new matches reset", () ->
                call(me, "GET", "favorites/new_matches", null).get("new_matches").getAsInt() == 0);

        row(list, "Bob").performClick();
        UserProfileActivity profile = driver.untilShown(UserProfileActivity.class);
        driver.until("Bob's profile", () -> AppDriver.describe(profile).contains("Bob"));
    }

    /** Waits until the matches tab lists this many people, the newest first, each once. */
    private void allShown(FavoritesActivity favorites, int count, String newest) {
        RecyclerView list = list(favorites);
        driver.until(count + " matches", () -> {
            // Each poll scrolls to the last item so the next page is loaded.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return FavoritesTabTest.data(list).size() == count;
        });
        List<User> users = FavoritesTabTest.data(list);
        assertEquals(newest, users.get(0).getUserName());
        // As many distinct ids as items means no page was loaded twice.
        HashSet<Integer> ids = new HashSet<>();
        for (User user : users) {
            ids.add(user.getId());
        }
        assertEquals(count, ids.size());
    }

    @Test
    public void aTabViewMadeAnewLoadsAgainFromTheFirstPage() {
        signInMe();
        AuthResponse other = null;
        // P1 to P12 match Me; P13 only likes Me, leaving 12 matches, with P12 the newest.
        for (int i = 1; i <= 13; i++) {
            other = person("P" + i);
            like(other, me);
            if (i < 13) {
                like(me, other);
            }
        }
        FavoritesActivity favorites = openFavorites();
        ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(1).select();
        allShown(favorites, 12, "P12");

        // P13 matches too while the tab's view is away: the pager takes a page's view away (detach)
        // and makes it anew (attach).
        like(me, other);
        FragmentManager manager = favorites.getSupportFragmentManager();
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager's id and the
        // position, so position 1 finds the matches fragment.
        Fragment matches = manager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        // Each commitNow runs at once: detach drops the fragment's view and attach builds it
        // again.
        manager.beginTransaction().detach(matches).commitNow();
        manager.beginTransaction().attach(matches).commitNow();

        // The list must be looked up again, because the view holding the old one is gone.
        RecyclerView list = list(favorites);
        // P13 heading the list shows that loading began again from the first page.
        driver.until("the first page again", () -> FavoritesTabTest.data(list).get(0).getUserName().equals("P13"));
        allShown(favorites, 13, "P13");
    }

    @Test
    public void withoutSubscriptionChatAndCallOpenSubscription() {
        signInMe();
        matchBobAndCid();
        FavoritesActivity favorites = openFavorites();
        RecyclerView list = openMatches(favorites);

        row(list, "Bob").findViewById(R.id.layout_chatting).performClick();
        // Finishing this subscription screen lets the next tap be checked for a new one.
        driver.untilShown(SubscriptionActivity.class).finish();
        row(list, "Bob").findViewById(R.id.layout_chat_calling).performClick();
        driver.untilShown(SubscriptionActivity.class);
    }

    @Test
    public void subscribedChatLogsIntoChatAndOpensTheChatWithThatPerson() {
        signInMe();
        Fixtures.subscribe(me);
        matchBobAndCid();
        FavoritesActivity favorites = openFavorites();
        RecyclerView list = openMatches(favorites);
        driver.until("chat login at start", () -> QBChatService.getInstance().isLoggedIn());
        QBChatService.getInstance().logout(null);
        driver.until("chat logout", () -> !QBChatService.getInstance().isLoggedIn());
        // The subscription is read from the profile when the tab resumes.
        driver.settle(500);

        row(list, "Bob").findViewById(R.id.layout_chatting).performClick();
        ChatActivity chat = driver.untilShown(ChatActivity.class);
        assertTrue(QBChatService.getInstance().isLoggedIn());
        assertEquals(id(bob), ((User) chat.getIntent().getParcelableExtra(ChatActivity.Companion.getBUNDLE_USER())).getId());
    }

    @Test
    public void subscribedCallAsksForMissingPermissionsThenOpensTheVideoCall() {
        signInMe();
        Fixtures.subscribe(me);
        matchBobAndCid();
        FavoritesActivity favorites = openFavorites();
        RecyclerView list = openMatches(favorites);
        // Same wait as in the chat test, so the subscription is known before the tap.
        driver.settle(500);

        row(list, "Bob").findViewById(R.id.layout_chat_calling).performClick();
        // Peeks at the permission screen's intent before untilShown takes it, because
        // receiveResult must be given that same intent.
        Intent asked = shadowOf(driver.app()).peekNextStartedActivity();
        PermissionsActivity permissions = driver.untilShown(PermissionsActivity.class);
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Request code 1 and grant results of 0 (PERMISSION_GRANTED) for both the camera and the
        // microphone.
        permissions.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new int[] {0, 0});
        assertEquals(Activity.RESULT_OK, shadowOf(permissions).getResultCode());
        // Delivers the permission screen's OK result to favourites, as if that screen had
        // returned.
        shadowOf(favorites).receiveResult(asked, Activity.RESULT_OK, shadowOf(permissions).getResultIntent());

        // After the result, the next started activity is the video call, and its extras carry
        // Bob's id.
        Intent call = shadowOf(driver.app()).getNextStartedActivity();
        assertEquals(VideoChatActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(id(bob), ((User) call.getParcelableExtra(VideoChatActivity.Companion.getBUNDLE_USER())).getId());

        // Once granted, the call opens at once.
        row(list, "Cid").findViewById(R.id.layout_chat_calling).performClick();
        // With both permissions now granted, Cid's call starts the video call with no permission
        // screen in between.
        call = shadowOf(driver.app()).getNextStartedActivity();
        assertEquals(VideoChatActivity.class.getName(), call.getComponent().getClassName());
    }
}
