/*
 * Turns each navigation call into an Intent that starts the feature host Activity, so it never
 * navigates in place. Each navigate overload gives NavControllerData.createIntent the host class
 * and a block that repeats the same navigate call with the same arguments. It then hands the
 * Intent to startActivityForTransition, which picks the start options from the Options' transition
 * spec. The held Activity only starts activities and supplies the application context.
 */
package com.galrotro.navigation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.galrotro.android.ui.R
import com.galrotro.contract.navigation.NavControllerAbstraction
import com.galrotro.contract.navigation.NavControllerAbstraction.ActivityTransitionSpec
import com.galrotro.contract.navigation.NavControllerAbstraction.Options
import com.galrotro.contract.navigation.NavControllerData
import kotlin.reflect.KClass

/**
 * Performs NavController Actions against the given [featureHostClass]. This implementation will launch
 * the feature host Activity.
 */
public class ActivityQueueNavController(
  private val activity: Activity,
  private val featureHostClass: KClass<out Activity>,
) : NavControllerAbstraction {
  override fun navigate(resId: Int, args: Bundle?, options: Options) {
    val intent = NavControllerData.createIntent(
      activity.applicationContext,
      featureHostClass.java,
    ) { navigate(resId, args, options) }
    // Only the transition spec from Options is read here; every other option travels inside the
    // Intent's block.
    startActivityForTransition(intent, options.activityTransitionSpec)
  }

  override fun navigate(deepLinkUri: Uri, options: Options) {
    val intent = NavControllerData.createIntent(
      activity.applicationContext,
      featureHostClass.java,
    ) { navigate(deepLinkUri, options) }
    startActivityForTransition(intent, options.activityTransitionSpec)
  }

  override fun navigate(actionId: Int, options: Options) {
    val intent = NavControllerData.createIntent(
      activity.applicationContext,
      featureHostClass.java,
    ) { navigate(actionId, options) }
    startActivityForTransition(intent, options.activityTransitionSpec)
  }

  /**
   * Shared by all three overloads. The when is used as an expression, so it must be exhaustive,
   * and any new ActivityTransitionSpec case has to be handled here before this compiles.
   */
  private fun startActivityForTransition(
    intent: Intent,
    transitionSpec: ActivityTransitionSpec,
  ) {
    // Activity.startActivity takes its options as a Bundle, so the compat options are converted
    // with toBundle.
    activity.startActivity(
      intent,
      when (transitionSpec) {
        ActivityTransitionSpec.Default -> ActivityOptionsCompat.makeBasic()
        // None passes the same sg_nothing resource as both the enter and the exit animation.
        ActivityTransitionSpec.None -> ActivityOptionsCompat.makeCustomAnimation(
          activity,
          R.anim.sg_nothing,
          R.anim.sg_nothing,
        )
      }.toBundle(),
    )
  }
}
