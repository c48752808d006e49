package com.galrotro.navigation.utils

import android.app.Activity
import android.os.Looper
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.NavigatorFactory
import com.galrotro.contract.navigation.destination.NavDestination

/**
 * A [Navigator] that safely executes navigation requests by deferring them until a valid [Activity] context
 * is available.
 *
 * Navigation requests must be made on the main thread; they are handed to [postOnThread],
 * which runs them against an [Activity].
 */
public class ActivitySafeNavigator(
  private val postOnThread: (Activity.() -> Unit) -> Unit,
  private val navigatorFactory: NavigatorFactory,
) : Navigator {
  override fun navigate(
    destination: NavDestination,
  ) {
    // Throws IllegalStateException off the main thread before anything is queued.
    check(Looper.myLooper() == Looper.getMainLooper()) { "Navigation requests must occur on the main thread" }

    postOnThread {
      // The navigator is resolved per run against whichever Activity the executor supplies, so
      // none is held between requests.
      val navigator = navigatorFactory.getNavigator(this)
      navigator.navigate(destination)
    }
  }
}
