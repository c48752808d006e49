/*
 * Carries bulk prelisting preferences decoded from JSON by kotlinx.serialization, and also writes
 * them into an Android Parcel and rebuilds them from one. writeToParcel and
 * CREATOR.createFromParcel work as a pair: fields go into the parcel in constructor order, and a
 * Parcel holds no field names, so the reader must take values back in exactly that order.
 * Collections are stored as a count followed by their elements, and nested objects use their own
 * parcel code.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class BulkPrelistPreferencesResponse(
    @SerialName("seat_selection") val seatSelection: BulkSeatSelection,
    @SerialName("default_quantity") val defaultQuantity: Int,
    @SerialName("min_quantity") val minQuantity: Int,
    @SerialName("max_quantity") val maxQuantity: Int,
    @SerialName("split_options_by_quantity") val splitOptionsByQuantity: Map<Int, List<BulkSplitOption>>,
    @SerialName("payout_details") val payoutDetails: BulkPrelistPricePayoutDetails,
    @SerialName("available_pricing_strategy_types") val availablePricingStrategyTypes: List<PricingStrategyType>,
    @SerialName("ticket_groups") val ticketGroups: List<BulkPreferencesTicketGroup>,
    @SerialName("disclaimers") val disclaimerConfig: BulkDisclaimerConfig,
    @SerialName("seat_features") val seatFeatures: BulkSeatFeatures,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        seatSelection.writeToParcel(this, flags)
        writeInt(defaultQuantity)
        writeInt(minQuantity)
        writeInt(maxQuantity)
        // The map is stored as its entry count, then for each entry the quantity key, the option
        // count and the options; for example {2: [a, b]} becomes 1, 2, 2, a, b.
        writeInt(splitOptionsByQuantity.size)
        splitOptionsByQuantity.forEach { (quantity, options) ->
            writeInt(quantity)
            writeInt(options.size)
            options.forEach { it.writeToParcel(this, flags) }
        }
        payoutDetails.writeToParcel(this, flags)
        writeInt(availablePricingStrategyTypes.size)
        // Enum values are stored as their names, so reading them back depends on the names staying
        // the same.
        availablePricingStrategyTypes.forEach { writeString(it.name) }
        writeInt(ticketGroups.size)
        ticketGroups.forEach { it.writeToParcel(this, flags) }
        disclaimerConfig.writeToParcel(this, flags)
        seatFeatures.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BulkPrelistPreferencesResponse> {
            override fun createFromParcel(parcel: Parcel): BulkPrelistPreferencesResponse = with(parcel) {
                // Kotlin evaluates named arguments in the order they are written here, and that
                // order matches the write order; reordering them would misread the parcel.
                BulkPrelistPreferencesResponse(
                    seatSelection = BulkSeatSelection.CREATOR.createFromParcel(this),
                    defaultQuantity = readInt(),
                    minQuantity = readInt(),
                    maxQuantity = readInt(),
                    splitOptionsByQuantity = buildMap {
                        repeat(readInt()) {
                            // The key's readInt runs before the list's count readInt, matching the
                            // write order, and each key appears only once because it came from a
                            // Map.
                            put(readInt(), List(readInt()) { BulkSplitOption.CREATOR.createFromParcel(parcel) })
                        }
                    },
                    payoutDetails = parcelableCreator<BulkPrelistPricePayoutDetails>().createFromParcel(this),
                    availablePricingStrategyTypes = List(readInt()) { PricingStrategyType.valueOf(readString()!!) },
                    ticketGroups = List(readInt()) { BulkPreferencesTicketGroup.CREATOR.createFromParcel(parcel) },
                    disclaimerConfig = parcelableCreator<BulkDisclaimerConfig>().createFromParcel(this),
                    seatFeatures = parcelableCreator<BulkSeatFeatures>().createFromParcel(this),
                )
            }

            override fun newArray(size: Int): Array<BulkPrelistPreferencesResponse?> = arrayOfNulls(size)
        }
    }
}
