package no.renmeza.app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Listens to the lifecycle of the app's activities from App.onCreate on. Nothing in the app reads
 * anything from it yet, so each callback is empty.
 */
object ActivityLifecycle : Application.ActivityLifecycleCallbacks {

    @JvmStatic
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
