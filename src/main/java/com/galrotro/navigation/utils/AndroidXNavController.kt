/*
 * Maps NavControllerAbstraction calls onto a Jetpack NavController in the current host without
 * launching an Activity. Each overload forwards its target to the matching NavController.navigate
 * overload. The shared Options are converted into NavOptions through the private createNavOptions
 * extension, so all three overloads handle popUpTo and launch mode the same way.
 */
package com.galrotro.navigation.utils

import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.PopUpToBuilder
import androidx.navigation.navOptions
import com.galrotro.contract.navigation.NavControllerAbstraction
import com.galrotro.contract.navigation.NavControllerAbstraction.LaunchMode
import com.galrotro.contract.navigation.NavControllerAbstraction.Options
import com.galrotro.contract.navigation.NavControllerAbstraction.PopUpTo

/**
 * Performs NavController Actions against the Jetpack Navigation Component [NavController]
 */
public class AndroidXNavController(
  private val navController: NavController,
) : NavControllerAbstraction {
  override fun navigate(resId: Int, args: Bundle?, options: Options) {
    navController.navigate(
      /* resId = */ resId,
      /* args = */ args,
      /* navOptions = */ options.createNavOptions(),
    )
  }

  override fun navigate(deepLinkUri: Uri, options: Options) {
    navController.navigate(
      /* deepLink = */ deepLinkUri,
      /* navOptions = */ options.createNavOptions(),
    )
  }

  /**
   * A bare action id is wrapped in ActionOnlyNavDirections, which carries no arguments.
   */
  override fun navigate(actionId: Int, options: Options) {
    navController.navigate(
      /* directions = */ ActionOnlyNavDirections(actionId),
      /* navOptions = */ options.createNavOptions(),
    )
  }

  public companion object {
    /**
     * With no popUpTo, nothing is popped; launchMode applies either way.
     */
    private fun Options.createNavOptions() = navOptions {
      // A popUpTo target can be a destination id or a route. With inclusive set, the target itself
      // is popped as well.
      this@createNavOptions.popUpTo?.let {
        val popUpToOptions = buildPopUpToOptions(it)
        when (val target = it.target) {
          is NavControllerAbstraction.PopUpToTarget.ResId -> popUpTo(target.resId, popUpToOptions)
          is NavControllerAbstraction.PopUpToTarget.Route -> popUpTo(target.route, popUpToOptions)
        }
      }

      // Every LaunchMode other than SingleTop maps to false, so only SingleTop reuses a matching
      // destination already on top.
      launchSingleTop = launchMode == LaunchMode.SingleTop
    }

    /**
     * Returns the builder block instead of applying it, so both popUpTo overloads can share it.
     * Only inclusive is copied from PopUpTo.
     */
    private fun buildPopUpToOptions(target: PopUpTo): PopUpToBuilder.() -> Unit = {
      inclusive = target.inclusive
    }
  }
}
