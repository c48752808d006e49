package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Enter animation of the seats screen: it slides in toward the start edge, like the other
 * preference screens opened from the entry point.
 */
internal object BulkTicketSalePreferencesComposablesPreferencesContentClosure1x9 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    return scope.slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Start)
  }
}
