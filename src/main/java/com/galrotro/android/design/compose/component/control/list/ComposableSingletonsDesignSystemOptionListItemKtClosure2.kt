/*
 * Renders ListItemOptionPreviews with the Inactive initial state and the default Modifier, so
 * callers can use it as one composable object that takes no parameters.
 */
package com.galrotro.android.design.compose.component.control.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration

internal object ComposableSingletonsDesignSystemOptionListItemKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ListItemOptionPreviews(DesignSystemControlConfiguration.State.Inactive, Modifier)
  }
}
