/*
 * Builds one Spotify widget row as a SpotifyWidgetViewModel_ wrapped in
 * ComposeRallyItemSpec.Epoxy. Before building, it checks the receiver widget. Playback state comes
 * from factory.viewModel.spotifyData and the track list from the widget itself, while listener
 * events go to factory.listener. A failed check raises IllegalArgumentException, which build
 * catches: it returns null, or throws IllegalStateException when
 * SafeEpoxyModel.SHOULD_THROW_ERRORS is set.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.spotify.SpotifyWidgetView
import com.galrotro.rally.view.legacy.widgets.spotify.SpotifyWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.spotify.compose.SpotifyWidgetProps
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x7(
    private val receiver: WidgetsResponse.Widget,
    private val factory: EventTicketsEpoxyModelFactory,
    private val widget: WidgetsResponse.Widget,
    private val eventId: String?,
    private val key: String,
    private val index: Long,
) : SafeEpoxyModel<ComposeRallyItemSpec.Epoxy> {

    // Builds the Spotify widget model; an invalid widget yields null unless errors are configured to throw
    override fun build(): ComposeRallyItemSpec.Epoxy? {
        return try {
            // The check runs before any view model is created, so an invalid widget never reaches
            // SpotifyWidgetViewModel_.
            if (!receiver.validate()) {
                throw IllegalArgumentException("Tried to build invalid model")
            }
            // Missing data or a null track list becomes an empty persistent list, so the props
            // always carry a list.
            val model: EpoxyModel<SpotifyWidgetView> = SpotifyWidgetViewModel_()
                .data(
                    SpotifyWidgetProps(
                        factory.viewModel.spotifyData.playPause,
                        factory.viewModel.spotifyData.currentTrackIndex,
                        (widget as WidgetsResponse.Widget.Spotify).data?.tracks?.toImmutableList()
                            ?: persistentListOf(),
                    ),
                )
                .spotifyListener(factory.listener)
                .widgetData(WidgetData(widget, eventId))
                .id(key)
                .rank(index)
            // The same key serves as the Epoxy id and as the wrapper key.
            ComposeRallyItemSpec.Epoxy(model, key)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here; any other exception passes through
            // unchanged.
            if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
                throw IllegalStateException(
                    "Model ${ComposeRallyItemSpec.Epoxy::class} cannot be built safely",
                    e,
                )
            }
            null
        }
    }
}
