/*
 * Carries out ActivityStarter requests directly on one held Activity, which both builds and starts
 * the Intents.
 */
package com.galrotro.navigation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galrotro.contract.navigation.ActivityStarter

/**
 * An [ActivityStarter] instance that will use a passed [Activity] instance
 */
public class CommonActivityStarter(
  private val activity: Activity,
) : ActivityStarter {
  /**
   * The held Activity is the Context used to build the Intent, and it then starts that Intent.
   */
  override fun startActivity(body: (context: Context) -> Intent) =
    activity.startActivity(body(activity))

  override fun startWithActivity(block: (context: Activity) -> Unit) = block(activity)
}
