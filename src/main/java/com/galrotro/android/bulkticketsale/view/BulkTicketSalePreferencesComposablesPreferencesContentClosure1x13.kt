/*
 * Supplies an enter transition that slides the incoming destination in from the end side toward
 * the start edge. This pairs with a start-ward exit of the previous screen.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSalePreferencesComposablesPreferencesContentClosure1x13 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    return scope.slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Start)
  }
}
