/*
 * Drives the people-search screen under Robolectric. Each test seeds people on the backend through
 * the People helpers, logs Ann in and waits for the card deck. It then acts through clicks, drags
 * or lifecycle calls and checks both the views and the backend's own records. Location comes from
 * the Play services shadows named in the class config, so a test must grant the permission and
 * feed a fix itself wherever People.deck does not. Tests that stop short of the deck drive the
 * permission and settings paths to the no-location screen instead.
 */
package no.renmeza.app.ui.people;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationRequest;
import com.google.gson.JsonObject;
import com.patloew.rxlocation.LocationSettings;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.host.PlayServicesShadows;
import no.renmeza.app.ui.favorites.FavoritesActivity;
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionActivity;
import no.renmeza.app.ui.profile.ProfileActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.search_settings.SearchSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = {PlayServicesShadows.ShadowFusedLocation.class, PlayServicesShadows.ShadowLocationSettings.class,
        PlayServicesShadows.ShadowFirebaseInstanceId.class})
public class PeopleSearchTest extends AppTestBase {

    @After
    public void realClock() {
        // Null removes the handler, so computation work runs on RxJava's own scheduler again.
        // Without this, a test after the badge test would keep the TestScheduler, and its timed
        // work would run only when some test moved that clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    // Signs up the viewer every test here logs in as. Unlike People.person it sends no
    // current_location, so the Oslo coordinates the first test reads back from her profile must
    // have been sent by the app.
    private static AuthResponse ann() {
        return Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
    }

    /** The settings check on a phone whose Play services cannot be reached: RxLocation's check fails. */
    @Implements(LocationSettings.class)
    public static class ShadowFailingLocationSettings {
        @Implementation
        protected Single<Boolean> checkAndHandleResolution(LocationRequest request) {
            return Single.error(new IllegalStateException("Error connecting to GoogleApiClient."));
        }
    }

    @Test
    public void launchSendsTokenAndPlaceShowsPeopleNearbyAndTheLikeButtonLikes() {
        // Bob sits about a kilometre from the Oslo fix that People.deck feeds. Dave's Sydney place
        // must keep him off the deck, which names() proves by returning just "Bob".
        People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        People.person("Dave", "male", "01.02.1991", -33.87, 151.21); // Sydney: beyond the 2000 km radius
        AuthResponse ann = ann();

        SearchPeopleActivity search = People.deck(driver, ann);

        assertEquals("Bob", People.names(search));
        assertTrue(People.topCard(search).startsWith("Bob | "));
        // The profile's coordinates match the fix within 1e-6, which shows the app reported its
        // own place after the fix arrived.
        JsonObject me = People.call(ann, "GET", "profile", null).getAsJsonObject("current_user");
        assertEquals(59.91, me.get("latitude").getAsDouble(), 1e-6);
        assertEquals(10.75, me.get("longitude").getAsDouble(), 1e-6);
        // Polled rather than asserted once, because nothing here waits for the token upload to
        // end. pushTokenOf reads the token from the backend's store, since no endpoint returns it.
        driver.until("the push token on the backend",
                () -> PlayServicesShadows.PUSH_TOKEN.equals(People.pushTokenOf(ann.getCurrentUser().getId())));

        // With Bob the only card, one like empties the deck: the offset becomes 1, no top card is
        // left and the empty frame shows.
        search.findViewById(R.id.image_like).performClick();
        driver.until("the like on the backend", () -> People.call(ann, "GET", "favorites", null).get("count").getAsInt() == 1);
        // Gives the card's swipe-out time to run before the top card and the empty frame are read.
        driver.settle(700);
        assertEquals(1, search.getPreferencesHelper().getOffset());
        assertNull(People.topCard(search));
        assertEquals(View.VISIBLE, search.findViewById(R.id.frame_empty_view).getVisibility());
    }

    @Test
    public void swipeLeftAndDislikePassSwipeRightLikes() {
        People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        People.person("Carl", "male", "01.02.1985", 59.93, 10.70);
        AuthResponse dave = People.person("Dave", "male", "01.02.1980", 59.90, 10.74);
        AuthResponse ann = ann();
        SearchPeopleActivity search = People.deck(driver, ann);
        View stack = search.findViewById(R.id.card_stack_view);

        // A drag of 60% of the deck's width to the left passes Bob and brings Carl up. The dislike
        // button then passes Carl, and the count check shows that neither pass added a favourite.
        People.drag(stack, -stack.getWidth() * 0.6f);
        driver.settle(700);
        assertTrue(People.topCard(search).startsWith("Carl | "));
        search.findViewById(R.id.image_dislike).performClick();
        driver.settle(700);
        assertTrue(People.topCard(search).startsWith("Dave | "));
        assertEquals(0, People.call(ann, "GET", "favorites", null).get("count").getAsInt());

        // The rightward drag likes Dave, the third and last card. The backend's single favourite
        // must carry his id, and the deck is left with no top card.
        People.drag(stack, stack.getWidth() * 0.6f);
        driver.until("the like on the backend", () -> People.call(ann, "GET", "favorites", null).get("count").getAsInt() == 1);
        assertEquals(dave.getCurrentUser().getId(),
                People.call(ann, "GET", "favorites", null).getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsInt());
        assertNull(People.topCard(search));
    }

    @Test
    public void aLikeTheBackendRefusesShowsItsErrorAndLeavesTheOffset() {
        AuthResponse bob = People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        AuthResponse ann = ann();
        SearchPeopleActivity search = People.deck(driver, ann);
        // Bob blocks Ann after her deck has loaded, so his card is still shown while the backend
        // refuses her like of him.
        People.call(bob, "POST", "blocked_users", "{\"user_id\":" + ann.getCurrentUser().getId() + "}");

        search.findViewById(R.id.image_like).performClick();
        // The toast shows the backend's refusal text. An offset still at 0 shows that a refused
        // like does not count toward it.
        driver.until("the error", () -> "You cannot like this user".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, search.getPreferencesHelper().getOffset());
        assertEquals(0, People.call(ann, "GET", "favorites", null).get("count").getAsInt());
    }

    @Test
    public void nextPageLoadsNearTheEndAndLikesShiftItByTheOffset() {
        // Fifty people in one place near the fix, named P0 to P49 in sign-up order.
        for (int i = 0; i < 50; i++) {
            People.person("P" + i, "male", "01.02.1991", 59.92, 10.76);
        }
        SearchPeopleActivity search = People.deck(driver, ann());
        // Only 45 of the 50 come in the first page. The other five wait for the request that a
        // swipe near the end of the deck sends.
        assertEquals(45, search.getAdapter().getUsersCount());

        // Thirty-seven likes, 650 ms apart, move the offset to 37 and leave P37, the 38th card, on
        // top.
        for (int i = 0; i < 37; i++) {
            search.findViewById(R.id.image_like).performClick();
            driver.settle(650);
        }
        // The 38th card, whose swipe asks for the next page, is passed: a like sent in the same swipe
        // races that request, which may then carry the offset from before the like and skip a person.
        search.findViewById(R.id.image_dislike).performClick();
        // The wait is for more than 45, not for exactly 50. The settle after it lets any extra
        // cards arrive, and the exact check of 50 then rules them out.
        driver.until("the second page", () -> search.getAdapter().getUsersCount() > 45);
        driver.settle(300);
        assertEquals(50, search.getAdapter().getUsersCount());
        // Passing P37 puts P38 on top. The names ending in P44 then P45 to P49 show the five added
        // people follow the first page with no gap and no repeat.
        assertTrue(People.topCard(search).startsWith("P38 | "));
        assertTrue(People.names(search).endsWith("P44,P45,P46,P47,P48,P49"));
        // Only the 37 likes count toward the offset; the pass leaves it alone.
        assertEquals(37, search.getPreferencesHelper().getOffset());
    }

    @Test
    public void refusedPermissionLeadsToNoLocationScreenWhoseSettingsButtonAndReturnWork() {
        People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        Fixtures.storeLogin(ann());
        driver.launch();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);
        driver.settle(200);
        // The permission request the screen raised is answered by hand, with a denial for each of
        // its two entries.
        ShadowActivity.PermissionsRequest asked = shadowOf(search).getLastRequestedPermission();
        search.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // Peeked, not taken, so the intent stays queued. It is kept to route the no-location
        // screen's result back to the search screen later.
        Intent started = shadowOf(search).peekNextStartedActivityForResult().intent;
        NoLocationPermissionActivity noLocation = driver.untilShown(NoLocationPermissionActivity.class);
        // Back must not finish this screen; leaving it takes a location grant.
        noLocation.onBackPressed();
        assertFalse(noLocation.isFinishing());

        // The settings button opens this app's details page in system settings, addressed by its
        // package URI.
        noLocation.findViewById(R.id.button_settings).performClick();
        Intent settings = shadowOf(noLocation).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:no.renmeza.app", settings.getDataString());

        // The last opened controller is the no-location screen. Stopping and restarting it mimics
        // a trip to system settings. On its resume it must notice the grant, finish and return
        // RESULT_OK.
        ActivityController<?> screen = driver.opened.get(driver.opened.size() - 1);
        screen.pause().stop();
        People.grantLocation(); // granted in the system settings
        screen.restart().start().resume();
        driver.until("the screen to close", noLocation::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(noLocation).getResultCode());

        // Robolectric does not deliver a finished activity's result by itself, so returnResult
        // hands it over. The search screen then asks for location again, and the fix lets Bob's
        // card load.
        People.returnResult(search, started, noLocation);
        driver.settle(200);
        PlayServicesShadows.fix(People.OSLO_LAT, People.OSLO_LNG);
        driver.until("the deck", () -> "Bob".equals(People.names(search)));
    }

