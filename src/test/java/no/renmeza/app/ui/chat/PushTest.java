/*
 * Checks how pushes that reach this phone are handled while its call service is not running. Each
 * test matches the two people through ChatWorld and launches the app once, so the chat session
 * subscribes this phone to pushes. It then clears the record of started services, so only what the
 * push starts can be seen. A push whose click action is the video-chat action starts the call
 * service, which brings up the ringing screen for a call Bob already started. A push with only a
 * message shows a notification, and tapping it opens the splash screen.
 */
package no.renmeza.app.ui.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.quickblox.stub.QBCloud;

import no.renmeza.app.AppTestBase;
import no.renmeza.app.data.service.CallService;
import no.renmeza.app.data.service.PassionMessagingService;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.splash.SplashActivity;
import no.renmeza.app.ui.video_chat.incoming_call.IncomingCallActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes reaching this phone while its call service is not running. */
public class PushTest extends AppTestBase {
    /**
     * Runs the services the push starts and reports whether the call service is running and
     * ringing.
     */
    private final Calls calls = new Calls();

    /** The app started once (the chat session subscribes this phone to pushes), its call service gone. */
    private void appWithoutCallService(ChatWorld world) {
        driver.launch();
        driver.untilShown(SearchPeopleActivity.class);
        // Clearing here means the later peekNextStartedService wait can only be satisfied by a
        // service the push starts, not one left over from login.
        shadowOf(driver.app()).clearStartedServices();
        assertTrue(QBCloud.isSubscribed(world.myQbId));
    }

    @Test
    public void theCallPushStartsTheCallServiceWhichBringsUpTheCall() throws Exception {
        ChatWorld world = new ChatWorld();
        appWithoutCallService(world);

        // The call exists on the cloud before the push is sent, so when the service comes up the
        // session is already RINGING.
        String session = QBCloud.startCall(world.bobQbId, world.myQbId, Calls.userInfo(world));
        // Keys are the messaging service's own constants. The opponent is sent by both ids as
        // strings: the backend user id and the chat-cloud id.
        JSONObject payload = new JSONObject()
                .put("message", "Incoming Call")
                .put(PassionMessagingService.NOTIFICATION_CLICK_ACTION, PassionMessagingService.ACTION_VIDEO_CHAT)
                .put(PassionMessagingService.OPPONENT_ID, String.valueOf(world.bob.getCurrentUser().getId()))
                .put(PassionMessagingService.OPPONENT_QB_ID, String.valueOf(world.bobQbId))
                .put(PassionMessagingService.OPPONENT_USERNAME, "Bob");
        QBCloud.push(world.bobQbId, world.myQbId, payload.toString());
        // Delivery is seen as a started service; it is run explicitly afterwards, since started
        // services do not run on their own here.
        driver.until("the push delivered", () -> shadowOf(driver.app()).peekNextStartedService() != null);
        calls.runStartedServices();

        assertTrue(calls.isRunning(CallService.class));
        IncomingCallActivity incoming = driver.untilShown(IncomingCallActivity.class);
        assertTrue(calls.ringing());
        assertEquals(QBCloud.CallState.RINGING, QBCloud.callState(session));
        incoming.findViewById(no.renmeza.app.R.id.button_decline).performClick();
        driver.until("declined", () -> QBCloud.callState(session) == QBCloud.CallState.REJECTED);
    }

    @Test
    public void anotherPushIsANotificationThatOpensTheApp() throws Exception {
        ChatWorld world = new ChatWorld();
        appWithoutCallService(world);

        QBCloud.push(world.bobQbId, world.myQbId, new JSONObject().put("message", "Bob likes you").toString());
        driver.until("the push delivered", () -> shadowOf(driver.app()).peekNextStartedService() != null);
        calls.runStartedServices();

        NotificationManager manager = (NotificationManager) driver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification carries the push's message as its content text.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Bob likes you", shadowOf(shown).getContentText().toString());
        // Sending the content intent stands for a tap. The app is then opened at its splash
        // screen, not at any deeper screen.
        shown.contentIntent.send();
        Intent opened = shadowOf(driver.app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}
