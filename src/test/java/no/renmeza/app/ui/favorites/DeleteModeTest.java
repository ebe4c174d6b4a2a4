/*
 * Tests the favourites screen's delete mode. The edit menu item enters it, rows and the select-all
 * box toggle selection with the count shown in text_of_select, and the delete menu item asks for
 * confirmation in an AlertDialog. favouritesOfThree makes Me like three people on the backend, and
 * passes the opened activity out through a one-slot array beside the returned list. Results are
 * checked both on screen and against the backend's count of Me's unmatched favourites, fetched as
 * Me. Confirming unlikes the selection, while cancelling or selecting nothing just leaves delete
 * mode, and a refused removal keeps both rows and selection.
 */
package no.renmeza.app.ui.favorites;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import no.renmeza.app.AppDriver;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DeleteModeTest extends FavoritesTestBase {

    /** "Me" likes Ann, Bob and Cid, who don't like back; the favourites tab shows them. */
    private RecyclerView favouritesOfThree(FavoritesActivity[] shown) {
        // Me must be signed in first, since each like below is made as Me.
        signInMe();
        for (String name : asList("Ann", "Bob", "Cid")) {
            like(me, person(name));
        }
        FavoritesActivity favorites = openFavorites();
        // The one-slot array is how the caller gets the activity as well as the returned list.
        shown[0] = favorites;
        RecyclerView list = list(favorites);
        driver.until("three favourites", () -> names(list).size() == 3);
        return list;
    }

    private void menu(FavoritesActivity favorites, int id) {
        // The menu item may not be in the layout yet, so this waits until it is found and shown
        // before clicking, then lets the click take effect.
        driver.until("menu item", () -> favorites.findViewById(id) != null && favorites.findViewById(id).isShown());
        favorites.findViewById(id).performClick();
        driver.settle(100);
    }

    private static String selected(FavoritesActivity favorites) {
        TextView count = favorites.findViewById(R.id.text_of_select);
        // Returns "" while the count is hidden, for example outside delete mode.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /** The select-all box above this list. */
    private static View selectAll(RecyclerView list) {
        // Searching from the list's parent keeps the lookup inside this tab's layout rather than
        // the whole activity.
        return ((View) list.getParent()).findViewById(R.id.check_btn_select_all);
    }

    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was made or the latest one is closed; the nothing-selected
        // case checks for that null.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void deleteRemovesTheSelectedFromTheListAndTheBackend() {
        FavoritesActivity[] shown = new FavoritesActivity[1];
        RecyclerView list = favouritesOfThree(shown);
        FavoritesActivity favorites = shown[0];

        menu(favorites, R.id.action_edit);
        // Select all marks the three rows ("3"); tapping Bob then deselects him, which leaves Ann
        // and Cid ("2").
        selectAll(list).performClick();
        assertEquals("3", selected(favorites));
        row(list, "Bob").performClick();
        assertEquals("2", selected(favorites));
        menu(favorites, R.id.action_delete);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Only the unselected Bob remains.
        driver.until("removed from the list", () -> names(list).equals(asList("Bob")));
        assertFalse(favorites.isDeleteModeEnable());
        // On the backend, Me's unmatched favourites drop from 3 to 1.
        assertEquals(1, call(me, "GET", "favorites?is_matched=false", null).get("count").getAsInt());
    }

    @Test
    public void cancelLeavesTheSelectedAndBackOrAnotherTabLeavesDeleteMode() {
        FavoritesActivity[] shown = new FavoritesActivity[1];
        RecyclerView list = favouritesOfThree(shown);
        FavoritesActivity favorites = shown[0];

        menu(favorites, R.id.action_edit);
        row(list, "Ann").performClick();
        menu(favorites, R.id.action_delete);
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        driver.settle(500);
        // Rows stay as they were, newest like first: Cid, then Bob, then Ann.
        assertEquals(asList("Cid", "Bob", "Ann"), names(list));
        assertFalse(favorites.isDeleteModeEnable());
        assertEquals(3, call(me, "GET", "favorites?is_matched=false", null).get("count").getAsInt());

        // Delete with nothing selected only leaves delete mode.
        menu(favorites, R.id.action_edit);
        menu(favorites, R.id.action_delete);
        assertFalse(favorites.isDeleteModeEnable());
        // With nothing selected, no confirmation dialog is shown.
        assertEquals(null, dialog());

        // Back leaves delete mode and keeps the screen; so does changing tab.
        menu(favorites, R.id.action_edit);
        favorites.onBackPressed();
        assertFalse(favorites.isDeleteModeEnable());
        // Back is taken up by leaving delete mode, so the screen does not finish.
        assertFalse(favorites.isFinishing());
        menu(favorites, R.id.action_edit);
        ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(1).select();
        assertFalse(favorites.isDeleteModeEnable());

        // The empty matches tab has nothing to edit.
        menu(favorites, R.id.action_edit);
        // On the empty matches tab, edit does not enter delete mode.
        assertFalse(favorites.isDeleteModeEnable());
        assertTrue(AppDriver.describe(favorites).contains("You have no matches yet"));
    }

    @Test
    public void aFailedRemovalKeepsTheRowsAndTheSelection() {
        FavoritesActivity[] shown = new FavoritesActivity[1];
        RecyclerView list = favouritesOfThree(shown);
        FavoritesActivity favorites = shown[0];
        menu(favorites, R.id.action_edit);
        row(list, "Ann").performClick();
        // The session ends on the server, so the unlike is refused.
        call(me, "DELETE", "logout", null);

        menu(favorites, R.id.action_delete);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A fixed wait, since a refused removal changes nothing that could be waited on.
        driver.settle(1000);
        assertEquals(asList("Cid", "Bob", "Ann"), names(list));
        // The failure leaves delete mode on with Ann still selected.
        assertTrue(favorites.isDeleteModeEnable());
        assertEquals("1", selected(favorites));
    }

    @Test
    public void selectAllOnTheMatchesTabUnlikesEveryMatch() {
        signInMe();
        for (String name : asList("Bob", "Cid")) {
            AuthResponse other = person(name);
            // Likes in both directions make Bob and Cid matches, not plain favourites.
            like(other, me);
            like(me, other);
        }
        FavoritesActivity favorites = openFavorites();
        ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = list(favorites);
        driver.until("two matches", () -> names(list).size() == 2);

        menu(favorites, R.id.action_edit);
        selectAll(list).performClick();
        assertEquals("2", selected(favorites));
        menu(favorites, R.id.action_delete);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        driver.until("matches removed", () -> names(list).isEmpty());
        // The count is taken without the is_matched filter, so 0 means both matches are gone.
        assertEquals(0, call(me, "GET", "favorites", null).get("count").getAsInt());
    }
}