    @Test
    public void locationSwitchedOffAlsoLeadsToNoLocationScreenUntilSwitchedOn() {
        // Permission is granted in this test, but location is off at the system level. The same
        // no-location screen is reached for this other reason.
        shadowOf(PlayServicesShadows.locationManager()).setLocationEnabled(false);
        Fixtures.storeLogin(ann());
        People.grantLocation();
        driver.launch();
        driver.untilShown(SearchPeopleActivity.class);
        NoLocationPermissionActivity noLocation = driver.untilShown(NoLocationPermissionActivity.class);

        ActivityController<?> screen = driver.opened.get(driver.opened.size() - 1);
        // A pause and resume with location still off must leave the screen open.
        screen.pause();
        driver.settle(200);
        screen.resume();
        driver.settle(200);
        assertFalse(noLocation.isFinishing());

        screen.pause();
        // Switching location on between pause and resume makes the next resume finish the screen
        // with RESULT_OK.
        shadowOf(PlayServicesShadows.locationManager()).setLocationEnabled(true);
        screen.resume();
        driver.until("the screen to close", noLocation::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(noLocation).getResultCode());
    }

    @Test
    @Config(shadows = ShadowFailingLocationSettings.class)
    public void aLocationSettingsCheckThatFailsLeadsToTheNoLocationScreen() {
        Fixtures.storeLogin(ann());
        People.grantLocation();
        driver.launch();
        driver.untilShown(SearchPeopleActivity.class);
        NoLocationPermissionActivity noLocation = driver.untilShown(NoLocationPermissionActivity.class);
        driver.settle(200);
        assertFalse(noLocation.isFinishing());
    }

