// Stand-in for Firebase Crash Reporting's FirebaseCrash (not served by any registry): keeps the
// collection switch. No crash reports leave this machine.
package com.google.firebase.crash;

public final class FirebaseCrash {

    private static volatile boolean crashCollectionEnabled = false;

    private FirebaseCrash() {
    }

    public static void setCrashCollectionEnabled(boolean enabled) {
        crashCollectionEnabled = enabled;
    }
}
