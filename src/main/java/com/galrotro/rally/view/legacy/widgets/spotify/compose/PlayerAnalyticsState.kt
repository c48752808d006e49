package com.galrotro.rally.view.legacy.widgets.spotify.compose

/**
 * Player actions sent to analytics.
 */
internal enum class PlayerAnalyticsState {
  PLAY,
  PAUSE,
  NEXT,
  PREVIOUS
}
