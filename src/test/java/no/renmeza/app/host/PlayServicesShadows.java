package no.renmeza.app.host;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.patloew.rxlocation.FusedLocation;
import com.patloew.rxlocation.LocationSettings;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.robolectric.Shadows.shadowOf;

/**
 * RxLocation and Firebase's instance id both reach Google Play services, which Robolectric does
 * not have: RxLocation's GoogleApiClient never connects (GoogleApiConnectionException, so no
 * location and no settings answer ever arrive) and the instance id task never yields a token.
 * These shadows answer as Play services does on a phone: the fused provider on top of the
 * platform's LocationManager that Robolectric simulates (the settings check passes when the
 * device's location is on, and off counts as the person declining the resolution dialog; updates
 * deliver the GPS or network fixes a test or the start simulates, at most numUpdates of them), and the
 * instance id with a fixed push token.
 */
public final class PlayServicesShadows {
    public static final String PUSH_TOKEN = "push-token-of-this-phone";

    private PlayServicesShadows() {
    }

    public static LocationManager locationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }

    /** The phone's position fix, as the GPS would report it. */
    public static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(location);
    }

    @Implements(FusedLocation.class)
    public static class ShadowFusedLocation {
        @Implementation
        protected Observable<Location> updates(LocationRequest request) {
            return Observable.create(emitter -> {
                LocationManager manager = locationManager();
                int[] left = {request.getNumUpdates()};
                LocationListener listener = location -> {
                    if (left[0] > 0) {
                        left[0]--;
                        emitter.onNext(location);
                        if (left[0] == 0) {
                            emitter.onComplete();
                        }
                    }
                };
                for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
                }
                emitter.setCancellable(() -> manager.removeUpdates(listener));
            });
        }
    }

    @Implements(LocationSettings.class)
    public static class ShadowLocationSettings {
        @Implementation
        protected Single<Boolean> checkAndHandleResolution(LocationRequest request) {
            return Single.fromCallable(() -> locationManager().isLocationEnabled());
        }
    }

    @Implements(FirebaseInstanceId.class)
    public static class ShadowFirebaseInstanceId {
        @Implementation
        protected Task<InstanceIdResult> getInstanceId() {
            return Tasks.forResult(new InstanceIdResult() {
                @Override
                public String getId() {
                    return "instance-id";
                }

                @Override
                public String getToken() {
                    return PUSH_TOKEN;
                }
            });
        }
    }
}
