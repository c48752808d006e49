/*
 * Models an event's ticket listings. The data is decoded from JSON with kotlinx.serialization and
 * passed between Android components as a Parcelable. The outer type writes a listing count, then
 * each Listing, then the header. Each Listing writes its fields in a fixed order. Every nullable
 * object or list is preceded by an int flag, 0 for null and 1 for present, and lists also carry a
 * size. The CREATOR objects read that same sequence back, so writeToParcel and createFromParcel
 * must stay matched field for field; adding, removing or reordering a field on only one side
 * shifts every later read.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.model.core.CurrencyValue
import com.galrotro.domain.common.model.sales.SplitOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class EventTicketListings(
    val data: List<Listing>,
    val header: String?
) : Parcelable {

    /**
     * JSON keys differ from property names through SerialName. The id is decoded with
     * StringAsNumberSerializer. Every field except id has a default, so keys missing from the JSON
     * become null.
     */
    @Serializable
    data class Listing(
        @SerialName("listing_id")
        @Serializable(with = StringAsNumberSerializer::class)
        override val id: String,
        override val header: String? = null,
        override val description: String? = null,
        @SerialName("ticket_meta")
        override val ticketMeta: List<TicketMeta>? = null,
        override val actions: List<ListingTransferData.Action>? = null,
        @SerialName("ticket_group_id")
        override val ticketGroupId: String? = null,
        val quantity: Int? = null,
        @SerialName("price_per_ticket")
        val pricePerTicket: CurrencyValue? = null,
        override val total: CurrencyValue? = null,
        @SerialName("split_option")
        val splitOption: SplitOption? = null,
        @SerialName("current_user_marketplaces")
        val currentUserMarketplaces: List<Marketplace>? = null,
        @SerialName("available_user_marketplaces")
        val availableUserMarketplaces: List<Marketplace>? = null,
        @SerialName("_price_entry_mode")
        private val _priceEntryMode: String? = null,
    ) : ListingTransferData, Parcelable {

        /**
         * Builds a new Listing through the data-class copy, replacing only actions and keeping
         * every other field from this instance.
         */
        override fun makeCopy(updatedActions: List<ListingTransferData.Action>?): ListingTransferData {
            return copy(actions = updatedActions)
        }

        /**
         * Returns null when currentUserMarketplaces is null and an empty list when it is empty.
         * Otherwise it keeps the ids in list order. availableUserMarketplaces is not consulted.
         */
        fun getUserMarketPlaceIds(): List<MarketplaceId>? {
            return currentUserMarketplaces?.map { it.id }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Listing> {
                // Fields are read in exactly the order writeToParcel writes them. The !! on id
                // throws if a null string sits at that position.
                override fun createFromParcel(parcel: Parcel) = Listing(
                    id = parcel.readString()!!,
                    header = parcel.readString(),
                    description = parcel.readString(),
                    ticketMeta = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        arrayListOf<TicketMeta>().apply {
                            repeat(times = size, action = { add(TicketMeta.CREATOR.createFromParcel(parcel)) })
                        }
                    },
                    actions = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        arrayListOf<ListingTransferData.Action>().apply {
                            // Elements are read with the creator found by parcelableCreator for
                            // ListingTransferData.Action, while writeToParcel calls each action's
                            // own writeToParcel. Those two must agree on the layout.
                            repeat(times = size, action = { add(parcelableCreator<ListingTransferData.Action>().createFromParcel(parcel)) })
                        }
                    },
                    ticketGroupId = parcel.readString(),
                    quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    pricePerTicket = if (parcel.readInt() == 0) {
                        null
                    } else {
                        CurrencyValue.CREATOR.createFromParcel(parcel)
                    },
                    total = if (parcel.readInt() == 0) {
                        null
                    } else {
                        CurrencyValue.CREATOR.createFromParcel(parcel)
                    },
                    splitOption = if (parcel.readInt() == 0) {
                        null
                    } else {
                        SplitOption.CREATOR.createFromParcel(parcel)
                    },
                    currentUserMarketplaces = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        arrayListOf<Marketplace>().apply {
                            repeat(times = size, action = { add(Marketplace.CREATOR.createFromParcel(parcel)) })
                        }
                    },
                    availableUserMarketplaces = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        arrayListOf<Marketplace>().apply {
                            repeat(times = size, action = { add(Marketplace.CREATOR.createFromParcel(parcel)) })
                        }
                    },
                    _priceEntryMode = parcel.readString()
                )

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int) = arrayOfNulls<Listing>(size)
            }
        }

        /**
         * A value of 0 declares that the parcel carries no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            // The id goes first because the creator reads it first and requires it non-null.
            parcel.writeString(id)
            parcel.writeString(header)
            parcel.writeString(description)
            if (ticketMeta == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size follows the presence flag so the reader knows how many elements to
                // consume. An empty list is written as 1, 0 and reads back as an empty list, not
                // null.
                parcel.writeInt(ticketMeta.size)
                ticketMeta.forEach { it.writeToParcel(parcel, flags) }
            }
            if (actions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(actions.size)
                // Each action writes itself with the same flags passed to this method.
                actions.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(ticketGroupId)
            if (quantity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // This write happens only when quantity is non-null, which smart casting relies on
                // for the Int argument.
                parcel.writeInt(quantity)
            }
            if (pricePerTicket == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                pricePerTicket.writeToParcel(parcel, flags)
            }
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                total.writeToParcel(parcel, flags)
            }
            if (splitOption == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                splitOption.writeToParcel(parcel, flags)
            }
            if (currentUserMarketplaces == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(currentUserMarketplaces.size)
                currentUserMarketplaces.forEach { it.writeToParcel(parcel, flags) }
            }
            if (availableUserMarketplaces == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(availableUserMarketplaces.size)
                availableUserMarketplaces.forEach { it.writeToParcel(parcel, flags) }
            }
            // Written last to match the final read. Since the property is private, only JSON
            // decoding, construction and this parcel path set it.
            parcel.writeString(_priceEntryMode)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventTicketListings> {
            // The data list is non-null, so it has no presence flag: the count comes first, then
            // the listings, then the header. For example, an empty list with header "x" reads as
            // 0, then "x".
            override fun createFromParcel(parcel: Parcel) = EventTicketListings(
                data = arrayListOf<Listing>().apply {
                    repeat(
                        times = parcel.readInt(),
                        action = { add(Listing.CREATOR.createFromParcel(parcel)) }
                    )
                },
                header = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<EventTicketListings>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The count comes before the listings and the header comes last, matching the order in
        // createFromParcel.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(header)
    }
}
