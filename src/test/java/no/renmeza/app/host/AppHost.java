package no.renmeza.app.host;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import no.renmeza.app.AppDriver;
import no.renmeza.app.Fixtures;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the backend stand-in and the real app under Robolectric (the
 * app's host here) from its launcher activity, printing each screen that opens with its visible
 * texts, until the app waits for the user. The phone's Play services are {@link PlayServicesShadows}:
 * its position comes from the setting host.location ("latitude,longitude"), and the person grants
 * the location permission at the phone's prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesShadows.ShadowFusedLocation.class, PlayServicesShadows.ShadowLocationSettings.class,
        PlayServicesShadows.ShadowFirebaseInstanceId.class})
public class AppHost {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        AppDriver driver = new AppDriver();
        System.out.println("backend stand-in at " + AppDriver.backend().url());
        AppDriver.backend().logTo(System.out);
        String account = System.getProperty("host.account", "");
        if (!account.isEmpty()) {
            Fixtures.storeLogin(Fixtures.signUp(account, "secret1", account.split("@")[0], "female", "01.02.1990"));
        }
        String[] position = System.getProperty("host.location", "59.91,10.75").split(",");
        double lat = Double.parseDouble(position[0].trim());
        double lng = Double.parseDouble(position[1].trim());
        Activity shown = driver.launch();
        System.out.println("screen: " + AppDriver.describe(shown));
        // A screen counts as waiting for the user once two seconds of the app's clock pass
        // without another screen opening.
        for (int quiet = 0; quiet < 40; quiet++) {
            driver.step();
            grantLocationAtThePrompt(driver.current());
            PlayServicesShadows.fix(lat, lng);
            Activity next = driver.followStarted();
            if (next != null) {
                driver.settle(500);
                System.out.println("screen: " + AppDriver.describe(next));
                quiet = 0;
            }
        }
        System.out.println("waiting for the user on: " + AppDriver.describe(driver.current()));
    }

    private static void grantLocationAtThePrompt(Activity activity) {
        ShadowActivity.PermissionsRequest asked = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (asked != null && Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AppDriver.answerPermissions(activity, true);
        }
    }
}
