/*
 * Parcelable snapshot of an event for calendar actions, built from a tickets response or rebuilt
 * from a Parcel. writeToParcel and CREATOR must use the same field order: id, title, location,
 * schedule.
 */
package com.galrotro.android.dayofevent.calendar.data

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

data class CalendarEvent(
    val id: Long,
    val title: String?,
    val location: Venue?,
    val schedule: Schedule
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeParcelable(location, flags)
        dest.writeParcelable(schedule, flags)
    }

    companion object {

        fun from(response: EventTicketsResponse): CalendarEvent {
            // The full title wins, and the short title is used only when the full one is null.
            val titleMeta = response.displayInfo?.title ?: response.displayInfo?.shortTitle

            // Null parts are dropped and the rest are joined with spaces, so primary "A", a null
            // prefix and secondary "B" give "A B". With no title at all, the result is an empty
            // string, not null.
            val titleString = listOfNotNull(
                titleMeta?.primary, titleMeta?.secondaryPrefix, titleMeta?.secondary
            ).joinToString(" ")

            // A non-numeric event id becomes -1. Location comes from the first CALENDAR-type
            // action, or null if there is none.
            return CalendarEvent(
                id = response.eventId.toLongOrNull() ?: -1,
                title = titleString,
                schedule = response.schedule,
                location = response.actions.find { it.type == EventTicketsResponse.Action.Type.CALENDAR }?.meta?.location,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CalendarEvent> = object : Parcelable.Creator<CalendarEvent> {

            // A parcel with no schedule throws here.
            override fun createFromParcel(source: Parcel): CalendarEvent = CalendarEvent(
                id = source.readLong(),
                title = source.readString(),
                location = source.readParcelable(CalendarEvent::class.java.classLoader),
                schedule = source.readParcelable(CalendarEvent::class.java.classLoader)!!,
            )

            override fun newArray(size: Int): Array<CalendarEvent?> = arrayOfNulls(size)
        }
    }
}
