/*
 * Holds the immutable display values and click callbacks for a directions widget with an optional
 * static map, optional Lyft data and Lyft cost and arrival estimates.
 */
package com.galrotro.rally.view.legacy.widgets.directions

import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Callers must pass the title, both Lyft button flags and the directions handler; other fields
 * default to null or a callback that does nothing.
 */
data class MapWidgetViewProps(
    val title: String,
    val staticMapURL: String? = null,
    val lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft? = null,
    val showDefaultLyftButton: Boolean,
    val showEstimatesLyftButton: Boolean,
    val lyftCostEstimate: String? = null,
    val lyftEta: String? = null,
    val onDirectionsButtonClick: () -> Unit,
    val onLyftButtonClick: () -> Unit = {},
    val fetchCurrentUserLocation: () -> Unit = {}
)
