/*
 * Sale is decoded from API JSON by kotlinx serialization and also implements Parcelable by hand,
 * so it can be put in Android bundles. writeToParcel and CREATOR.createFromParcel are a matched
 * pair: each field is written and read back in the same order with matching Parcel calls. The
 * nested Payout, Event and TicketGroup carry their own Parcelable code. pricePerTicket is
 * @Contextual, so the Json instance needs a contextual serializer for BigDecimal.
 */
package com.galrotro.domain.common.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.payouts.Payout
import com.galrotro.domain.common.model.tickets.TicketGroup
import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * One sale of tickets from a marketplace listing, and what it pays out.
 */
@Serializable
data class Sale(
    val id: Long? = null,
    val quantity: Int,
    @Contextual
    @SerialName("price_per_ticket")
    val pricePerTicket: BigDecimal? = null,
    val currency: Currency,
    val payout: Payout? = null,
    @SerialName("created_at")
    @Serializable(with = UtcIso8601DateSerializer::class)
    val createdAt: Date? = null,
    val event: Event? = null,
    @SerialName("ticket_group")
    val ticketGroup: TicketGroup? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue adds a type tag, so a null id reads back as null through readValue and the
        // Long? cast.
        parcel.writeValue(id)
        parcel.writeInt(quantity)
        // BigDecimal goes through Java serialization, and a null price reads back as null.
        parcel.writeSerializable(pricePerTicket)
        // Currency is written inline with no class name or null marker, so it cannot be null and
        // must be read through parcelableCreator<Currency>().
        currency.writeToParcel(parcel, flags)
        // writeParcelable writes the class name before the content, or a null marker, and
        // readParcelable resolves it with Sale's class loader.
        parcel.writeParcelable(payout, flags)
        // createdAt also goes through Java serialization and may be null.
        parcel.writeSerializable(createdAt)
        parcel.writeParcelable(event, flags)
        parcel.writeParcelable(ticketGroup, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sale> = object : Parcelable.Creator<Sale> {
            override fun createFromParcel(parcel: Parcel): Sale = Sale(
                id = parcel.readValue(Sale::class.java.classLoader) as Long?,
                quantity = parcel.readInt(),
                pricePerTicket = parcel.readSerializable() as BigDecimal?,
                currency = parcelableCreator<Currency>().createFromParcel(parcel),
                payout = parcel.readParcelable(Sale::class.java.classLoader),
                createdAt = parcel.readSerializable() as Date?,
                event = parcel.readParcelable(Sale::class.java.classLoader),
                ticketGroup = parcel.readParcelable(Sale::class.java.classLoader),
            )

            // Gives a typed array of the requested size, filled with nulls.
            override fun newArray(size: Int): Array<Sale?> = arrayOfNulls(size)
        }
    }
}
