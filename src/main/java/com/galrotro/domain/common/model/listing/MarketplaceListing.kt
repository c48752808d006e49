/*
 * Models a marketplace listing that arrives as JSON through kotlinx.serialization and moves
 * between Android components as a Parcelable. JSON keys are snake_case through SerialName, and the
 * three dates go through LocalDateSerializer. writeToParcel and Creator.createFromParcel form one
 * hand-written protocol, so both must handle the same fields in the same order. Each nullable
 * field other than the Serializable values and ticketGroup is preceded by an int flag, 0 for null
 * and 1 for present. Lists are written as a count followed by their elements.
 */
package com.galrotro.domain.common.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.LocalDateSerializer
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.SplitOption
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.domain.common.model.tickets.TicketGroup
import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Because pricePerTicket is marked Contextual, decoding works only with a Json instance whose
 * serializers module supplies a BigDecimal serializer.
 */
@Serializable
data class MarketplaceListing(
    val id: String?,
    val status: MarketplaceListingStatus?,
    val quantity: Int,
    val currency: Currency,
    @Contextual @SerialName("price_per_ticket") val pricePerTicket: BigDecimal?,
    @Serializable(with = LocalDateSerializer::class) @SerialName("created_at") val createdAt: Date?,
    @Serializable(with = LocalDateSerializer::class) @SerialName("updated_at") val updatedAt: Date?,
    @Serializable(with = LocalDateSerializer::class) @SerialName("closed_at") val closedAt: Date?,
    @SerialName("pricing_strategy") val pricingStrategy: PricingStrategy?,
    @SerialName("avoid_single") val avoidSingle: Boolean,
    @SerialName("allow_splits") val allowSplits: Boolean,
    @SerialName("available_splits") val availableSplits: List<Int>?,
    @SerialName("split_option") val splitOption: SplitOption?,
    val sales: List<Sale>?,
    val event: Event?,
    @SerialName("ticket_group") val ticketGroup: TicketGroup?,
    @SerialName("user_marketplace_ids") val marketplaceIds: List<MarketplaceId>?,
) : Parcelable {

    /**
     * Returning 0 reports that no file descriptors are among the written contents.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Status is stored by its enum name, and the reader rebuilds it with valueOf. A name the
        // reader's enum lacks makes valueOf throw IllegalArgumentException.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeInt(quantity)
        // Currency is non-null, so it gets no flag. The reader must decode it immediately after
        // quantity with parcelableCreator<Currency>().
        currency.writeToParcel(parcel, flags)
        // writeSerializable accepts null itself, so the price and the three dates need no presence
        // flag.
        parcel.writeSerializable(pricePerTicket)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(closedAt)
        if (pricingStrategy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricingStrategy.writeToParcel(parcel, flags)
        }
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (avoidSingle) 1 else 0)
        parcel.writeInt(if (allowSplits) 1 else 0)
        if (availableSplits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader size its list and loop. For example, availableSplits [2,
            // 4] becomes the ints 1, 2, 2, 4.
            parcel.writeInt(availableSplits.size)
            availableSplits.forEach { parcel.writeInt(it) }
        }
        if (splitOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            splitOption.writeToParcel(parcel, flags)
        }
        if (sales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sales.size)
            sales.forEach { it.writeToParcel(parcel, flags) }
        }
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        // writeParcelable records the concrete class and handles null, so ticketGroup has no flag
        // of its own.
        parcel.writeParcelable(ticketGroup, flags)
        if (marketplaceIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketplaceIds.size)
            // Marketplace ids are stored by enum name and restored with MarketplaceId.valueOf.
            marketplaceIds.forEach { parcel.writeString(it.name) }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which the Android framework looks up by
         * that name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplaceListing> = Creator()
    }

    class Creator : Parcelable.Creator<MarketplaceListing> {
        override fun createFromParcel(parcel: Parcel): MarketplaceListing {
            val id = parcel.readString()
            // Reads mirror the write order exactly. Reading one field out of turn shifts every
            // later value.
            val status = if (parcel.readInt() == 0) {
                null
            } else {
                // The !! depends on the writer always putting a non-null name after a flag of 1.
                MarketplaceListingStatus.valueOf(parcel.readString()!!)
            }
            val quantity = parcel.readInt()
            val currency = parcelableCreator<Currency>().createFromParcel(parcel)
            // readSerializable returns null for a null written value, so the nullable casts carry
            // it through.
            val pricePerTicket = parcel.readSerializable() as BigDecimal?
            val createdAt = parcel.readSerializable() as Date?
            val updatedAt = parcel.readSerializable() as Date?
            val closedAt = parcel.readSerializable() as Date?
            val pricingStrategy = if (parcel.readInt() == 0) {
                null
            } else {
                PricingStrategy.CREATOR.createFromParcel(parcel)
            }
            val avoidSingle = parcel.readInt() != 0
            val allowSplits = parcel.readInt() != 0
            val availableSplits = if (parcel.readInt() == 0) {
                null
            } else {
                val availableSplitsSize = parcel.readInt()
                // The list is created with capacity equal to the read count, then filled in order.
                ArrayList<Int>(availableSplitsSize).apply {
                    repeat(availableSplitsSize) { add(parcel.readInt()) }
                }
            }
            val splitOption = if (parcel.readInt() == 0) {
                null
            } else {
                SplitOption.CREATOR.createFromParcel(parcel)
            }
            val sales = if (parcel.readInt() == 0) {
                null
            } else {
                val salesSize = parcel.readInt()
                ArrayList<Sale>(salesSize).apply {
                    // Each Sale is decoded with Sale.CREATOR in the order writeToParcel wrote
                    // them.
                    repeat(salesSize) {
                        add(Sale.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val event = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<Event>().createFromParcel(parcel)
            }
            // This class's ClassLoader is passed so Parcel can find the TicketGroup class named in
            // the stream.
            val ticketGroup = parcel.readParcelable<TicketGroup>(MarketplaceListing::class.java.classLoader)
            val marketplaceIds = if (parcel.readInt() == 0) {
                null
            } else {
                val marketplaceIdsSize = parcel.readInt()
                ArrayList<MarketplaceId>(marketplaceIdsSize).apply {
                    repeat(marketplaceIdsSize) {
                        add(MarketplaceId.valueOf(parcel.readString()!!))
                    }
                }
            }
            return MarketplaceListing(
                id = id,
                status = status,
                quantity = quantity,
                currency = currency,
                pricePerTicket = pricePerTicket,
                createdAt = createdAt,
                updatedAt = updatedAt,
                closedAt = closedAt,
                pricingStrategy = pricingStrategy,
                avoidSingle = avoidSingle,
                allowSplits = allowSplits,
                availableSplits = availableSplits,
                splitOption = splitOption,
                sales = sales,
                event = event,
                ticketGroup = ticketGroup,
                marketplaceIds = marketplaceIds,
            )
        }

        /**
         * Parcel uses newArray when reading arrays of listings, and every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<MarketplaceListing>(size)
    }

}
