/*
 * Tests the favourites tab's list: who is on it, what a tapped row opens, and how it pages. data()
 * reads the adapter's loaded items rather than the visible rows, so it also counts items scrolled
 * off screen; MatchesTabTest uses it too.
 */
package no.renmeza.app.ui.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashSet;
import java.util.List;

import no.renmeza.app.AppDriver;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.ui.user_profile.UserProfileActivity;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class FavoritesTabTest extends FavoritesTestBase {

    @SuppressWarnings("unchecked")
    static List<User> data(RecyclerView list) {
        return ((BaseQuickAdapter<User, ?>) list.getAdapter()).getData();
    }

    @Test
    public void showsThePeopleLikedWhoDidNotLikeBackAndACellOpensTheProfile() {
        signInMe();
        AuthResponse ann = person("Ann");
        AuthResponse bob = person("Bob");
        AuthResponse cid = person("Cid");
        like(me, ann);
        like(me, bob);
        // Cid likes Me back, so Cid is a match and is left off this tab; the list reads Bob, Ann,
        // newest like first.
        like(cid, me);
        like(me, cid);

        FavoritesActivity favorites = openFavorites();
        RecyclerView list = list(favorites);
        driver.until("favourites shown", () -> names(list).equals(asList("Bob", "Ann")));

        row(list, "Ann").performClick();
        UserProfileActivity profile = driver.untilShown(UserProfileActivity.class);
        driver.until("Ann's profile", () -> AppDriver.describe(profile).contains("Ann"));
    }

    @Test
    public void pagesTenAtATimeUntilTheLastOneAndThenShowsTheEnd() {
        signInMe();
        // Twelve likes in order P1 to P12 make a first page of 10, headed by the newest, P12.
        for (int i = 1; i <= 12; i++) {
            like(me, person("P" + i));
        }
        FavoritesActivity favorites = openFavorites();
        RecyclerView list = list(favorites);
        driver.until("first page", () -> data(list).size() == 10);
        assertEquals("P12", data(list).get(0).getUserName());

        driver.until("the end of the list", () -> {
            // Each poll scrolls to the last item so the next page is asked for; polling stops once
            // the end-of-list view is shown.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View end = list.findViewById(R.id.load_more_load_end_view);
            return end != null && end.getVisibility() == View.VISIBLE;
        });
        assertEquals(12, data(list).size());
        // Twelve distinct ids among twelve items show that no page was added twice.
        HashSet<Integer> ids = new HashSet<>();
        for (User user : data(list)) {
            ids.add(user.getId());
        }
        assertEquals(12, ids.size());
    }
}
