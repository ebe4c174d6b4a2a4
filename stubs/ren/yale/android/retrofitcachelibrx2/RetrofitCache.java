// Stand-in for RetrofitCacheLibRx2's RetrofitCache (not served by any registry): keeps the default
// cache lifetime and the context it was set up with. Nothing in the app reads them back.
package ren.yale.android.retrofitcachelibrx2;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class RetrofitCache {

    private static final RetrofitCache INSTANCE = new RetrofitCache();

    private Context context;
    private TimeUnit defaultTimeUnit = TimeUnit.SECONDS;
    private long defaultTime = 0;

    private RetrofitCache() {
    }

    public static RetrofitCache getInstance() {
        return INSTANCE;
    }

    public RetrofitCache setDefaultTimeUnit(TimeUnit timeUnit) {
        this.defaultTimeUnit = timeUnit;
        return this;
    }

    /** How long a cached response stays fresh, in the default time unit. */
    public RetrofitCache setDefaultTime(long time) {
        this.defaultTime = time;
        return this;
    }

    public RetrofitCache init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }
}
