/*
 * Carries the inputs for the ticket sale screen as a Parcelable Args value wrapped in a shared
 * destination. A sender builds Args from an EventTicketsResponse with newInstance and packs it
 * with toBundle under a single key. The receiver unpacks it with fromBundle, which relies on
 * CREATOR reading fields back in exactly the order writeToParcel wrote them. Nullable lists carry
 * a presence flag before their size, so null and empty stay distinct after the round trip.
 */
package com.galrotro.contract.navigation.destination

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.domain.common.model.tickets.TicketMeta

data class TicketSaleNavDestination(
    val args: Args
) : SharedDestination {
    /**
     * marketplaceIds, availableMarketplaces and isParty have no defaults, so every caller must
     * pass them explicitly, even when the value is null.
     */
    data class Args(
        val ticketGroupId: String = "",
        val tickets: List<EventTicket> = emptyList(),
        val schedule: Schedule? = null,
        val eventTitle: TitleMetadata? = null,
        val imageUrl: String? = null,
        val eventId: String = "",
        val ticketMeta: List<TicketMeta>? = null,
        val listing: EventTicketListings.Listing? = null,
        val marketplaceIds: List<MarketplaceId>?,
        val availableMarketplaces: List<Marketplace>?,
        val isParty: Boolean
    ) : Parcelable {
        companion object {
            private const val KEY_ARGS = "args"

            @JvmField
            val CREATOR = (object : Parcelable.Creator<Args> {
                override fun createFromParcel(parcel: Parcel): Args {
                    // Each read mirrors one write in writeToParcel, in the same order; changing a
                    // field on one side only shifts every later read onto the wrong data.
                    return Args(
                        ticketGroupId = parcel.readString()!!,
                        tickets = buildList {
                            // tickets is non-null, so its count is written without a presence
                            // flag, and a count of 0 yields an empty list.
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable(Args::class.java.classLoader)!!)
                            }
                        },
                        schedule = parcel.readParcelable(Args::class.java.classLoader),
                        eventTitle = parcel.readParcelable(Args::class.java.classLoader),
                        imageUrl = parcel.readString(),
                        eventId = parcel.readString()!!,
                        ticketMeta = if (parcel.readInt() != 0) {
                            buildList {
                                repeat(parcel.readInt()) {
                                    add(parcel.readParcelable(Args::class.java.classLoader)!!)
                                }
                            }
                        } else {
                            null
                        },
                        listing = parcel.readParcelable(Args::class.java.classLoader),
                        marketplaceIds = if (parcel.readInt() != 0) {
                            buildList {
                                repeat(parcel.readInt()) {
                                    // Ids travel as their names and are restored by valueOf, which
                                    // throws if a name has no matching constant.
                                    add(MarketplaceId.valueOf(parcel.readString()!!))
                                }
                            }
                        } else {
                            null
                        },
                        availableMarketplaces = if (parcel.readInt() != 0) {
                            buildList {
                                repeat(parcel.readInt()) {
                                    add(parcel.readParcelable(Args::class.java.classLoader)!!)
                                }
                            }
                        } else {
                            null
                        },
                        isParty = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Args?> {
                    return arrayOfNulls(size)
                }
            })

            fun fromBundle(bundle: Bundle): Args {
                // Throws IllegalStateException when the bundle has no args entry, rather than
                // returning a null Args.
                return checkNotNull(bundle.getParcelable(KEY_ARGS))
            }

            /**
             * Defaults come from ticketGroup; with no group, ticketGroupId is "" and ticketMeta is
             * an empty list, while both marketplace lists stay null because the safe calls
             * short-circuit.
             */
            fun newInstance(
                parent: EventTicketsResponse,
                ticketGroup: EventTicketGroup? = null,
                ticketGroupId: String = ticketGroup?.id ?: "",
                tickets: List<EventTicket> = emptyList(),
                ticketMeta: List<TicketMeta> = ticketGroup?.ticketMeta ?: emptyList(),
                listing: EventTicketListings.Listing?,
                isParty: Boolean
            ): Args {
                // The event title prefers displayInfo.title and falls back to shortTitle; both
                // marketplace lists are resolved by the group against the given listing.
                return Args(
                    ticketGroupId = ticketGroupId,
                    tickets = tickets,
                    schedule = parent.schedule,
                    eventTitle = parent.displayInfo?.title
                        ?: parent.displayInfo?.shortTitle,
                    imageUrl = parent.displayInfo?.images?.performerWithFallback(),
                    eventId = parent.eventId,
                    ticketMeta = ticketMeta,
                    listing = listing,
                    marketplaceIds = ticketGroup?.getPreferredMarketplaceIds(listing),
                    availableMarketplaces = ticketGroup?.getMarketplaces(listing),
                    isParty = isParty
                )
            }
        }

        /**
         * Transforms the [Args] instance into a [Bundle] for navigation. Do not use this on the receiving end;
         * use the [fromBundle] companion object method instead.
         */
        fun toBundle(): Bundle {
            // Stores this instance as a Parcelable under KEY_ARGS, the same key that fromBundle
            // reads.
            return bundleOf(
                KEY_ARGS to this
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ticketGroupId)
            parcel.writeInt(tickets.size)
            tickets.forEach {
                parcel.writeParcelable(it, flags)
            }
            parcel.writeParcelable(schedule, flags)
            parcel.writeParcelable(eventTitle, flags)
            parcel.writeString(imageUrl)
            parcel.writeString(eventId)
            // A null ticketMeta is written as a single 0; otherwise the code writes 1, the size
            // and then each element, which is the shape the reader checks for.
            ticketMeta.let { list ->
                if (list == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(list.size)
                    list.forEach {
                        parcel.writeParcelable(it, flags)
                    }
                }
            }
            parcel.writeParcelable(listing, flags)
            marketplaceIds.let { list ->
                if (list == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(list.size)
                    list.forEach {
                        // Only the constant name is written, so the parcel can be read only while
                        // the same name still exists.
                        parcel.writeString(it.name)
                    }
                }
            }
            availableMarketplaces.let { list ->
                if (list == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(list.size)
                    list.forEach {
                        parcel.writeParcelable(it, flags)
                    }
                }
            }
            // Stored as 1 or 0; the reader treats any nonzero int as true.
            parcel.writeInt(if (isParty) 1 else 0)
        }
    }
}
