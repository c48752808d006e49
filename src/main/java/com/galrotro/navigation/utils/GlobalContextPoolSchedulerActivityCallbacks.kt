/*
 * Joins activities to the global scheduler's pool when they are created. Only FragmentActivity
 * instances are bound, and other activities are ignored. The remaining lifecycle callbacks do
 * nothing.
 */
package com.galrotro.navigation.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/**
 * Binds each created [FragmentActivity] to the global scheduler; the scheduler itself follows the
 * activity's lifecycle from then on.
 */
public class GlobalContextPoolSchedulerActivityCallbacks @Inject constructor(
  private val globalScheduler: GlobalContextPoolLifecycleAwareScheduler,
) : Application.ActivityLifecycleCallbacks {
  /**
   * Binding happens once per activity, at creation, which Android reports before the activity
   * starts or resumes. A recreated activity is a new instance and is bound again.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (activity is FragmentActivity) {
      globalScheduler.bind(activity)
    }
  }

  override fun onActivityStarted(activity: Activity): Unit = Unit

  override fun onActivityResumed(activity: Activity): Unit = Unit

  override fun onActivityPaused(activity: Activity): Unit = Unit

  override fun onActivityStopped(activity: Activity): Unit = Unit

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle): Unit = Unit

  override fun onActivityDestroyed(activity: Activity): Unit = Unit
}
