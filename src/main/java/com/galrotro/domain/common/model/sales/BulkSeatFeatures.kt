package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The seat perks (aisle seat, ...) of the user's tickets: the perk ids of each ticket by ticket
 * group, and how each perk id is shown.
 */
@Parcelize
@Serializable
data class BulkSeatFeatures(
    @SerialName("seat_features_by_ticket_groups")
    val seatFeaturesByTicketGroups: Map<String, Map<String, List<Int>>>? = null,
    @SerialName("available_seat_features")
    val availableSeatFeatures: Map<Int, SeatFeature>? = null,
) : Parcelable {

    @Parcelize
    @Serializable
    data class SeatFeature(
        val label: String,
        @SerialName("detailed_display")
        val detailedDisplay: String? = null,
        @SerialName("icon_url_small")
        val smallIconUrl: String? = null,
        @SerialName("icon_url_large")
        val largeIconUrl: String? = null,
        val priority: Int = 0,
    ) : Parcelable
}
