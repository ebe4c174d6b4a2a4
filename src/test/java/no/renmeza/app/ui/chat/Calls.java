package no.renmeza.app.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import no.renmeza.app.AppDriver;
import no.renmeza.app.data.manager.WebRtcSessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/** What the phone does around calls: its services, sounds and permission answers. */
final class Calls {
    private final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private final List<MediaPlayer> players = new ArrayList<>();

    Calls() {
        // Every sound the app plays opens as a ten-minute clip; the players made are kept.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // A new app process: the call session manager (a process-wide singleton) starts empty.
        try {
            for (String name : new String[] {"instance", "currentSession"}) {
                Field field = WebRtcSessionManager.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a sound is playing in a loop (a ring or the outgoing beep). */
    boolean ringing() {
        for (MediaPlayer player : players) {
            ShadowMediaPlayer shadow = shadowOf(player);
            if (shadow.getState() == ShadowMediaPlayer.State.STARTED && player.isLooping()) return true;
        }
        return false;
    }

    /**
     * Runs the services the app started, as the system does: a running service gets the command,
     * otherwise it is created first; a service that stopped itself is gone.
     */
    void runStartedServices() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = next.getComponent().getClassName();
            ServiceController<? extends Service> controller = running.get(name);
            if (controller == null) {
                try {
                    controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), next).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                running.put(name, controller);
            }
            controller.withIntent(next).startCommand(0, 1);
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                controller.destroy();
                running.remove(name);
            }
        }
    }

    /** The system ends the screens that finished: pause, stop, destroy. */
    static void endFinished(AppDriver driver) {
        for (ActivityController<? extends Activity> controller : driver.opened) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) controller.pause().stop().destroy();
        }
    }

    boolean isRunning(Class<? extends Service> type) {
        return running.containsKey(type.getName());
    }

    static void grantCameraAndMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** A switch the call stand-in keeps without a getter (a renderer's mirror, a track's enabled). */
    static boolean flag(Object holder, String name) {
        for (Class<?> type = holder.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.getBoolean(holder);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no " + name + " in " + holder.getClass());
    }

    /** The user info Bob's phone sends with a call, as the app's call screen sends it. */
    static Map<String, String> userInfo(ChatWorld world) {
        Map<String, String> info = new HashMap<>();
        info.put("qb_user_id", String.valueOf(world.bobQbId));
        info.put("id", String.valueOf(world.bob.getCurrentUser().getId()));
        info.put("user_name", "Bob");
        info.put("photo", world.bob.getCurrentUser().getPhoto());
        info.put("email", "bob@example.com");
        info.put("video", "true");
        return info;
    }
}
