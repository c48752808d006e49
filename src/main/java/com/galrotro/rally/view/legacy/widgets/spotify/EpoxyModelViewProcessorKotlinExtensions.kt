/*
 * Adds a SpotifyWidgetViewModel_ to this Epoxy ModelCollector after applying the caller's builder
 * lambda to it.
 */
package com.galrotro.rally.view.legacy.widgets.spotify

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.spotifyWidgetView(modelInitializer: SpotifyWidgetViewModelBuilder.() -> Unit) {
  add(SpotifyWidgetViewModel_().apply(modelInitializer))
}
