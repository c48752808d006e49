/*
 * Wraps a non-null list of events, exposed through getEvents, and parcels it as a count followed
 * by each event. Because the list cannot be null, no presence flag is written. The Creator reads
 * the count first and then that many events, mirroring writeToParcel.
 */
package com.galrotro.api.model.tickets.ingestions.barcode

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.event.Event
import kotlinx.serialization.Serializable

@Serializable
data class BarcodeEventsResponse(
    private val events: List<Event>,
) : Parcelable {
    fun getEvents(): List<Event> = events

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeInt(events.size)
        events.forEach { event ->
            out.writeParcelable(event, flags)
        }
    }

    class Creator : Parcelable.Creator<BarcodeEventsResponse> {
        override fun createFromParcel(parcel: Parcel): BarcodeEventsResponse {
            // This read must come first to match writeToParcel; three events are read back as the
            // count 3 followed by three parcelables.
            val eventsSize = parcel.readInt()
            val events = ArrayList<Event?>(eventsSize).apply {
                repeat(eventsSize) {
                    add(parcel.readParcelable<Event>(BarcodeEventsResponse::class.java.classLoader))
                }
            }
            @Suppress("UNCHECKED_CAST")
            return BarcodeEventsResponse(events as List<Event>)
        }

        /**
         * Creates an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int) = arrayOfNulls<BarcodeEventsResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeEventsResponse> = Creator()
    }
}
