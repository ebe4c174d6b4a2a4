/*
 * Tests the favourites screen itself: its two tab titles, the new-matches count in the matches
 * title, the unread badge, the heart that opens notifications, and the route from a profile's
 * match dialog into the matches tab. Every like is made on the backend as the person liking. tab()
 * reads a tab's title text from the TabLayout.
 */
package no.renmeza.app.ui.favorites;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.notifications.NotificationsActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FavoritesScreenTest extends FavoritesTestBase {

    private static String tab(FavoritesActivity favorites, int index) {
        return ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(index).getText().toString();
    }

    @Test
    public void showsTwoTabsWithNewMatchesAndUnreadBadgesAndTheHeartOpensNotifications() {
        signInMe();
        AuthResponse ann = person("Ann");
        AuthResponse bob = person("Bob");
        // Likes in both directions make Ann and Bob new matches, which the matches title counts as
        // "Matches (2)".
        like(ann, me);
        like(bob, me);
        like(me, ann);
        like(me, bob);

        FavoritesActivity favorites = openFavorites();
        driver.until("new matches badge", () -> tab(favorites, 1).equals("Matches (2)"));
        assertEquals("Favorites", tab(favorites, 0));
        // Waits for the unread badge on the heart to be shown.
        driver.until("unread badge", () -> favorites.findViewById(R.id.image_badge_unread).getVisibility() == View.VISIBLE);

        // Seeing the matches tab clears its badge.
        ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(1).select();
        // Checked at once rather than waited for: selecting the tab drops the count from its
        // title.
        assertEquals("Matches", tab(favorites, 1));

        favorites.findViewById(R.id.frame_heart).performClick();
        driver.untilShown(NotificationsActivity.class);
    }

    @Test
    public void theMatchDialogOpensTheMatchesTabWhereDeleteModeWorks() {
        signInMe();
        AuthResponse bob = person("Bob");
        like(bob, me);
        // Launches the app and waits for the people search before the profile is opened.
        driver.launch();
        driver.untilShown(SearchPeopleActivity.class);
        // No screen opens a profile for voting today (see the report); open it as its intent says.
        UserProfileActivity profile = driver.open(UserProfileActivity.class,
                UserProfileActivity.Companion.getLaunchIntent(driver.app(), false, true, false, id(bob), null));
        // Waits until the presenter has loaded Bob before tapping like.
        driver.until("Bob's profile", () -> profile.getPresenter().getUser() != null);
        profile.findViewById(R.id.button_like).performClick();
        // Bob already liked Me, so Me's like makes a match, and the match dialog is awaited.
        driver.until("match dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        FavoritesActivity favorites = driver.untilShown(FavoritesActivity.class);
        // The pager opens on index 1, which is the matches tab.
        assertEquals(1, ((ViewPager) favorites.findViewById(R.id.viewpager)).getCurrentItem());
        driver.until("Bob in matches", () -> names(list(favorites)).equals(asList("Bob")));

        favorites.findViewById(R.id.action_edit).performClick();
        assertTrue(favorites.isDeleteModeEnable());
        row(list(favorites), "Bob").performClick();
        // Selecting Bob's row shows a count of 1.
        assertEquals("1", ((TextView) favorites.findViewById(R.id.text_of_select)).getText().toString());
    }
}
