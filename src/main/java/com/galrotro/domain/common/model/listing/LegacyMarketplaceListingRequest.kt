/*
 * Carries one request to list a ticket group on marketplaces, in two forms: JSON through
 * kotlinx.serialization with snake_case keys, and an Android Parcel through hand-written
 * Parcelable code. writeToParcel and CREATOR must handle the fields in the same order, since a
 * Parcel stores values by position, not by name.
 */
package com.galrotro.domain.common.model.listing

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegacyMarketplaceListingRequest(
    @SerialName("ticket_group_id") @JvmField var ticketGroupId: String,
    @SerialName("event_id") @JvmField var eventId: Long,
    @SerialName("quantity") @JvmField var quantity: Int,
    @SerialName("price_per_ticket") @Contextual @JvmField var pricePerTicket: BigDecimal,
    @SerialName("price_per_ticket_mode") @JvmField var pricePerTicketMode: String,
    @SerialName("previously_paid_price_per_ticket") @Contextual @JvmField val previouslyPaidPricePerTicket: BigDecimal?,
    @SerialName("ticket_ids") @JvmField var ticketIds: List<String>,
    @SerialName("split_type") @JvmField var splitType: String?,
    @SerialName("user_marketplace_ids") @JvmField var marketplaceIds: List<String>,
    @SerialName("payout_method_id") val payoutMethodId: String,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Any field added, removed or reordered here must change identically in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticketGroupId)
        out.writeLong(eventId)
        out.writeInt(quantity)
        // BigDecimal travels through Java serialization; a null previouslyPaidPricePerTicket is
        // written as null and read back as null.
        out.writeSerializable(pricePerTicket)
        out.writeString(pricePerTicketMode)
        out.writeSerializable(previouslyPaidPricePerTicket)
        out.writeStringList(ticketIds)
        out.writeString(splitType)
        out.writeStringList(marketplaceIds)
        out.writeString(payoutMethodId)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LegacyMarketplaceListingRequest> {
            // Each !! throws NullPointerException if a parcel holds null where a non-null field is
            // expected.
            override fun createFromParcel(source: Parcel) = LegacyMarketplaceListingRequest(
                ticketGroupId = source.readString()!!,
                eventId = source.readLong(),
                quantity = source.readInt(),
                pricePerTicket = source.readSerializable() as BigDecimal,
                pricePerTicketMode = source.readString()!!,
                previouslyPaidPricePerTicket = source.readSerializable() as BigDecimal?,
                ticketIds = source.createStringArrayList()!!,
                splitType = source.readString(),
                marketplaceIds = source.createStringArrayList()!!,
                payoutMethodId = source.readString()!!,
            )

            override fun newArray(size: Int): Array<LegacyMarketplaceListingRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
