/*
 * Drives the search settings screen end to end against the test backend. Each test seeds five
 * people with fixed ages and coordinates, signs Ann up, opens her people deck and taps its search
 * icon to reach the settings. Changes are saved through the Done menu item or through the dialog
 * that back raises, then checked twice: in the default_search object the backend returns, and in
 * the deck that reloads behind the settings. The search field keeps that deck across steps so a
 * test can return to it and reopen the settings.
 */
package no.renmeza.app.ui.people;

import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;

import io.apptik.widget.MultiSlider;

import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.host.PlayServicesShadows;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.search_settings.SearchSettingsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Swaps the Play Services location, location-settings and Firebase instance-id classes for the
 * PlayServicesShadows versions, so the activities can start under Robolectric.
 */
@Config(shadows = {PlayServicesShadows.ShadowFusedLocation.class, PlayServicesShadows.ShadowLocationSettings.class,
        PlayServicesShadows.ShadowFirebaseInstanceId.class})
public class SearchSettingsTest extends AppTestBase {

    // The deck opened by openSettings; later steps read its names and preferences and tap its
    // search icon again.
    private SearchPeopleActivity search;
    // Ann's sign-up response, whose session savedSearch and the deck use.
    private AuthResponse ann;

    /** Bob (35, near), Eve (30, a woman, near), Olaf (60, near), Fia (35, a woman in Bergen, 300 km), Sam (35, in Sydney). */
    private SearchSettingsActivity openSettings() {
        People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        People.person("Eve", "female", "01.02.1996", 59.92, 10.76);
        People.person("Olaf", "male", "01.02.1966", 59.92, 10.76);
        People.person("Fia", "female", "01.02.1991", 60.39, 5.32);
        People.person("Sam", "male", "01.02.1991", -33.87, 151.21);
        ann = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        search = People.deck(driver, ann);
        // Fia is a woman and Sam, though a man, is too far away, so Ann's default search leaves
        // only these two.
        assertEquals("Bob,Olaf", People.names(search)); // men: the opposite gender is the default
        search.findViewById(R.id.image_search).performClick();
        return driver.untilShown(SearchSettingsActivity.class);
    }

    // Reads the search back from the backend's profile answer rather than from the app's stored
    // user, so the asserts prove the save reached the server.
    private JsonObject savedSearch() {
        return People.call(ann, "GET", "profile", null).getAsJsonObject("current_user").getAsJsonObject("default_search");
    }

    @Test
    public void savedAgeRadiusAndGenderGoToTheBackendResetTheOffsetAndReloadTheDeck() {
        SearchSettingsActivity settings = openSettings();
        // Moves the paging offset off zero so the later offset check shows that saving resets it.
        search.getPreferencesHelper().incrementOffset();
        MultiSlider ages = settings.findViewById(R.id.range_birthday);
        ages.getThumb(0).setValue(25);
        ages.getThumb(1).setValue(40);
        ((SeekBar) settings.findViewById(R.id.seek_bar_radius)).setProgress(98);
        assertTrue(((RadioButton) settings.findViewById(R.id.radio_btn_male)).isChecked());
        settings.findViewById(R.id.radio_btn_female).performClick();
        assertEquals("100", ((TextView) settings.findViewById(R.id.text_radius_value)).getText().toString());

        shadowOf(settings).clickMenuItem(R.id.action_done);
        driver.until("the settings to close", settings::isFinishing);

        JsonObject saved = savedSearch();
        assertEquals(25, saved.get("from_age").getAsInt());
        assertEquals(40, saved.get("to_age").getAsInt());
        assertEquals(100, saved.get("radius").getAsInt());
        assertEquals("female", saved.get("gender").getAsString());
        assertEquals(0, search.getPreferencesHelper().getOffset());
        // With ages 25 to 40, a radius of 100 and women only, Eve (30, near) passes, while Fia
        // (35) fails on her 300 km.
        driver.until("the deck to reload", () -> "Eve".equals(People.names(search)));
        assertTrue(People.topCard(search).startsWith("Eve | "));
    }

    @Test
    public void globalSearchHidesTheLocationAndFindsPeopleAnywhere() {
        SearchSettingsActivity settings = openSettings();
        View place = settings.findViewById(R.id.layout_location);
        assertEquals(View.VISIBLE, place.getVisibility());

        // Toggling the switch hides the location block at once, before anything is saved.
        settings.findViewById(R.id.switch_location).performClick();
        assertEquals(View.GONE, place.getVisibility());
        shadowOf(settings).clickMenuItem(R.id.action_done);
        driver.until("the settings to close", settings::isFinishing);

        assertTrue(savedSearch().get("global_search").getAsBoolean());
        // Sam in Sydney only appears once global search is on; contains is used because the near
        // men are listed too.
        driver.until("the deck to reload", () -> People.names(search).contains("Sam"));
    }

    @Test
    public void backWithoutChangesClosesAndBackWithChangesAsksToSave() {
        SearchSettingsActivity settings = openSettings();
        // With nothing changed, back finishes the screen without a dialog.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());

        search.findViewById(R.id.image_search).performClick();
        SearchSettingsActivity again = driver.untilShown(SearchSettingsActivity.class);
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_location)).isShown());
        ((MultiSlider) again.findViewById(R.id.range_birthday)).getThumb(1).setValue(50);
        again.onBackPressed();
        assertFalse(again.isFinishing());
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button saves, just as Done does.
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        driver.until("the settings to close", again::isFinishing);
        assertEquals(50, savedSearch().get("to_age").getAsInt());
        // Bob (35) stays within 50, Olaf (60) drops out.
        driver.until("the deck to reload", () -> "Bob".equals(People.names(search)));
    }

    @Test
    public void backWithAStoredSearchWithoutGenderAndGlobalFlagClosesWhenNothingChanged() {
        // The first settings screen only serves to bring the deck up and is closed unsaved.
        openSettings().finish();
        User me = search.getPreferencesHelper().getCurrentUser();
        // Clearing gender and the global flag in the stored user gives a saved search without
        // those fields.
        me.getDefaultSearch().setGender(null);
        me.getDefaultSearch().setGlobalSearch(null);
        search.getPreferencesHelper().setCurrentUser(me);

        search.findViewById(R.id.image_search).performClick();
        SearchSettingsActivity settings = driver.untilShown(SearchSettingsActivity.class);
        // A missing gender is shown as the other option and a missing global flag as an unchecked
        // switch.
        assertTrue(((RadioButton) settings.findViewById(R.id.radio_btn_other)).isChecked());
        assertFalse(((SwitchCompat) settings.findViewById(R.id.switch_location)).isChecked());
        // Back still closes at once, so filling those defaults in does not count as a change.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
