/*
 * Checks the blocked-users screen reached from the profile. Tests seed blocks by posting to the
 * backend, open the screen, and compare the adapter's data with the ids the backend lists,
 * covering paging, unblocking from a row and the empty placeholder.
 */
package no.renmeza.app.ui.profile;


import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity;
import no.renmeza.app.ui.blocked_users.BlockedUsersAdapter;

import okhttp3.Response;

import org.junit.Test;

import static no.renmeza.app.ui.profile.ProfileSteps.openProfile;
import static no.renmeza.app.ui.profile.ProfileSteps.post;
import static no.renmeza.app.ui.profile.ProfileSteps.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BlockedUsersTest extends AppTestBase {

    private BlockedUsersActivity openBlockedUsers() {
        openProfile(driver).findViewById(R.id.frame_blocked_users).performClick();
        return driver.untilShown(BlockedUsersActivity.class);
    }

    /** The ids the backend lists as blocked by the account, all pages. */
    private static List<Integer> blockedOnBackend(String token) {
        try (Response response = ProfileSteps.call("GET", "blocked_users?page=1&per_page=100", token, null)) {
            JsonArray users = new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonArray("users");
            List<Integer> ids = new ArrayList<>();
            for (JsonElement user : users) {
                ids.add(user.getAsJsonObject().get("id").getAsInt());
            }
            return ids;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The ids in the adapter's data, in the order shown.
     */
    private static List<Integer> shownIds(BlockedUsersAdapter adapter) {
        List<Integer> ids = new ArrayList<>();
        for (User user : adapter.getData()) {
            ids.add(user.getId());
        }
        return ids;
    }

    @Test
    public void listsBlockedPeopleInPagesAndUnblockRemovesThemThere() {
        AuthResponse me = signedIn("ann@example.com");
        // Twelve blocks are more than the first page of ten, so a second page is needed.
        for (int i = 0; i < 12; i++) {
            AuthResponse other = Fixtures.signUp("p" + i + "@example.com", "secret1", "Person" + i, "male", "01.02.1990");
            post("blocked_users", me.getSessionToken(), "{\"user_id\":" + other.getCurrentUser().getId() + "}");
        }
        BlockedUsersActivity screen = openBlockedUsers();
        RecyclerView list = screen.findViewById(R.id.recycle_users);
        BlockedUsersAdapter adapter = (BlockedUsersAdapter) list.getAdapter();
        driver.until("the first page", () -> adapter.getData().size() == 10);
        // Person11, blocked last, is listed first.
        assertEquals("Person11", adapter.getData().get(0).getUserName());

        User first = adapter.getData().get(0);
        driver.until("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        // Unblocks from the first row's own button.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_unblock).performClick();
        driver.until("the row removed", () -> adapter.getData().size() == 9);
        assertFalse(shownIds(adapter).contains(first.getId()));
        // The unblocked person must be gone both from the list and on the backend.
        assertFalse(blockedOnBackend(me.getSessionToken()).contains(first.getId()));

        // Scrolling to the last row is what asks for the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Twelve blocked minus one unblocked leaves eleven: the nine shown plus the two the next
        // page brings.
        driver.until("the next page", () -> adapter.getData().size() == 11);
        // Waits past any further load so the checks see the final list: no id shown twice, and the
        // same ids in the backend's order.
        driver.settle(500);
        List<Integer> shown = shownIds(adapter);
        assertEquals(11, new HashSet<>(shown).size());
        assertEquals(blockedOnBackend(me.getSessionToken()), shown);
    }

    @Test
    public void withNobodyBlockedThePlaceholderShows() {
        signedIn("ann@example.com");
        BlockedUsersActivity screen = openBlockedUsers();
        // Nothing arrives to wait for, so the test just lets the empty load finish.
        driver.settle(500);
        assertTrue(AppDriver.describe(screen).contains(screen.getString(R.string.blocked_users_placeholder)));
        assertEquals(0, ((BlockedUsersAdapter) ((RecyclerView) screen.findViewById(R.id.recycle_users)).getAdapter()).getData().size());
    }
}
