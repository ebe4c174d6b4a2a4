/*
 * Tests the notifications screen reached through the heart on favourites: row order, what a tap
 * opens with and without a subscription, marking as read, swipe to delete, paging 25 at a time,
 * and the loader row at the end of a page. Rows are found by their text_message. stored() fetches
 * the backend's copy of a notification by its message, to check its read flag or that it is gone.
 * swipeLeft feeds a drag of MotionEvents into the RecyclerView, stepping the driver between moves.
 */
package no.renmeza.app.ui.favorites;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import no.renmeza.app.AppDriver;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.ui.chat.ChatActivity;
import no.renmeza.app.ui.notifications.NotificationsActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class NotificationsTest extends FavoritesTestBase {
    private AuthResponse ann;
    private AuthResponse bob;

    /** Ann likes "Me", then Bob sends "Me" a chat message. */
    private void annLikesAndBobTexts() {
        ann = person("Ann");
        bob = person("Bob");
        like(ann, me);
        // Bob's message is recorded by posting to dialogs/texted with a dialog id and Me as the
        // participant.
        call(bob, "POST", "dialogs/texted", "{\"dialog_id\":\"d1\",\"participant_id\":" + id(me) + "}");
    }

    private RecyclerView openNotifications() {
        FavoritesActivity favorites = openFavorites();
        favorites.findViewById(R.id.frame_heart).performClick();
        NotificationsActivity notifications = driver.untilShown(NotificationsActivity.class);
        RecyclerView list = notifications.findViewById(R.id.recycler_notifications);
        // Waits until at least one row has its message shown.
        driver.until("notifications shown", () -> !messages(list).isEmpty());
        return list;
    }

    private static List<String> messages(RecyclerView list) {
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.text_message);
            if (message != null) {
                messages.add(message.getText().toString());
            }
        }
        return messages;
    }

    private static View rowOf(RecyclerView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.text_message);
            if (shown != null && shown.getText().toString().equals(message)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + message + " in " + messages(list));
    }

    /** The backend's record of Me's notification with this message. */
    private JsonObject stored(String message) {
        // One page of up to 100 covers the few notifications made by the tests that call this.
        for (JsonElement note : call(me, "GET", "notifications?per_page=100", null).getAsJsonArray("notifications")) {
            if (note.getAsJsonObject().get("message").getAsString().equals(message)) {
                return note.getAsJsonObject();
            }
        }
        // A null return is what the deletion test waits for.
        return null;
    }

    /** The progress row shown at the end while a page comes, if shown. */
    private static View loaderRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The loader row is the only row holding a progress_bar.
            if (list.getChildAt(i).findViewById(R.id.progress_bar) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A finger drags the row from its right side to its left edge. */
    private void swipeLeft(RecyclerView list, View row) {
        // Starts at the row's vertical middle and 90% across its width; for a width of 1000, at x
        // 900.
        float y = row.getTop() + row.getHeight() / 2f;
        float from = row.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves, each a tenth of the start further left, with the driver stepped in between:
        // 810, 720 and so on down to 0.
        for (int i = 1; i <= 10; i++) {
            driver.step();
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    from - i * from / 10, y, 0));
        }
        // The finger lifts at the left edge, x 0.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, y, 0));
    }

    @Test
    public void aChatNotificationIsMarkedReadAndOpensTheChatForASubscribedUser() {
        signInMe();
        Fixtures.subscribe(me);
        annLikesAndBobTexts();
        RecyclerView list = openNotifications();
        // Newest first: Bob's message came after Ann's like.
        assertEquals(asList("Bob sent you a message", "Ann likes you"), messages(list));

        rowOf(list, "Bob sent you a message").performClick();
        ChatActivity chat = driver.untilShown(ChatActivity.class);
        assertEquals(id(bob), ((User) chat.getIntent().getParcelableExtra(ChatActivity.Companion.getBUNDLE_USER())).getId());
        // Only the tapped notification becomes read; Ann's stays unread.
        driver.until("marked read", () -> stored("Bob sent you a message").get("read").getAsBoolean());
        assertFalse(stored("Ann likes you").get("read").getAsBoolean());
    }

    @Test
    public void withoutSubscriptionEveryRowOpensTheSendersProfile() {
        signInMe();
        annLikesAndBobTexts();
        RecyclerView list = openNotifications();

        rowOf(list, "Bob sent you a message").performClick();
        UserProfileActivity profile = driver.untilShown(UserProfileActivity.class);
        // The profile is opened with Bob's id in the USER_ID extra; -1 would mean the extra is
        // missing.
        assertEquals(id(bob), profile.getIntent().getIntExtra(UserProfileActivity.Companion.getUSER_ID(), -1));
        driver.until("marked read", () -> stored("Bob sent you a message").get("read").getAsBoolean());
        profile.finish();

        // For a like, the avatar on Ann's row opens her profile.
        rowOf(list, "Ann likes you").findViewById(R.id.image_avatar).performClick();
        profile = driver.untilShown(UserProfileActivity.class);
        assertEquals(id(ann), profile.getIntent().getIntExtra(UserProfileActivity.Companion.getUSER_ID(), -1));
    }

    @Test
    public void aSwipeDeletesTheNotificationFromTheListAndTheBackend() {
        signInMe();
        annLikesAndBobTexts();
        RecyclerView list = openNotifications();

        swipeLeft(list, rowOf(list, "Ann likes you"));
        driver.until("row gone", () -> messages(list).equals(asList("Bob sent you a message")));
        // Polls the backend until Ann's notification is gone, then checks that Bob's is kept.
        driver.until("deleted on the backend", () -> stored("Ann likes you") == null);
        assertTrue(stored("Bob sent you a message") != null);
    }

    /** Bob tried to video call me thirty times; the notifications screen shows the first 25. */
    private RecyclerView thirtyVideoRequestsOnTheFirstPage() {
        signInMe();
        bob = person("Bob");
        for (int i = 0; i < 30; i++) {
            // Thirty video requests from Bob, which is more than the first page of 25.
            call(bob, "POST", "video_requests?participant_id=" + id(me), "{}");
        }
        RecyclerView list = openNotifications();
        driver.until("first page", () -> list.getAdapter().getItemCount() == 25);
        return list;
    }

    @Test
    public void loadsTwentyFivePerPageAndStopsAfterTheLast() {
        RecyclerView list = thirtyVideoRequestsOnTheFirstPage();

        // Each poll scrolls down until the second page brings the count to 30.
        driver.until("second page", () -> {
            list.scrollBy(0, 3000);
            return list.getAdapter().getItemCount() == 30;
        });
        // Further scrolling at the end loads nothing more, so the count stays at 30.
        for (int i = 0; i < 5; i++) {
            list.scrollBy(0, -3000);
            list.scrollBy(0, 3000);
            driver.settle(200);
        }
        assertEquals(30, list.getAdapter().getItemCount());
        assertTrue(AppDriver.describe(driver.current()).contains("Bob tried to video call you"));
    }

    @Test
    public void theLoaderRowCannotBeSwipedAwayAndGoesWhenItsPageFails() {
        RecyclerView list = thirtyVideoRequestsOnTheFirstPage();
        // The session ends on the backend, so the next page is refused.
        call(me, "DELETE", "logout", null);

        // The backend answers only once the test lets go of it.
        synchronized (AppDriver.backend()) {
            // While the lock holds the backend's answer, scrolling down shows the loader row for
            // the refused page.
            driver.until("loader row", () -> {
                list.scrollBy(0, 3000);
                return loaderRow(list) != null;
            });
            swipeLeft(list, loaderRow(list));
            driver.settle(500);
            // 26 is the 25 rows plus the loader row, so the swipe did not remove it.
            assertEquals(26, list.getAdapter().getItemCount());
        }
        // Once released, the backend refuses the page, the loader row goes and the count returns
        // to 25.
        driver.until("loader row gone", () -> list.getAdapter().getItemCount() == 25);
        assertNull(loaderRow(list));
    }
}
