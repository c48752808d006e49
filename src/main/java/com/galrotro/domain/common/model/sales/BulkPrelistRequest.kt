/*
 * Lets a bulk prelist request travel as JSON, through kotlinx.serialization with snake_case keys
 * and a custom pricing-strategy serializer, and as an Android Parcel, through a hand-written
 * creator. writeToParcel and createFromParcel must use the same field order: quantity, payout
 * method id, group count then each group, then the strategy name.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class BulkPrelistRequest(
    val quantity: Int,
    @SerialName("selected_payout_method_type_id")
    val selectedPayoutMethodTypeId: String,
    @SerialName("ticket_groups")
    val ticketGroups: List<BulkPrelistTicketGroupPricingRequest>,
    @SerialName("pricing_strategy_type")
    @Serializable(with = PricingStrategyType.Companion.PricingStrategyTypeSerializer::class)
    val pricingStrategyType: PricingStrategyType,
) : Parcelable {

    class Creator : Parcelable.Creator<BulkPrelistRequest> {
        override fun createFromParcel(source: Parcel): BulkPrelistRequest = BulkPrelistRequest(
            quantity = source.readInt(),
            selectedPayoutMethodTypeId = source.readString()!!,
            ticketGroups = mutableListOf<BulkPrelistTicketGroupPricingRequest>().apply {
                // Reads back the count written before the groups. Each group is then parsed by its
                // own creator, so that creator must read exactly what the group wrote.
                repeat(source.readInt()) {
                    add(parcelableCreator<BulkPrelistTicketGroupPricingRequest>().createFromParcel(source))
                }
            },
            pricingStrategyType = PricingStrategyType.valueOf(
                source.readString()!!
            )
        )

        override fun newArray(size: Int): Array<BulkPrelistRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkPrelistRequest> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quantity)
        dest.writeString(selectedPayoutMethodTypeId)
        dest.writeInt(ticketGroups.size)
        ticketGroups.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(pricingStrategyType.name)
    }
}
