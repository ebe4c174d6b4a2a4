/*
 * Checks the profile screen of another person. Each test seeds people on the backend, loads Ann's
 * deck through People.deck, and opens UserProfileActivity either by tapping the top card or
 * through UserProfileActivity.Companion.getLaunchIntent. It then asserts views, started intents
 * and backend records. The fields ann, bob and search are filled by the setup helpers or the test
 * body, and later steps read them. openTopCard therefore needs a loaded deck first. Menu actions
 * go through the dialog opened from the "more" text, then through an AlertDialog taken from
 * ShadowDialog.
 */
package no.renmeza.app.ui.people;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.data.model.remote.response.Image;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.host.PlayServicesShadows;
import no.renmeza.app.ui.chat.ChatActivity;
import no.renmeza.app.ui.favorites.FavoritesActivity;
import no.renmeza.app.ui.permission.PermissionsActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.subscription.SubscriptionActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity;
import no.renmeza.app.ui.video_chat.VideoChatActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = {PlayServicesShadows.ShadowFusedLocation.class, PlayServicesShadows.ShadowLocationSettings.class,
        PlayServicesShadows.ShadowFirebaseInstanceId.class})
public class PersonProfileTest extends AppTestBase {

    // Filled by the setup helpers or the test body and read for ids and backend calls. JUnit makes
    // a new instance for each test method, so nothing carries over between tests.
    private AuthResponse ann;
    private AuthResponse bob;
    // The loaded deck screen. It is the card source for openTopCard and the context for every
    // launch intent built here.
    private SearchPeopleActivity search;

    // Taps the root of the top card, as a user opening a profile would, then waits until the
    // profile screen is shown. search must hold a loaded deck with at least one card.
    private UserProfileActivity openTopCard() {
        RecyclerView stack = search.findViewById(R.id.card_stack_view);
        CardStackLayoutManager manager = (CardStackLayoutManager) stack.getLayoutManager();
        manager.findViewByPosition(manager.getTopPosition()).findViewById(R.id.relative_root).performClick();
        return driver.untilShown(UserProfileActivity.class);
    }

