/*
 * Holds shared composable lambdas for list item previews. lambda_3 and lambda_6 each take an
 * initial control state and a modifier, build a control configuration from that state with
 * rememberControlConfiguration, and render a list item. Their content lambdas read
 * DesignSystemControl.configuration and print the current state's name, or "Bugged" when the
 * configuration or its value is null.
 */
package com.galrotro.android.design.compose.component.control.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.text.DesignSystemText

object `ComposableSingletons$DesignSystemListItemInternalKt` {
  /**
   * Empty composable body that renders nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {

  }

  // Shows the name of the current control state
  internal val lambda_2: @Composable BoxScope.() -> Unit = {
    val control = DesignSystemControl.configuration
    DesignSystemText(
      text = control?.value?.name ?: "Bugged",
      style = DesignSystemTypography.Style.Text4,
    )
  }

  /**
   * lambda_2 is passed as content, so for an initial state such as Disabled the item's label is
   * that state's name.
   */
  internal val lambda_3: @Composable (DesignSystemControlConfiguration.State, Modifier) -> Unit = { initialState, modifier ->
    DesignSystemListItemInternal.ListItem(
      modifier = modifier,
      onClick = ComposableSingletonsDesignSystemListItemInternalKtClosure3x1,
      controlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(initialState),
      content = lambda_2,
    )
  }

  /**
   * Adds fixed text after the state name so the label is long enough to wrap next to trailing
   * content.
   */
  internal val lambda_4: @Composable BoxScope.() -> Unit = {
    val control = DesignSystemControl.configuration
    DesignSystemText(
      text = (control?.value?.name ?: "Bugged") + " content, which is just long enough to wrap",
      style = DesignSystemTypography.Style.Text4,
    )
  }

  /**
   * Same body as lambda_2, passed as the trailing slot of lambda_6.
   */
  internal val lambda_5: @Composable BoxScope.() -> Unit = {
    val control = DesignSystemControl.configuration
    DesignSystemText(
      text = control?.value?.name ?: "Bugged",
      style = DesignSystemTypography.Style.Text4,
    )
  }

  /**
   * Puts the wrapping label of lambda_4 beside lambda_5 in the trailing slot, for the given
   * initial state.
   */
  internal val lambda_6: @Composable (DesignSystemControlConfiguration.State, Modifier) -> Unit = { initialState, modifier ->
    DesignSystemListItemInternal.ListItemWithTrailingComposable(
      modifier = modifier,
      onClick = ComposableSingletonsDesignSystemListItemInternalKtClosure6x1,
      controlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(initialState),
      content = lambda_4,
      trailingContent = lambda_5,
    )
  }
}
