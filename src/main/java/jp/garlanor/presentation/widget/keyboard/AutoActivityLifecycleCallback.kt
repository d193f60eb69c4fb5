/*
 * Runs a cleanup hook once when one given activity is destroyed, by watching every activity
 * lifecycle event in the application and ignoring all others.
 */
package jp.garlanor.presentation.widget.keyboard

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class AutoActivityLifecycleCallback(private val targetActivity: Activity) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means only the exact instance passed in triggers cleanup.
        // Unregistering before the hook still removes this callback if the hook throws.
        if (activity === targetActivity) {
            targetActivity.application.unregisterActivityLifecycleCallbacks(this)
            onTargetActivityDestroyed()
        }
    }

    abstract fun onTargetActivityDestroyed()

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }


}