    @Test
    public void leavingTheDeckBeforeAFixStopsTheLocationUpdates() {
        Fixtures.storeLogin(ann());
        People.grantLocation();
        driver.launch();
        driver.untilShown(SearchPeopleActivity.class);
        ShadowLocationManager location = shadowOf(PlayServicesShadows.locationManager());
        // Waits until the screen has registered a GPS request. No fix is ever fed, so that request
        // is still live when the screens close.
        driver.until("the location asked for", () -> !location.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // closeAll runs the activities' teardown. An empty request list afterwards shows that
        // leaving the screen removed its listener.
        driver.closeAll();
        assertTrue(location.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void aPersonWithoutDistanceOrLatitudeShowsNoDistanceOnTheCard() {
        People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        SearchPeopleActivity search = People.deck(driver, ann());
        User bob = search.getAdapter().getUserByPosition(0);
        bob.setDistance(null); // as the backend answers while it does not know this phone's place yet
        search.getAdapter().notifyItemChanged(0);
        RecyclerView stack = search.findViewById(R.id.card_stack_view);
        CardStackLayoutManager manager = (CardStackLayoutManager) stack.getLayoutManager();
        // Rebinding card 0 with a null distance must blank the distance line on the top card.
        driver.until("the card without distance", () -> ((TextView) manager.findViewByPosition(manager.getTopPosition())
                .findViewById(R.id.item_user_city)).getText().toString().isEmpty());

        // Now the distance is set and the latitude is null. A fresh adapter's getView builds the
        // card outside the deck, showing this missing field also yields an empty line.
        bob.setDistance(1f);
        bob.setLatitude(null);
        no.renmeza.app.ui.search_people.SearchPeopleAdapter cards =
                new no.renmeza.app.ui.search_people.SearchPeopleAdapter(search, search.getPreferencesHelper());
        cards.add(bob);
        View card = cards.getView(0, null, new FrameLayout(search));
        assertEquals("", ((TextView) card.findViewById(R.id.item_user_city)).getText().toString());
    }

    @Test
    public void iconsOpenProfileFavouritesAndSearchSettings() {
        SearchPeopleActivity search = People.deck(driver, ann());
        // Clears any intents queued earlier, so each getNextStartedActivity below reads only the
        // one its own click started.
        shadowOf(search).clearNextStartedActivities();

        search.findViewById(R.id.image_profile).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        search.findViewById(R.id.image_heard).performClick();
        assertEquals(FavoritesActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        search.findViewById(R.id.image_search).performClick();
        assertEquals(SearchSettingsActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadBadgeIsPolledWhileTheScreenIsShown() {
        AuthResponse bob = People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        AuthResponse ann = ann();
        SearchPeopleActivity search = People.deck(driver, ann);
        View badge = search.findViewById(R.id.badge_unread_matches);
        assertEquals(View.GONE, badge.getVisibility());

        TestScheduler clock = new TestScheduler();
        // From here every computation-scheduler lookup gets this TestScheduler, so the poll
        // interval moves only when the test moves the clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ActivityController<?> screen = driver.opened.get(driver.opened.size() - 1);
        // The polling is subscribed on an io thread: its first tick is queued on the clock some time after resume.
        ByteArrayOutputStream requests = new ByteArrayOutputStream();
        // The backend logs its requests into a buffer, which lets the test see the first
        // unread_count call. The finally block detaches the log so that later calls do not write
        // into it.
        AppDriver.backend().logTo(new PrintStream(requests, true));
        try {
            // Pause and resume restart the polling, now on the test clock.
            screen.pause().resume();
            // triggerActions runs whatever is due at the current virtual time. Each check
            // therefore fires the first tick as soon as the io thread has queued it.
            driver.until("the first poll", () -> {
                clock.triggerActions();
                return requests.toString().contains("unread_count");
            });
        } finally {
            AppDriver.backend().logTo(null);
        }
        driver.settle(300);
        assertEquals(View.GONE, badge.getVisibility());
        // Bob's like of Ann gives her an unread notification. After 29 virtual seconds no new poll
        // has run and the badge is still gone. The 30th second brings the next poll, which shows
        // the badge.
        People.call(bob, "POST", "users/" + ann.getCurrentUser().getId() + "/like", "{}");
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        driver.settle(300);
        assertEquals(View.GONE, badge.getVisibility());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        driver.until("the badge", () -> badge.getVisibility() == View.VISIBLE);

        screen.pause();
        // While the screen is paused, Ann reads the notification and the clock moves 60 s. No poll
        // runs, so the badge stays visible.
        int note = People.call(ann, "GET", "notifications", null).getAsJsonArray("notifications")
                .get(0).getAsJsonObject().get("id").getAsInt();
        People.call(ann, "PUT", "notifications/" + note + "/mark_as_read", "{}");
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        driver.settle(300);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Resume restarts polling. The first poll after it finds nothing unread and hides the
        // badge.
        screen.resume();
        driver.until("the badge to go", () -> {
            clock.triggerActions();
            return badge.getVisibility() == View.GONE;
        });
    }
}
