/*
 * Renders the Seats screen as a preferences graph destination inside the bottom sheet. It forwards
 * the sheet modifier, preferences controller, close flag and close action unchanged.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

internal class BulkTicketSalePreferencesComposablesPreferencesContentClosure1x12(
  private val bottomSheetContentModifier: Modifier,
  private val preferencesNavController: NavHostController,
  private val allowClose: Boolean,
  private val closeAction: () -> Unit,
  private val rememberedLoadedProps: MutableState<BulkPreferencesProps.Loaded?>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

  /**
   * The remembered props are read on every composition, so this destination must only be shown
   * once rememberedLoadedProps holds a Loaded value. A null value throws NullPointerException at
   * the !! below.
   */
  @Composable override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    BulkTicketSalePreferencesComposables.Seats(
      modifier = bottomSheetContentModifier,
      props = rememberedLoadedProps.value!!,
      navController = preferencesNavController,
      allowClose = allowClose,
      closeAction = closeAction,
    )
  }
}
