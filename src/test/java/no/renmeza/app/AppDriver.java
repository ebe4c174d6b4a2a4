package no.renmeza.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import no.renmeza.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the host does: the launcher activity first, then each activity the app starts,
 * with the backend stand-in on a port of this machine. Time moves on the main looper's clock while
 * the app's background threads run for real.
 */
public final class AppDriver {
    private static Backend backend;

    public final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Starts the backend stand-in once per class loader and points the app at it. */
    public static Backend backend() {
        if (backend == null) {
            backend = Backend.start(0);
        }
        System.setProperty("backend.url", backend.url());
        return backend;
    }

    public App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the launcher would start for this package. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no launcher activity");
        }
        try {
            Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            return open(launcher, main.setClassName(app(), launcher.getName()));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Pauses, stops and destroys the opened activities, newest first. */
    public void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            if (!controller.get().isDestroyed()) {
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException e) {
                    // An activity already paused or stopped by the app's own navigation.
                    try {
                        controller.destroy();
                    } catch (RuntimeException ignored) {
                        // Nothing more to close.
                    }
                }
            }
        }
        opened.clear();
    }

    /** The activity opened last that is not finishing. */
    public Activity current() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity activity = opened.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Opens the next activity the app started, if any, and returns it. */
    public Activity followStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return open(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper's clock run in small steps until the condition holds. */
    public void until(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + " (on " + describe(current()) + ")");
            }
            step();
        }
    }

    /** Follows started activities until the given one is shown. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T untilShown(Class<T> type) {
        until(type.getSimpleName(), () -> {
            Activity next = followStarted();
            Activity now = next != null ? next : current();
            return type.isInstance(now);
        });
        return (T) current();
    }

    public void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the clock for a while, e.g. to let a screen settle. */
    public void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            step();
        }
    }

    /** Clicks a view of the dialog or bottom sheet shown last, once it is there. */
    public void clickInSheet(int viewId) {
        until("a sheet with the view", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(viewId).performClick();
    }

    /**
     * Waits for the app to start a system activity with the action (camera, picker) and answers it
     * as that activity would: RESULT_OK with the given data.
     */
    public void answerSystemActivity(Activity caller, String action, Intent data) {
        until(action, () -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && action.equals(next.getAction());
        });
        Intent request = shadowOf(app()).getNextStartedActivity();
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** The system's permission dialog, answered for every permission the activity asked for. */
    public static void answerPermissions(Activity asking, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Hands the result a finished screen of the app set back to the screen that started it. */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The activity's class and the texts a person sees on it. */
    public static String describe(Activity activity) {
        if (activity == null) {
            return "(no activity)";
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getSimpleName() + " " + texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
