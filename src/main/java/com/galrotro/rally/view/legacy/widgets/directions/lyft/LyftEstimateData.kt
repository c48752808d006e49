/*
 * Holds the outcome of a Lyft estimate: its returned values, each possibly null, an error with an
 * optional message, or an unknown state.
 */
package com.galrotro.rally.view.legacy.widgets.directions.lyft

sealed class LyftEstimateData {
    data class Data(
        val currency: String?,
        val costEstimateMin: Int?,
        val costEstimateMax: Int?,
        val eta: Int?,
    ) : LyftEstimateData()

    data class Error(val message: String?) : LyftEstimateData()

    data object Unknown : LyftEstimateData()
}
