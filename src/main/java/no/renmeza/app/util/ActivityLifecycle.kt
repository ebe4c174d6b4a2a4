package no.renmeza.app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's started (visible) activities, so code without an activity at hand can tell
 * whether the app is in the foreground.
 */
object ActivityLifecycle : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    @JvmStatic
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * True while at least one activity is between onStart and onStop.
     */
    @JvmStatic
    fun isForeground(): Boolean = startedCount > 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
