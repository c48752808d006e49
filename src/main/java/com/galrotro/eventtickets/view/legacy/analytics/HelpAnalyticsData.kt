/*
 * Packs event details for help analytics into a Parcelable value, built from a ticket response by
 * from. from joins the title parts and takes the location from the calendar action. It marks the
 * event electronic when no group is shown as a PDF or placeholder, or when there is no group list
 * at all, and it parses the event id. CREATOR must read fields in the exact order that
 * writeToParcel writes them.
 */
package com.galrotro.eventtickets.view.legacy.analytics

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

data class HelpAnalyticsData(
    val id: Long,
    val ticketGroups: EventTicketGroups?,
    val title: String?,
    val isElectronic: Boolean,
    val location: Venue?,
    val schedule: Schedule?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(ticketGroups, flags)
        parcel.writeString(title)
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isElectronic) 1 else 0)
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(schedule, flags)
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmField
        val CREATOR = object : Parcelable.Creator<HelpAnalyticsData> {
            // Reads in the same order as writeToParcel, so reordering either side shifts every
            // later field.
            override fun createFromParcel(parcel: Parcel) = HelpAnalyticsData(
                parcel.readLong(),
                parcel.readParcelable(HelpAnalyticsData::class.java.classLoader),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readParcelable(HelpAnalyticsData::class.java.classLoader),
                parcel.readParcelable(HelpAnalyticsData::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<HelpAnalyticsData>(size)
        }

        fun from(response: EventTicketsResponse): HelpAnalyticsData {
            val displayInfo = response.displayInfo
            // Falls back to shortTitle only when title is null. Null parts are dropped before
            // joining, so primary "A", a null prefix and secondary "B" give "A B". With no display
            // info, the title is an empty string.
            val titleMetadata = displayInfo?.title ?: displayInfo?.shortTitle
            val title = listOfNotNull(
                titleMetadata?.primary,
                titleMetadata?.secondaryPrefix,
                titleMetadata?.secondary
            ).joinToString(" ")

            // Null when there is no calendar action or the action has no location.
            val venue = response.actions
                .find { action -> action.type == EventTicketsResponse.Action.Type.CALENDAR }
                ?.meta
                ?.location

            // Electronic when no ticket group is shown as a PDF or placeholder
            val hasNoPdfOrPlaceholderTickets = response
                .ticketGroups
                ?.data
                ?.none {
                    it.displayMode == EventTicketGroup.DisplayMode.PDF ||
                        it.displayMode == EventTicketGroup.DisplayMode.PLACEHOLDER
                }
                ?: true

            // A non-numeric event id becomes -1, so "abc" gives -1 while "42" gives 42.
            return HelpAnalyticsData(
                id = response.eventId.toLongOrNull() ?: -1,
                ticketGroups = response.ticketGroups,
                title = title,
                isElectronic = hasNoPdfOrPlaceholderTickets,
                location = venue,
                schedule = response.schedule
            )
        }
    }
}
