/*
 * Tests an outgoing video call from Bob's profile against the QBCloud stub, driving Bob's side
 * through the stub (timeout, accept, reject, hang up). callBob is the shared start: it opens the
 * profile, taps the video chat text, and waits until the call screen is shown and the stub holds
 * exactly one call. Each test then checks the stub's call state, the call screen finishing and the
 * ringing flag of the Calls helper. The profile field set by callBob lets the no-answer and
 * decline tests hand the call screen's result back to the profile, so they can check whether Bob
 * gets a video request notification.
 */
package no.renmeza.app.ui.chat;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.quickblox.stub.QBCloud;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.R;
import no.renmeza.app.data.service.PassionMessagingService;
import no.renmeza.app.ui.user_profile.UserProfileActivity;
import no.renmeza.app.ui.video_chat.VideoChatActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calling Bob from his profile. */
public class VideoCallTest extends AppTestBase {
    /**
     * Its ringing() is read by the beeping assertions in every test.
     */
    private final Calls calls = new Calls();
    /**
     * Set by callBob; AppDriver.returnResult needs it later to deliver the call screen's result.
     */
    private UserProfileActivity profile;

    private VideoChatActivity callBob(ChatWorld world) {
        // Granted before the tap, and callBob then waits for VideoChatActivity itself.
        Calls.grantCameraAndMicrophone();
        profile = world.openBobsProfile(driver);
        profile.findViewById(R.id.text_videochat).performClick();
        VideoChatActivity call = driver.untilShown(VideoChatActivity.class);
        // Waiting for exactly one call lets each test take QBCloud.calls().get(0) as this call's
        // session.
        driver.until("the call ringing", () -> QBCloud.calls().size() == 1);
        return call;
    }

    @Test
    public void callingBobBeepsRingsAndPushesHimAndNoAnswerBecomesAVideoRequest() throws Exception {
        ChatWorld world = new ChatWorld();
        // Set before the call starts, so that nobody answering ends the call, which the wait on
        // isFinishing below relies on.
        QBCloud.setAnswerTimeout(3000);
        VideoChatActivity call = callBob(world);

        assertEquals("Bob", ((TextView) call.findViewById(R.id.text_call_opponent_name)).getText().toString());
        String session = QBCloud.calls().get(0);
        assertEquals(QBCloud.CallState.RINGING, QBCloud.callState(session));
        // The call's user info carries the caller's name and QuickBlox id, the id as a string.
        assertEquals("Ann", QBCloud.callUserInfo(session).get("user_name"));
        assertEquals(String.valueOf(world.myQbId), QBCloud.callUserInfo(session).get("qb_user_id"));
        // The first event queued for Bob's id is the push, whose message is JSON holding the click
        // action, the caller's name and the caller's id.
        JSONObject push = new JSONObject(QBCloud.events(world.bobQbId).get(0).getMessage());
        assertEquals(PassionMessagingService.ACTION_VIDEO_CHAT, push.getString(PassionMessagingService.NOTIFICATION_CLICK_ACTION));
        assertEquals("Ann", push.getString(PassionMessagingService.OPPONENT_USERNAME));
        assertEquals(String.valueOf(world.myQbId), push.getString(PassionMessagingService.OPPONENT_QB_ID));
        assertTrue("beeping", calls.ringing());
        assertTrue(((AudioManager) call.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());

        driver.until("no answer", call::isFinishing);
        assertEquals(QBCloud.CallState.NOT_ANSWERED, QBCloud.callState(session));
        assertFalse("beeping", calls.ringing());
        // The video request to Bob is awaited only after the result reaches the profile; the
        // decline test makes the same handoff and expects none.
        AppDriver.returnResult(profile, call);
        driver.until("a video request to Bob", () -> ChatWorld.notificationTypes(world.bob).contains("VideoRequestsCategory"));
    }

    @Test
    public void whenBobAnswersTheTimerRunsFromTheConnectionUntilHangUp() throws Exception {
        ChatWorld world = new ChatWorld();
        VideoChatActivity call = callBob(world);
        String session = QBCloud.calls().get(0);
        View timer = call.findViewById(R.id.video_call_timer);
        // The timer is not shown while the call is only ringing.
        assertNotEquals(View.VISIBLE, timer.getVisibility());

        QBCloud.acceptCall(session, world.bobQbId, null);
        driver.until("connected", () -> timer.getVisibility() == View.VISIBLE);
        // Once connected, the status text is gone and the beeping has stopped.
        assertEquals(View.GONE, call.findViewById(R.id.text_call_status).getVisibility());
        assertFalse("beeping", calls.ringing());

        call.findViewById(R.id.button_hang_up).performClick();
        driver.until("the call over", call::isFinishing);
        assertEquals(QBCloud.CallState.HUNG_UP, QBCloud.callState(session));
        // An answered call must not come back marked as missed.
        assertNotEquals(VideoChatActivity.Companion.getRESULT_CODE_MARK_MISSED_CALL(), shadowOf(call).getResultCode());
    }

    @Test
    public void whenBobDeclinesTheCallScreenClosesWithoutAVideoRequest() throws Exception {
        ChatWorld world = new ChatWorld();
        VideoChatActivity call = callBob(world);

        QBCloud.rejectCall(QBCloud.calls().get(0), world.bobQbId, null);
        driver.until("the call over", call::isFinishing);
        assertFalse("beeping", calls.ringing());
        AppDriver.returnResult(profile, call);
        // A fixed wait, because the test checks that something does not appear, and no condition
        // could be waited on for that.
        driver.settle(500);
        assertFalse(ChatWorld.notificationTypes(world.bob).contains("VideoRequestsCategory"));
    }

    @Test
    public void whenBobHangsUpTheCallScreenCloses() throws Exception {
        ChatWorld world = new ChatWorld();
        VideoChatActivity call = callBob(world);
        String session = QBCloud.calls().get(0);
        QBCloud.acceptCall(session, world.bobQbId, null);
        // Waits for the connection so that Bob hangs up a live call rather than a ringing one.
        driver.until("connected", () -> call.findViewById(R.id.video_call_timer).getVisibility() == View.VISIBLE);

        QBCloud.hangUp(session, world.bobQbId, null);
        driver.until("the call over", call::isFinishing);
    }
}
