/*
 * Pairs playback progress in milliseconds with a play-button state. Extension functions on the
 * state give its icon, whether it animates, the state a click moves to, and the state reached when
 * an animation finishes. For example, a click on INITIAL yields REWIND_TO_START, whose animation
 * callback then yields PLAYING. A null result means no transition.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import com.galrotro.rally.view.R

data class PlayPause(
  val msCompletedAmount: Int,
  val msLeftInProgress: Int,
  val state: State
) {
  @Suppress("EnumNaming")
  enum class State {
    INITIAL,
    INITIAL_RECYCLED,
    PAUSED,
    PLAYING,
    REWIND_TO_START;

    companion object {
      fun State.getIconResId(): Int = when (this) {
        INITIAL -> {
          R.drawable.ic_play_button
        }
        INITIAL_RECYCLED -> {
          R.drawable.ic_play_button
        }
        PAUSED -> {
          R.drawable.ic_play_button
        }
        PLAYING -> {
          R.drawable.ic_pause_button
        }
        REWIND_TO_START -> {
          R.drawable.ic_pause_button
        }
      }

      /**
       * Only the two initial states skip animation.
       */
      fun State.shouldRunAnimation(): Boolean = when (this) {
        INITIAL -> false
        INITIAL_RECYCLED -> false
        else -> true
      }

      fun State.getOnClickState(): State? = when (this) {
        INITIAL -> REWIND_TO_START
        INITIAL_RECYCLED -> PLAYING
        PAUSED -> PLAYING
        PLAYING -> PAUSED
        REWIND_TO_START -> null
      }

      fun State.getAnimationCallbackState(): State? = when (this) {
        REWIND_TO_START -> PLAYING
        else -> null
      }
    }
  }
}
