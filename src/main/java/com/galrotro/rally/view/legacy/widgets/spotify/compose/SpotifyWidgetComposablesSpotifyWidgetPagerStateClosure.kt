package com.galrotro.rally.view.legacy.widgets.spotify.compose

/**
 * Supplies the pager's page count: one page per track.
 */
internal class SpotifyWidgetComposablesSpotifyWidgetPagerStateClosure(
  private val props: SpotifyWidgetProps
) : () -> Int {

  /**
   * Read on each call, so the pager follows changes in the track list; an empty list gives zero
   * pages.
   */
  override fun invoke(): Int = props.tracks.size
}
