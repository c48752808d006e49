/*
 * Tracks the interaction state of a design-system control as a Compose MutableState, so
 * composables that read value recompose when it changes. Instances are built only through the
 * remember helpers, which create a fresh object whenever their key argument changes, dropping any
 * state set since. childFocusContributesActiveState lets focus inside a modifier's subtree move
 * the shared configuration between Active and Inactive.
 */
package com.galrotro.android.design.compose.component.control.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

@Stable
class DesignSystemControlConfiguration private constructor(
  initialState: State = State.Inactive,
) : MutableState<DesignSystemControlConfiguration.State> by mutableStateOf(initialState) {

  /**
   * True for every state except Disabled, so Pressed or Focused both give true.
   */
  val isEnabled: Boolean
    @Composable
    get() = value != State.Disabled

  enum class State {
    Active, // Focused container or descendant
    Disabled,
    Focused,
    Inactive, // Default, not focused
    Pressed,
  }

  companion object {

    @Composable
    fun rememberControlConfiguration(
      state: State,
    ): DesignSystemControlConfiguration = remember(state) {
      DesignSystemControlConfiguration(state)
    }

    /**
     * Keyed on enabled: passing false yields a new configuration starting in Disabled, and true
     * starts it in Inactive.
     */
    @Composable
    fun rememberControlConfiguration(
      enabled: Boolean = true,
    ): DesignSystemControlConfiguration = remember(enabled) {
      DesignSystemControlConfiguration(
        initialState = if (enabled) State.Inactive else State.Disabled,
      )
    }

    /**
     * Gaining focus anywhere inside sets Active unless Disabled. Losing focus resets to Inactive only from Active,
     * so Disabled or Pressed are left as they are.
     */
    fun Modifier.childFocusContributesActiveState(
      configuration: DesignSystemControlConfiguration,
    ): Modifier {
      return onFocusChanged { state ->
        if (state.hasFocus && configuration.value != DesignSystemControlConfiguration.State.Disabled) {
          configuration.value = DesignSystemControlConfiguration.State.Active
        } else if (configuration.value == DesignSystemControlConfiguration.State.Active) {
          configuration.value = DesignSystemControlConfiguration.State.Inactive
        }
      }
    }
  }
}
