package no.renmeza.app.ui.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.stub.QBCloud;
import com.quickblox.videochat.webrtc.QBRTCSession;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.R;
import no.renmeza.app.data.manager.WebRtcSessionManager;
import no.renmeza.app.data.service.CallService;
import no.renmeza.app.ui.permission.PermissionsActivity;
import no.renmeza.app.ui.profile.ProfileActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.video_chat.VideoChatActivity;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity;
import no.renmeza.app.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bob calls while the app runs with its call service (started at login). */
public class IncomingCallTest extends AppTestBase {
    /**
     * One instance serves the whole test: runStartedServices, isRunning and ringing are all read
     * through it, so later checks see the services this instance ran.
     */
    private final Calls calls = new Calls();
    /**
     * Cloud id of the call Bob started most recently; a test that starts a second call overwrites
     * it, so later callState checks look at the newest call.
     */
    private String session;

    /**
     * The order matters: services are run only once the search screen shows, so the ones started
     * by login exist. Bob calls only after the call service is confirmed running, and the method
     * returns once the ringing screen is up.
     */
    private IncomingCallActivity bobCalls(ChatWorld world) {
        driver.launch();
        driver.untilShown(SearchPeopleActivity.class);
        calls.runStartedServices();
        assertTrue(calls.isRunning(CallService.class));
        session = QBCloud.startCall(world.bobQbId, world.myQbId, Calls.userInfo(world));
        return driver.untilShown(IncomingCallActivity.class);
    }

