/*
 * Holds an event's id and its promotions, serializable with kotlinx and passable through Android
 * parcels by hand. writeToParcel lays out the promotion count, each promotion, then eventId, and
 * CREATOR must read them back in exactly that order.
 */
package com.galrotro.api.model.promotions

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EventPromotions(
    val promotions: List<EventPromotion>,
    val eventId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventPromotions> =
            object : Parcelable.Creator<EventPromotions> {
                override fun createFromParcel(parcel: Parcel): EventPromotions {
                    return EventPromotions(
                        // Elements are kept exactly as read from the parcel.
                        promotions = List(parcel.readInt()) {
                            // This class's loader is used to resolve each promotion's class.
                            parcel.readParcelable<EventPromotion>(EventPromotions::class.java.classLoader)
                        },
                        eventId = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<EventPromotions?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so CREATOR knows how many elements follow; two promotions write 2
        // and then two parcelables.
        parcel.writeInt(promotions.size)

        promotions.forEach {
            parcel.writeParcelable(it, flags)
        }

        parcel.writeString(eventId)
    }
}
