/*
 * Tests the tag picker both as the search settings open it for default interests and as it is
 * opened for profile interests. people() seeds Bob and Carl with interest tags through the backend
 * and signs Ann up; openSettings reaches the settings from Ann's deck, while interestsScreen opens
 * the picker directly with her login stored. pick types into the field, waits for suggestions,
 * records each row's title and profile count and clicks the matching row, and
 * chooseDefaultInterest chains that with Done and hands the result back to the settings. Results
 * are read from the backend's tags endpoint and from the settings' chip group.
 */
package no.renmeza.app.ui.people;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.OutputStream;
import java.io.PrintStream;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.Constants;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.host.PlayServicesShadows;
import no.renmeza.app.ui.profile.tags.TagsActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.search_settings.SearchSettingsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = {PlayServicesShadows.ShadowFusedLocation.class, PlayServicesShadows.ShadowLocationSettings.class,
        PlayServicesShadows.ShadowFirebaseInstanceId.class})
public class TagsTest extends AppTestBase {

    private AuthResponse ann;
    private SearchSettingsActivity settings;

    // Posts one interests tag per value for that person, e.g. ("hiking", "chess") sends
    // {"tags":[{"value":"hiking","tag_type":"interests"},{"value":"chess","tag_type":"interests"}]};
    // values go in unescaped, so they must not hold quotes.
    private static void interests(AuthResponse who, String... values) {
        StringBuilder tags = new StringBuilder();
        for (String value : values) {
            // The comma is added only once the builder already holds a tag, so none leads the
            // list.
            tags.append(tags.length() == 0 ? "" : ",").append("{\"value\":\"").append(value).append("\",\"tag_type\":\"interests\"}");
        }
        People.call(who, "POST", "tags", "{\"tags\":[" + tags + "]}");
    }

    private void people() {
        // Hiking is shared by Bob and Carl, so it counts two profiles; chess and hifi count one
        // each.
        interests(People.person("Bob", "male", "01.02.1991", 59.92, 10.76), "hiking", "chess");
        interests(People.person("Carl", "male", "01.02.1985", 59.93, 10.70), "hiking", "hifi");
        ann = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
    }

    private void openSettings() {
        people();
        SearchPeopleActivity search = People.deck(driver, ann);
        search.findViewById(R.id.image_search).performClick();
        settings = driver.untilShown(SearchSettingsActivity.class);
    }

    /** The tags screen as the profile editor opens it for interests, signed in as Ann. */
    private TagsActivity interestsScreen() {
        people();
        // Storing the login lets the picker act as Ann without passing through her deck.
        Fixtures.storeLogin(ann);
        return driver.open(TagsActivity.class, new Intent(driver.app(), TagsActivity.class)
                .putExtra(Constants.INSTANCE.getTAGS_TYPE(), "interests"));
    }

    /** Types into the tags screen and picks the suggestion with that value; the screen's rows before the pick. */
    private String pick(TagsActivity tags, String typed, String value) {
        ((EditText) tags.findViewById(R.id.tags_edit)).setText(typed);
        RecyclerView list = tags.findViewById(R.id.recycler_tags);
        // Suggestions arrive asynchronously, so the rows are only read once the list is visible
        // and holds children.
        driver.until("suggestions", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        StringBuilder rows = new StringBuilder();
        View chosen = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
            // Each row is recorded as title, count text and a semicolon, e.g. "#hiking 2
            // profiles;".
            rows.append(title).append(" ").append(((TextView) row.findViewById(R.id.profiles)).getText()).append(";");
            // Row titles carry a leading '#' while value is passed without it.
            if (title.equals("#" + value)) {
                chosen = row;
            }
        }
        // If no row matched, chosen stays null and the click throws, failing the test.
        chosen.performClick();
        return rows.toString();
    }

    /** Add tags → tags screen → pick → Done → back in the search settings. */
    private void chooseDefaultInterest(String typed, String value) {
        settings.findViewById(R.id.text_add_tags).performClick();
        // The start intent is read before the picker shows, because returnResult needs it to hand
        // the picker's result back to the settings.
        Intent started = shadowOf(settings).peekNextStartedActivityForResult().intent;
        TagsActivity tags = driver.untilShown(TagsActivity.class);
        pick(tags, typed, value);
        tags.findViewById(R.id.tags_button).performClick();
        People.returnResult(settings, started, tags);
    }

    private JsonArray defaultInterests() {
        // Asks the backend for Ann's default_interests tags, the kind the settings save.
        return People.call(ann, "GET", "tags?tag_type=default_interests", null).getAsJsonArray("tags");
    }

