/*
 * Holds the whole immutable state of an event's tickets screen in one data class, with nested
 * holders for music playback and weather display. Every property except clientId has a default, so
 * a state can be built from a client id alone and later changed through the generated copy,
 * touching only the fields that moved.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.ClientId
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController
import com.galrotro.parties.core.repository.PartiesTooltipPreferences
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData
import com.galrotro.rally.view.legacy.widgets.spotify.SpotifyWidgetView
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause

/**
 * Header, ticket and widget data, location and userId start null. hasNetwork, brightness, tooltips
 * and the dialog flag start false, and partiesStatus starts disabled.
 */
data class EventTicketsViewModel(
    val header: EventTicketsHeaderViewModel? = null,
    val eventTicketsData: DayOfEventData<EventTicketsResponse>? = null,
    val widgetData: DayOfEventData<WidgetsResponse>? = null,
    val transferSellModel: EventTicketsTransferSellController.Model = EventTicketsTransferSellController.Model(),
    val spotifyData: SpotifyData = SpotifyData(),
    val weatherData: WeatherData = WeatherData(),
    val location: LatLonLocation? = null,
    val lyftEstimateData: LyftEstimateData = LyftEstimateData.Unknown,
    val hasNetwork: Boolean = false,
    val brightnessModeEnabled: Boolean = false,
    val userId: Long? = null,
    val clientId: ClientId,
    val partiesStatus: PartiesStatus = PartiesStatus.Disabled,
    val areTooltipsEnabled: Boolean = false,
    val tooltipPreferences: PartiesTooltipPreferences = PartiesTooltipPreferences.Uninitialized,
    val showNflDialog: Boolean = false,
) {
    /**
     * Starts from the Spotify widget view's default play/pause state at track index 0.
     */
    data class SpotifyData(
        val playPause: PlayPause = SpotifyWidgetView.DEFAULT_PLAY_PAUSE_STATE,
        val currentTrackIndex: Int = 0,
    )

    /**
     * Attribution stays hidden unless showAttribution is set true.
     */
    data class WeatherData(
        val showAttribution: Boolean = false,
    )
}