    @Test
    public void acceptingOpensTheVideoCallOnTheSameSession() {
        ChatWorld world = new ChatWorld();
        Calls.grantCameraAndMicrophone();
        IncomingCallActivity incoming = bobCalls(world);
        assertEquals("Bob", ((TextView) incoming.findViewById(R.id.text_call_opponent_name)).getText().toString());
        assertTrue("ringing", calls.ringing());
        // The session object held while ringing, kept to compare by identity once the video screen
        // is up.
        QBRTCSession ringing = WebRtcSessionManager.Companion.getInstance(incoming).getCurrentSession();

        incoming.findViewById(R.id.button_accept).performClick();
        VideoChatActivity call = driver.untilShown(VideoChatActivity.class);
        // ACTIVE on the cloud shows the tap answered Bob's session, not just that another screen
        // opened.
        assertEquals(QBCloud.CallState.ACTIVE, QBCloud.callState(session));
        assertTrue(incoming.isFinishing());
        Calls.endFinished(driver);
        assertFalse("ringing", calls.ringing());
        assertEquals("Bob", ((TextView) call.findViewById(R.id.text_call_opponent_name)).getText().toString());
        // assertSame proves the video screen works on the very session that rang, not on a new
        // one.
        assertSame(ringing, WebRtcSessionManager.Companion.getInstance(call).getCurrentSession());
        driver.until("the timer", () -> call.findViewById(R.id.video_call_timer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void inTheCallMuteVideoOffAndCameraSwitchWork() {
        ChatWorld world = new ChatWorld();
        Calls.grantCameraAndMicrophone();
        bobCalls(world).findViewById(R.id.button_accept).performClick();
        VideoChatActivity call = driver.untilShown(VideoChatActivity.class);
        QBRTCSession current = WebRtcSessionManager.Companion.getInstance(call).getCurrentSession();
        driver.until("the timer", () -> call.findViewById(R.id.video_call_timer).getVisibility() == View.VISIBLE);

        call.findViewById(R.id.button_mute).performClick();
        // Each mute tap flips the local audio track's enabled flag: off after the first tap, back
        // on after the second.
        assertFalse("microphone on", Calls.flag(current.getMediaStreamManager().getLocalAudioTrack(), "enabled"));
        call.findViewById(R.id.button_mute).performClick();
        assertTrue("microphone on", Calls.flag(current.getMediaStreamManager().getLocalAudioTrack(), "enabled"));

        call.findViewById(R.id.button_video).performClick();
        // Turning video off both disables the local video track and sends Bob a system message
        // with video "false". The second tap sends another with "true", so Bob's list grows from
        // one to two: index 0 holds "false", index 1 holds "true".
        driver.until("Bob told the video is off", () -> !QBCloud.systemMessages(world.bobQbId).isEmpty());
        assertEquals("false", QBCloud.systemMessages(world.bobQbId).get(0).getProperty("video"));
        assertFalse(current.getMediaStreamManager().getLocalVideoTrack().enabled());
        call.findViewById(R.id.button_video).performClick();
        driver.until("Bob told the video is on", () -> QBCloud.systemMessages(world.bobQbId).size() == 2);
        assertEquals("true", QBCloud.systemMessages(world.bobQbId).get(1).getProperty("video"));
        assertTrue(current.getMediaStreamManager().getLocalVideoTrack().enabled());

        // The front camera is mirrored; the back one is not.
        View local = call.findViewById(R.id.localView);
        assertTrue(Calls.flag(local, "mirror"));
        // The camera is switched through the options menu item, and the mirror flag is waited on
        // because it need not change at once.
        shadowOf(call).clickMenuItem(R.id.action_change_camera);
        driver.until("the back camera", () -> !Calls.flag(local, "mirror"));
    }

    @Test
    public void theCallersVideoSwitchShowsOrHidesTheirPicture() throws Exception {
        ChatWorld world = new ChatWorld();
        Calls.grantCameraAndMicrophone();
        bobCalls(world).findViewById(R.id.button_accept).performClick();
        VideoChatActivity call = driver.untilShown(VideoChatActivity.class);
        driver.until("the timer", () -> call.findViewById(R.id.video_call_timer).getVisibility() == View.VISIBLE);
        View local = call.findViewById(R.id.localView);
        assertEquals(View.VISIBLE, local.getVisibility());

        // A system message about something else leaves the pictures as they are.
        QBChatMessage other = new QBChatMessage();
        other.setRecipientId(world.myQbId);
        other.setBody("Hi");
        QBCloud.sendSystemMessage(world.bobQbId, other);
        // A wait-until cannot prove that something did not happen, so a fixed settle gives the app
        // time to react before checking that the picture is unchanged.
        driver.settle(200);
        assertEquals(View.VISIBLE, local.getVisibility());

        QBChatMessage off = new QBChatMessage();
        off.setRecipientId(world.myQbId);
        // Same property and value the app itself sends when video is turned off, as the previous
        // test checks.
        off.setProperty("video", "false");
        QBCloud.sendSystemMessage(world.bobQbId, off);
        // Only my own picture is left: it fills the screen.
        driver.until("Bob's picture gone", () -> local.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, call.findViewById(R.id.opponentView).getVisibility());
    }

    @Test
    public void decliningRejectsTheCall() {
        // No permissions are granted here, so declining must work without camera or microphone.
        ChatWorld world = new ChatWorld();
        IncomingCallActivity incoming = bobCalls(world);

        incoming.findViewById(R.id.button_decline).performClick();
        driver.until("the ringing screen gone", incoming::isFinishing);
        // REJECTED on the cloud shows the decline reached Bob's session, not only that the screen
        // closed.
        assertEquals(QBCloud.CallState.REJECTED, QBCloud.callState(session));
        assertFalse("ringing", calls.ringing());
    }

    @Test
    public void acceptingWithoutCameraAndMicrophoneAsksForThemFirst() {
        ChatWorld world = new ChatWorld();
        IncomingCallActivity incoming = bobCalls(world);

        incoming.findViewById(R.id.button_accept).performClick();
        PermissionsActivity asking = driver.untilShown(PermissionsActivity.class);
        // While the permissions screen asks, the call is still RINGING: accepting does not answer
        // before permission is given.
        assertEquals(QBCloud.CallState.RINGING, QBCloud.callState(session));
        AppDriver.answerPermissions(asking, true);
        assertTrue(asking.isFinishing());
        // Hands the permissions screen's result to the ringing screen; only after that does the
        // call answer and the cloud show ACTIVE.
        AppDriver.returnResult(incoming, asking);

        driver.untilShown(VideoChatActivity.class);
        assertEquals(QBCloud.CallState.ACTIVE, QBCloud.callState(session));
    }

    @Test
    public void refusingThePermissionsLeavesTheCallRinging() {
        ChatWorld world = new ChatWorld();
        IncomingCallActivity incoming = bobCalls(world);

        incoming.findViewById(R.id.button_accept).performClick();
        PermissionsActivity asking = driver.untilShown(PermissionsActivity.class);
        AppDriver.answerPermissions(asking, false);
        // Refusing ends the permissions screen with RESULT_CANCELED. After that result is
        // delivered and the app has settled, the ringing screen stays open and the call stays
        // RINGING.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(asking).getResultCode());
        AppDriver.returnResult(incoming, asking);
        driver.settle(300);
        assertFalse(incoming.isFinishing());
        assertEquals(QBCloud.CallState.RINGING, QBCloud.callState(session));
    }

    @Test
    public void theRingingStopsWhenBobHangsUpOrNobodyAnswers() {
        ChatWorld world = new ChatWorld();
        IncomingCallActivity incoming = bobCalls(world);
        // Bob hangs up with no extra info; the ringing screen must close and the ringing stop
        // without any tap on this phone.
        QBCloud.hangUp(session, world.bobQbId, null);
        driver.until("the ringing screen gone", incoming::isFinishing);
        assertFalse("ringing", calls.ringing());

        // The answer timeout is cut to 2000 ms so an unanswered call ends within the test. The
        // second call must bring up a new ringing screen, which closes by itself, and the call
        // ends as NOT_ANSWERED.
        QBCloud.setAnswerTimeout(2000);
        session = QBCloud.startCall(world.bobQbId, world.myQbId, Calls.userInfo(world));
        IncomingCallActivity again = driver.untilShown(IncomingCallActivity.class);
        assertNotEquals(incoming, again);
        driver.until("the ringing screen gone", again::isFinishing);
        assertEquals(QBCloud.CallState.NOT_ANSWERED, QBCloud.callState(session));
        assertFalse("ringing", calls.ringing());
    }

    @Test
    public void afterLogoutTheCallServiceStopsTakingCalls() {
        ChatWorld world = new ChatWorld();
        driver.launch();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);
        // Runs the services started at login so the call service is up before logging out through
        // the profile screen and the alert's positive button.
        calls.runStartedServices();
        search.findViewById(R.id.image_profile).performClick();
        ProfileActivity profile = driver.untilShown(ProfileActivity.class);
        profile.findViewById(R.id.text_logout).performClick();
        driver.until("the logout question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.untilShown(WelcomeActivity.class);
        // Runs whatever was started after logout. The call service must then not be running and my
        // chat user must be offline, so Bob's call should bring no ringing screen; a fixed settle
        // gives it time before checking the next started activity.
        calls.runStartedServices();

        assertFalse(calls.isRunning(CallService.class));
        assertFalse(QBCloud.isOnline(world.myQbId));
        session = QBCloud.startCall(world.bobQbId, world.myQbId, Calls.userInfo(world));
        driver.settle(500);
        assertFalse(driver.followStarted() instanceof IncomingCallActivity);
    }
}