    // Chip texts are joined with no separator, so a single "hiking" chip compares equal to
    // "hiking" and no chips give "".
    private String chips() {
        ChipGroup group = settings.findViewById(R.id.chip_group);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            text.append(((Chip) group.getChildAt(i)).getText());
        }
        return text.toString();
    }

    @Test
    public void typingSuggestsTagsWithCountsAndThePickedOneBecomesTheDefaultInterest() {
        openSettings();
        settings.findViewById(R.id.text_add_tags).performClick();
        Intent started = shadowOf(settings).peekNextStartedActivityForResult().intent;
        assertEquals("default_interests", started.getStringExtra(Constants.INSTANCE.getTAGS_TYPE()));
        TagsActivity tags = driver.untilShown(TagsActivity.class);

        // "#hi" matches hiking (Bob and Carl) and hifi (Carl) but not chess, listed in that order.
        assertEquals("#hiking 2 profiles;#hifi 1 profiles;", pick(tags, "#hi", "hiking"));
        // The typed fragment is replaced by the bare value and a trailing space.
        assertEquals("hiking ", ((EditText) tags.findViewById(R.id.tags_edit)).getText().toString());
        tags.findViewById(R.id.tags_button).performClick();
        People.returnResult(settings, started, tags);

        // Saving happens after the settings get the result, so the test polls the backend.
        driver.until("the tag on the backend", () -> defaultInterests().size() == 1);
        assertEquals("hiking", defaultInterests().get(0).getAsJsonObject().get("value").getAsString());
        driver.until("the chip", () -> "hiking".equals(chips()));
    }

    @Test
    public void forInterestsAPickIsAddedToTheTagsAlreadyThereAndDoneReturnsThemAll() {
        people();
        Fixtures.storeLogin(ann);
        // Existing profile tags come in through the TAGS extra, here "chess".
        Intent editProfileAsks = new Intent(driver.app(), TagsActivity.class)
                .putExtra(Constants.INSTANCE.getTAGS_TYPE(), "interests").putExtra(Constants.INSTANCE.getTAGS(), "chess");
        TagsActivity tags = driver.open(TagsActivity.class, editProfileAsks);
        EditText edit = tags.findViewById(R.id.tags_edit);
        // Tags already there are shown with the '#' prefix.
        assertEquals("#chess", edit.getText().toString());

        // Only the last fragment, "#hi", is searched; the earlier "#chess" stays as typed.
        pick(tags, "#chess #hi", "hifi");
        assertEquals("#chess hifi ", edit.getText().toString());
        tags.findViewById(R.id.tags_button).performClick();
        assertEquals("interests", shadowOf(tags).getResultIntent().getStringExtra(Constants.INSTANCE.getTAGS_TYPE()));
        // The returned tags are space separated and end with the trailing space the pick leaves,
        // hence trim.
        assertEquals("chess hifi", shadowOf(tags).getResultIntent().getStringExtra(Constants.INSTANCE.getTAGS()).trim());
    }

    @Test
    public void anotherPickReplacesTheDefaultInterestAndClosingTheChipDeletesIt() {
        openSettings();
        chooseDefaultInterest("#hi", "hiking");
        driver.until("the chip", () -> "hiking".equals(chips()));

        // A second pick replaces the default interest instead of adding one, so the backend still
        // holds a single tag.
        chooseDefaultInterest("#ch", "chess");
        driver.until("the replaced tag", () -> {
            JsonArray tags = defaultInterests();
            return tags.size() == 1 && "chess".equals(tags.get(0).getAsJsonObject().get("value").getAsString());
        });
        driver.until("the chip", () -> "chess".equals(chips()));

        ChipGroup group = settings.findViewById(R.id.chip_group);
        ((Chip) group.getChildAt(0)).performCloseIconClick();
        assertEquals("", chips());
        driver.until("the tag deleted", () -> defaultInterests().size() == 0);
    }

    @Test
    public void clearingTheFieldDropsTheSearchStillPending() {
        TagsActivity tags = interestsScreen();
        EditText edit = tags.findViewById(R.id.tags_edit);
        View loader = tags.findViewById(R.id.progress_tags);
        RecyclerView list = tags.findViewById(R.id.recycler_tags);
        synchronized (AppDriver.backend()) { // the backend answers nothing until the block ends
            edit.setText("#hi");
            // The loader shows that the search has started while its answer is held back.
            driver.until("the search", () -> loader.getVisibility() == View.VISIBLE);
            edit.setText("");
            // Clearing the field must hide the loader and leave the list empty without waiting for
            // the held answer.
            driver.settle(400);
            assertEquals(View.GONE, loader.getVisibility());
            assertEquals(0, list.getAdapter().getItemCount());
        }
        // Once the block ends the late answer can arrive; the list must stay empty, so an answer
        // for a cleared query is dropped.
        driver.settle(500);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchWhoseAnswerIsLostShowsTheNetworkErrorAndLaterTypingStillSearches() {
        TagsActivity tags = interestsScreen();
        EditText edit = tags.findViewById(R.id.tags_edit);
        String network = tags.getString(R.string.error_network);
        // The backend fails while it logs a request and drops the connection unanswered, as a lost network does.
        AppDriver.backend().logTo(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Every byte written to the log fails, so a request dies while being logged.
                throw new IllegalStateException("connection lost");
            }
        }));
        try {
            edit.setText("#hi");
            driver.until("the network error", () -> AppDriver.describe(tags).contains(network));
        } finally {
            // Logging is reset in finally, so even if the wait fails later requests are answered.
            AppDriver.backend().logTo(null);
        }
        // After the error the loader is hidden rather than left spinning.
        assertEquals(View.GONE, tags.findViewById(R.id.progress_tags).getVisibility());

        // Typing again starts a new search: "#ch" finds only chess, on Bob.
        assertEquals("#chess 1 profiles;", pick(tags, "#ch", "chess"));
    }
}