    // Bob is about 1.2 km from the Oslo fix and Carl about 3 km. Ann signs up last, and her deck
    // is loaded with Bob on top and Carl next.
    private void deckWithBobAndCarl() {
        bob = People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        People.person("Carl", "male", "01.02.1985", 59.93, 10.70);
        ann = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        search = People.deck(driver, ann);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Opens the more menu again on each call and returns the wanted item from the newest dialog. A
    // test can therefore use it again after an earlier dialog has closed.
    private static View moreSheetItem(UserProfileActivity profile, int id) {
        profile.findViewById(R.id.text_more).performClick();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void cardOpensThePersonWithPhotosVideoAndInstagram() {
        bob = People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        // Text fields go as a multipart form to the profile endpoint. The ":file" fields below
        // upload two images and a video, whose returned URL is checked against the watch intent.
        People.multipart(bob, "profile", "instagram_username", "bobby", "job_title", "Pilot", "about_me", "Flying high");
        People.multipart(bob, "images", "image:file", "a.jpg");
        People.multipart(bob, "images", "image:file", "b.jpg");
        String video = People.multipart(bob, "images/video", "video:file", "v.mp4").get("video").getAsString();
        search = People.deck(driver, Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990"));

        UserProfileActivity profile = openTopCard();
        assertTrue(text(profile, R.id.item_user_name_and_age).startsWith("Bob | "));
        // Bob is about 1.24 km from the fix (0.01° of latitude is about 1.11 km, 0.01° of
        // longitude at 59.9° is about 0.56 km). The line shows this as 1 km.
        assertEquals("1 km away", text(profile, R.id.item_user_city));
        assertEquals("Pilot", text(profile, R.id.text_job));
        assertEquals("Flying high", text(profile, R.id.text_about));
        // Without a match, chat and video are disabled. The voting row stays hidden for a profile
        // opened from a card.
        assertFalse(profile.findViewById(R.id.text_chat).isEnabled());
        assertFalse(profile.findViewById(R.id.text_videochat).isEnabled());
        assertEquals(View.GONE, profile.findViewById(R.id.layout_voting).getVisibility());

        ViewPager pager = profile.findViewById(R.id.pager);
        // The pager holds two pages. The loop keeps the last laid-out page whose play icon is
        // visible, and clicking it must start a video/mp4 view of the uploaded video's URL.
        assertEquals(2, pager.getAdapter().getCount());
        View play = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i).findViewById(R.id.image_play);
            if (page.getVisibility() == View.VISIBLE) {
                play = page;
            }
        }
        play.performClick();
        Intent watch = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("video/mp4", watch.getType());
        assertEquals(video, watch.getDataString());

        // The Instagram username set above becomes a link to that profile page.
        profile.findViewById(R.id.text_instagram).performClick();
        Intent instagram = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("https://www.instagram.com/bobby", instagram.getDataString());

        profile.findViewById(R.id.btn_close).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void reportSendsTheCheckedReasonAndTheCommentAndShowsTheAnswer() {
        deckWithBobAndCarl();
        UserProfileActivity profile = openTopCard();

        // Confirming without a reason is refused with a toast, and the backend's reports list
        // stays empty.
        moreSheetItem(profile, R.id.text_report).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.until("the refusal", () -> "reason is missing".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((List<?>) People.stored("reports")).isEmpty());

        moreSheetItem(profile, R.id.text_report).performClick();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the spam radio checked and a comment typed, the stored report holds, in order, the
        // reporter's id, the reported id, the reason and the comment.
        report.findViewById(R.id.radio_reason_spam).performClick();
        ((EditText) report.findViewById(R.id.input_why)).setText("Sells things");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        driver.until("the answer", () -> AppDriver.describe(profile).contains("Thank you, the user has been reported"));
        @SuppressWarnings("unchecked")
        List<String[]> reports = (List<String[]>) People.stored("reports");
        assertArrayEquals(new String[] {String.valueOf(ann.getCurrentUser().getId()), String.valueOf(bob.getCurrentUser().getId()),
                "spam", "Sells things"}, reports.get(0));
        // Reporting leaves the profile open.
        assertFalse(profile.isFinishing());
    }

    @Test
    public void blockClosesTheProfileAndPassesTheCard() {
        deckWithBobAndCarl();
        UserProfileActivity profile = openTopCard();

        // Confirming the block finishes the profile and puts Bob in Ann's blocked list. It also
        // passes his card: Carl moves on top and nothing is liked, yet the offset still becomes 1.
        moreSheetItem(profile, R.id.text_block).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        driver.until("the profile to close", profile::isFinishing);
        assertEquals(bob.getCurrentUser().getId(), People.call(ann, "GET", "blocked_users", null)
                .getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsInt());
        driver.until("the card passed", () -> People.topCard(search).startsWith("Carl | "));
        assertEquals(0, People.call(ann, "GET", "favorites", null).get("count").getAsInt());
        assertEquals(1, search.getPreferencesHelper().getOffset());
    }

    @Test
    public void votingIgnoreClosesAndLikeShowsTheMatchThenOpensMatches() {
        deckWithBobAndCarl();
        // Bob likes Ann first, so her like from the voting row makes a match.
        People.call(bob, "POST", "users/" + ann.getCurrentUser().getId() + "/like", "{}");
        User person = search.getAdapter().getUserByPosition(0);

        // Opened with the card's User object and -1, where the by-id tests below pass Bob's id and
        // no User. With these flags the voting row shows.
        UserProfileActivity ignoring = driver.open(UserProfileActivity.class,
                UserProfileActivity.Companion.getLaunchIntent(search, false, true, false, -1, person));
        assertEquals(View.VISIBLE, ignoring.findViewById(R.id.layout_voting).getVisibility());
        // Ignore finishes the screen at once.
        ignoring.findViewById(R.id.button_ignore).performClick();
        assertTrue(ignoring.isFinishing());

        UserProfileActivity profile = driver.open(UserProfileActivity.class,
                UserProfileActivity.Companion.getLaunchIntent(search, false, true, false, -1, person));
        // A fresh profile screen is opened for the like. The match dialog's positive button must
        // open favorites on the matches tab and finish the profile.
        profile.findViewById(R.id.button_like).performClick();
        driver.until("the match dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle(100);

        Intent matches = shadowOf(profile).getNextStartedActivity();
        assertEquals(FavoritesActivity.class.getName(), matches.getComponent().getClassName());
        assertEquals("matches", matches.getStringExtra("bundleCurrentTab"));
        assertTrue(profile.isFinishing());
        // The backend's matched list, with Bob first, confirms that the like went through.
        JsonObject matched = People.call(ann, "GET", "favorites?is_matched=true", null);
        assertEquals(bob.getCurrentUser().getId(), matched.getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void profileByIdOfSomeoneWhoBlockedTheViewerShowsNotFound() {
        deckWithBobAndCarl();
        // Bob blocks Ann, so loading his profile by id fails with the backend's message and the
        // name line stays empty.
        People.call(bob, "POST", "blocked_users", "{\"user_id\":" + ann.getCurrentUser().getId() + "}");

        UserProfileActivity profile = driver.open(UserProfileActivity.class,
                UserProfileActivity.Companion.getLaunchIntent(search, false, false, false, bob.getCurrentUser().getId(), null));
        driver.until("the error", () -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(profile, R.id.item_user_name_and_age));
    }

    // Sets up a mutual like before Ann's deck loads and subscribes her when asked. It then opens
    // Bob's profile by id and waits until his name has been filled in from the backend.
    private UserProfileActivity matchedProfileById(boolean subscribed) {
        bob = People.person("Bob", "male", "01.02.1991", 59.92, 10.76);
        ann = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        People.call(bob, "POST", "users/" + ann.getCurrentUser().getId() + "/like", "{}");
        People.call(ann, "POST", "users/" + bob.getCurrentUser().getId() + "/like", "{}");
        if (subscribed) {
            Fixtures.subscribe(ann);
        }
        search = People.deck(driver, ann);
        UserProfileActivity profile = driver.open(UserProfileActivity.class,
                UserProfileActivity.Companion.getLaunchIntent(search, false, false, false, bob.getCurrentUser().getId(), null));
        driver.until("the person", () -> text(profile, R.id.item_user_name_and_age).startsWith("Bob | "));
        return profile;
    }

    @Test
    public void withoutSubscriptionAMatchsChatAndVideoLeadToSubscription() {
        UserProfileActivity profile = matchedProfileById(false);
        assertTrue(profile.findViewById(R.id.text_chat).isEnabled());

        profile.findViewById(R.id.text_chat).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.text_videochat).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withSubscriptionChatOpensAndVideoAsksCameraAndMicrophoneFirst() {
        UserProfileActivity profile = matchedProfileById(true);

        profile.findViewById(R.id.text_chat).performClick();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries Bob as a parcelable User under the "user" extra.
        assertEquals(bob.getCurrentUser().getId(), ((User) chat.getParcelableExtra("user")).getId());

        // Video first starts PermissionsActivity for a result, asking for camera then microphone.
        // Granting both finishes that screen.
        profile.findViewById(R.id.text_videochat).performClick();
        Intent asked = shadowOf(profile).peekNextStartedActivityForResult().intent;
        PermissionsActivity permissions = driver.untilShown(PermissionsActivity.class);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                asked.getStringArrayExtra(PermissionsActivity.EXTRA_PERMISSIONS));
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(permissions.isFinishing());

        // Handing its result back lets the profile start the video chat for a result, again
        // carrying Bob.
        People.returnResult(profile, asked, permissions);
        Intent call = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(VideoChatActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(bob.getCurrentUser().getId(), ((User) call.getParcelableExtra("user")).getId());

        // Returning the missed-call result code makes the app tell the backend. It shows up as a
        // video request notification in Bob's list.
        shadowOf(profile).receiveResult(call, VideoChatActivity.Companion.getRESULT_CODE_MARK_MISSED_CALL(), null);
        driver.until("the missed call on the backend", () -> People.call(bob, "GET", "notifications", null)
                .getAsJsonArray("notifications").toString().contains("VideoRequestsCategory"));
    }

    @Test
    public void aPersonWithoutLatitudeShowsNoDistance() {
        deckWithBobAndCarl();
        User person = search.getAdapter().getUserByPosition(0);
        // A null latitude alone, with the distance still set, blanks the distance line on the
        // profile.
        person.setLatitude(null);
        UserProfileActivity profile = driver.open(UserProfileActivity.class,
                UserProfileActivity.Companion.getLaunchIntent(search, false, false, false, -1, person));
        assertEquals("", text(profile, R.id.item_user_city));
    }

    @Test
    public void anInstagramTileReusedFromTheMoreTileShowsItsPhoto() {
        List<BaseQuickAdapter<Image, BaseViewHolder>> adapters = Arrays.asList(
                new no.renmeza.app.ui.user_profile.UserProfileInstagramPhotosAdapter(),
                new no.renmeza.app.ui.search_people.user_profile.UserProfileInstagramPhotosAdapter());
        for (BaseQuickAdapter<Image, BaseViewHolder> photos : adapters) {
            photos.setNewData(new ArrayList<>(Arrays.asList(new Image(-1, "more.jpg"), new Image(1, "a.jpg"))));
            BaseViewHolder tile = photos.createViewHolder(new FrameLayout(driver.app()), 0);
            photos.bindViewHolder(tile, 0);
            assertEquals(View.GONE, tile.getView(R.id.image_photo).getVisibility());
            photos.bindViewHolder(tile, 1);
            assertEquals(View.VISIBLE, tile.getView(R.id.image_photo).getVisibility());
        }
    }
}
