/*
 * Holds nine fixed composable lambdas that each render one DesignSystemIconButton with an empty
 * onClick and a DefaultTint or NoTint icon made from rememberDefaultAndroidDebugPainter(). The
 * no-argument lambdas always use Small size and the literal description "contentDescription". The
 * three-argument lambdas take state, size and modifier from the caller, so one lambda can be drawn
 * for every state and size. Being vals in an object, each lambda is built once and the same
 * instance is reused on every call.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration.Companion.rememberControlConfiguration

object `ComposableSingletons$DesignSystemIconButtonKt` {
  /**
   * Small Primary icon button with no parameters; tapping it runs the empty onClick, so nothing
   * changes.
   */
  internal val `lambda-1`:
    @Composable
    () -> Unit =
      @Composable {
        DesignSystemIconButton(
          icon = DesignSystemButtonIconSpec.DefaultTint(rememberDefaultAndroidDebugPainter()),
          contentDescription = "contentDescription",
          size = DesignSystemButtonSize.Small,
          style = DesignSystemButtonStyle.Primary,
          onClick = {  },
        )
      }

  /**
   * The state does two jobs: rememberControlConfiguration(state) sets up the control, and
   * state.name becomes the contentDescription, so each button is labelled with the name of the
   * state it shows.
   */
  internal val `lambda-2`:
    @Composable
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
      @Composable
      { state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier ->
        DesignSystemIconButton(
          modifier = modifier,
          size = size,
          style = DesignSystemButtonStyle.Primary,
          configuration = rememberControlConfiguration(state),
          contentDescription = state.name,
          icon = DesignSystemButtonIconSpec.DefaultTint(rememberDefaultAndroidDebugPainter()),
          onClick = {  },
        )
      }

  /**
   * Same as lambda-1 except the style is Secondary.
   */
  internal val `lambda-3`:
    @Composable
    () -> Unit =
      @Composable {
        DesignSystemIconButton(
          icon = DesignSystemButtonIconSpec.DefaultTint(rememberDefaultAndroidDebugPainter()),
          contentDescription = "contentDescription",
          size = DesignSystemButtonSize.Small,
          style = DesignSystemButtonStyle.Secondary,
          onClick = {  },
        )
      }

  /**
   * Same as lambda-2 except the style is Secondary.
   */
  internal val `lambda-4`:
    @Composable
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
      @Composable
      { state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier ->
        DesignSystemIconButton(
          modifier = modifier,
          size = size,
          style = DesignSystemButtonStyle.Secondary,
          configuration = rememberControlConfiguration(state),
          contentDescription = state.name,
          icon = DesignSystemButtonIconSpec.DefaultTint(rememberDefaultAndroidDebugPainter()),
          onClick = {  },
        )
      }

  /**
   * Same as lambda-1 except the style is Success.
   */
  internal val `lambda-5`:
    @Composable
    () -> Unit =
      @Composable {
        DesignSystemIconButton(
          icon = DesignSystemButtonIconSpec.DefaultTint(rememberDefaultAndroidDebugPainter()),
          contentDescription = "contentDescription",
          size = DesignSystemButtonSize.Small,
          style = DesignSystemButtonStyle.Success,
          onClick = {  },
        )
      }

  /**
   * Same as lambda-2 except the style is Success.
   */
  internal val `lambda-6`:
    @Composable
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
      @Composable
      { state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier ->
        DesignSystemIconButton(
          modifier = modifier,
          size = size,
          style = DesignSystemButtonStyle.Success,
          configuration = rememberControlConfiguration(state),
          contentDescription = state.name,
          icon = DesignSystemButtonIconSpec.DefaultTint(rememberDefaultAndroidDebugPainter()),
          onClick = {  },
        )
      }

  /**
   * Same as lambda-1 except the style is Critical.
   */
  internal val `lambda-7`:
    @Composable
    () -> Unit =
      @Composable {
        DesignSystemIconButton(
          icon = DesignSystemButtonIconSpec.DefaultTint(rememberDefaultAndroidDebugPainter()),
          contentDescription = "contentDescription",
          size = DesignSystemButtonSize.Small,
          style = DesignSystemButtonStyle.Critical,
          onClick = {  },
        )
      }

  /**
   * Same as lambda-2 except the style is Critical.
   */
  internal val `lambda-8`:
    @Composable
    (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
      @Composable
      { state: DesignSystemControlConfiguration.State, size: DesignSystemButtonSize, modifier: Modifier ->
        DesignSystemIconButton(
          modifier = modifier,
          size = size,
          style = DesignSystemButtonStyle.Critical,
          configuration = rememberControlConfiguration(state),
          contentDescription = state.name,
          icon = DesignSystemButtonIconSpec.DefaultTint(rememberDefaultAndroidDebugPainter()),
          onClick = {  },
        )
      }

  /**
   * Only lambda here using NoTint; it otherwise matches lambda-1, so the two differ only in their
   * icon spec.
   */
  internal val `lambda-9`:
    @Composable
    () -> Unit =
      @Composable {
        DesignSystemIconButton(
          icon = DesignSystemButtonIconSpec.NoTint(rememberDefaultAndroidDebugPainter()),
          contentDescription = "contentDescription",
          size = DesignSystemButtonSize.Small,
          style = DesignSystemButtonStyle.Primary,
          onClick = {  },
        )
      }
}
