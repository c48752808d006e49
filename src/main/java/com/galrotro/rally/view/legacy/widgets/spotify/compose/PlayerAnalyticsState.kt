/*
 * Names four player actions for analytics: play, pause, next and previous.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

enum class PlayerAnalyticsState {
  PLAY,
  PAUSE,
  NEXT,
  PREVIOUS
}
