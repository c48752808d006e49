/*
 * Holds three composable lambdas that each render a DesignSystemTextButton for a caller-given
 * state, size and modifier, with an empty onClick. The state both builds the configuration through
 * rememberControlConfiguration and becomes the button text through state.name. The lambdas differ
 * only in style (Primary, Secondary or Success).
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration.Companion.rememberControlConfiguration

object `ComposableSingletons$DesignSystemTextButtonKt` {
  /**
   * Text and configuration both come from state, so for any state the label equals that state
   * constant's name.
   */
  internal val `lambda-1`:
    @Composable
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
      @Composable
      { state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier ->
        DesignSystemTextButton(
          text = state.name,
          onClick = {  },
          style = DesignSystemButtonStyle.Primary,
          size = size,
          modifier = modifier,
          configuration = rememberControlConfiguration(state),
        )
      }

  /**
   * Same as lambda-1 except the style is Secondary.
   */
  internal val `lambda-2`:
    @Composable
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
      @Composable
      { state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier ->
        DesignSystemTextButton(
          text = state.name,
          onClick = {  },
          style = DesignSystemButtonStyle.Secondary,
          size = size,
          modifier = modifier,
          configuration = rememberControlConfiguration(state),
        )
      }

  /**
   * Same as lambda-1 except the style is Success.
   */
  internal val `lambda-3`:
    @Composable
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
      @Composable
      { state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier ->
        DesignSystemTextButton(
          text = state.name,
          onClick = {  },
          style = DesignSystemButtonStyle.Success,
          size = size,
          modifier = modifier,
          configuration = rememberControlConfiguration(state),
        )
      }
}
