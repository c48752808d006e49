/*
 * Holds the fields of a transfer request, mapped to snake_case JSON keys for kotlinx
 * serialization; the price needs a contextual BigDecimal serializer from the serializers module.
 * The same data also crosses Android parcels. writeToParcel and createFromParcel must keep one
 * field order: id, email, phone, ticket ids, quantity, price.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TransferRequest(
    @SerialName(value = "recipient_id")
    public val recipientId: Long?,
    @SerialName(value = "recipient_email")
    public val recipientEmail: String?,
    @SerialName(value = "recipient_mobile_phone")
    public val recipientPhone: String?,
    @SerialName(value = "ticket_ids")
    public val ticketIds: List<String>?,
    @SerialName(value = "quantity")
    public val quantity: Int?,
    @SerialName(value = "price_per_ticket")
    @Contextual
    public val pricePerTicket: BigDecimal?,
) : Parcelable {

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ): Unit {
        // Nullable primitives get a 0/1 presence flag before the value, so a null id is written as
        // a lone 0 and 42 as 1 then 42. The reader checks the flag before reading the value.
        if (recipientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(recipientId)
        }
        parcel.writeString(recipientEmail)
        parcel.writeString(recipientPhone)
        // A null ticket list is written so that createStringArrayList gives back null rather than
        // an empty list.
        parcel.writeStringList(ticketIds)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // The price goes through Java serialization, so the reader casts it back to BigDecimal,
        // null included.
        parcel.writeSerializable(pricePerTicket)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TransferRequest> =
            object : Parcelable.Creator<TransferRequest> {
                public override fun createFromParcel(parcel: Parcel): TransferRequest =
                    TransferRequest(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readLong()
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readSerializable() as BigDecimal?
                    )

                public override fun newArray(size: Int): Array<TransferRequest?> = arrayOfNulls(size)
            }
    }
}
