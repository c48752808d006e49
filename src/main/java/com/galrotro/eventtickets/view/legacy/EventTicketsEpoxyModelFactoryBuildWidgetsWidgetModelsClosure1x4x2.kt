/*
 * Implements MapWidgetView.LyftListener by handing each Lyft ETA and estimate request to
 * factory.listener unchanged. The request carries optional widget data, an optional current
 * location and the required venue location. A null listener ignores the request.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetView

class EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x4x2 internal constructor(
    private val factory: EventTicketsEpoxyModelFactory,
) : MapWidgetView.LyftListener {
    override fun fetchLyftEtaAndEstimates(
        lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?,
        currentLocation: LatLonLocation?,
        venueLocation: LatLonLocation,
    ) {
        factory.listener?.fetchLyftEtaAndEstimates(lyftWidgetData, currentLocation, venueLocation)
    }
}
