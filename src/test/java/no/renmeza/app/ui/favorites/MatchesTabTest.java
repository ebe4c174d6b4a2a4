package no.renmeza.app.ui.favorites;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quickblox.chat.QBChatService;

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
    private AuthResponse bob;

    /** Selects the matches tab and waits for Bob's row. */
    private RecyclerView openMatches(FavoritesActivity favorites) {
        ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = list(favorites);
        driver.until("matches shown", () -> names(list).contains("Bob"));
        return list;
    }

    /** Bob and Cid match "Me"; Ann only likes "Me". */
    private void matchBobAndCid() {
        AuthResponse ann = person("Ann");
        bob = person("Bob");
        AuthResponse cid = person("Cid");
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

        assertEquals(asList("Cid", "Bob"), names(list));
        driver.until("new matches reset", () ->
                call(me, "GET", "favorites/new_matches", null).get("new_matches").getAsInt() == 0);

        row(list, "Bob").performClick();
        UserProfileActivity profile = driver.untilShown(UserProfileActivity.class);
        driver.until("Bob's profile", () -> AppDriver.describe(profile).contains("Bob"));
    }

    @Test
    public void withoutSubscriptionChatAndCallOpenSubscription() {
        signInMe();
        matchBobAndCid();
        FavoritesActivity favorites = openFavorites();
        RecyclerView list = openMatches(favorites);

        row(list, "Bob").findViewById(R.id.layout_chatting).performClick();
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
        driver.settle(500);

        row(list, "Bob").findViewById(R.id.layout_chat_calling).performClick();
        Intent asked = shadowOf(driver.app()).peekNextStartedActivity();
        PermissionsActivity permissions = driver.untilShown(PermissionsActivity.class);
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        permissions.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new int[] {0, 0});
        assertEquals(Activity.RESULT_OK, shadowOf(permissions).getResultCode());
        shadowOf(favorites).receiveResult(asked, Activity.RESULT_OK, shadowOf(permissions).getResultIntent());

        Intent call = shadowOf(driver.app()).getNextStartedActivity();
        assertEquals(VideoChatActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(id(bob), ((User) call.getParcelableExtra(VideoChatActivity.Companion.getBUNDLE_USER())).getId());

        // Once granted, the call opens at once.
        row(list, "Cid").findViewById(R.id.layout_chat_calling).performClick();
        call = shadowOf(driver.app()).getNextStartedActivity();
        assertEquals(VideoChatActivity.class.getName(), call.getComponent().getClassName());
    }
}
