/*
 * Carries the default, minimum and maximum ticket quantity plus optional seat-selection and split
 * options, mapped from snake_case JSON keys and passed between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class PrelistTicketDetails(
    @SerialName("default_quantity") val defaultQuantity: Int,
    @SerialName("max_quantity") val maxQuantity: Int,
    @SerialName("min_quantity") val minQuantity: Int,
    @SerialName("seat_selection") val seatSelection: SeatSelection?,
    @SerialName("split_options") val splitOptions: List<SplitOption>?,
) : Parcelable
