// Stand-in for Realm (served, but its Android native library and Gradle bytecode transformer
// cannot run here): Realm.init keeps the application context and setDefaultConfiguration the
// settings a default Realm would open with. No database is opened.
package io.realm;

import android.content.Context;

public final class Realm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }
}
