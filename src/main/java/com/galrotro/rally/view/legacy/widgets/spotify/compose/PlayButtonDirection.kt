/*
 * Names the two play-button directions, LEFT and RIGHT.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

public enum class PlayButtonDirection {
  LEFT,
  RIGHT
}
