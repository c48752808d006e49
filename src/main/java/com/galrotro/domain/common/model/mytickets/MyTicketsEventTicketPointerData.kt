/*
 * Holds the pointer data for one event ticket in My Tickets: a prefetch flag, an event id, and an
 * optional schedule, display info and venue. kotlinx serialization maps it from JSON, using the
 * snake_case keys "display_info" and "event_id", and applies StringAsNumberSerializer to event_id.
 * The Parcelable side is written by hand: writeToParcel and CREATOR must handle the same fields in
 * the same order.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicketContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class MyTicketsEventTicketPointerData(
  val prefetch: Boolean,
  override val schedule: Schedule?,
  @SerialName("display_info")
  override val displayInfo: EventTicketPointerDisplayInfo?,
  @SerialName("event_id")
  @Serializable(with = StringAsNumberSerializer::class)
  override val eventId: String,
  override val venue: Venue?,
) : EventTicketContent, Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<MyTicketsEventTicketPointerData> =
      object : Parcelable.Creator<MyTicketsEventTicketPointerData> {
        // Reads fields in exactly the order writeToParcel writes them, so reordering either side
        // corrupts every later field.
        override fun createFromParcel(
          source: Parcel,
        ) = MyTicketsEventTicketPointerData(
          prefetch = source.readInt() != 0,
          schedule = if (source.readInt() == 0) {
            null
          } else {
            Schedule.CREATOR.createFromParcel(source)
          },
          displayInfo = if (source.readInt() == 0) {
            null
          } else {
            parcelableCreator<EventTicketPointerDisplayInfo>().createFromParcel(
              source,
            )
          },
          eventId = source.readString()!!,
          venue = if (source.readInt() == 0) {
            null
          } else {
            Venue.CREATOR.createFromParcel(source)
          },
        )

        override fun newArray(size: Int): Array<MyTicketsEventTicketPointerData?> = arrayOfNulls(
          size,
        )
      }
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    with(dest) {
      // Written as 1 or 0; createFromParcel treats any nonzero value as true.
      writeInt(if (prefetch) 1 else 0)
      // For example, a null schedule writes just 0, while a present schedule writes 1 followed by
      // its own fields.
      if (schedule == null) {
        writeInt(0)
      } else {
        writeInt(1)
        schedule.writeToParcel(
          this,
          flags,
        )
      }
      if (displayInfo == null) {
        writeInt(0)
      } else {
        writeInt(1)
        displayInfo.writeToParcel(
          this,
          flags,
        )
      }
      writeString(eventId)
      if (venue == null) {
        writeInt(0)
      } else {
        writeInt(1)
        venue.writeToParcel(
          this,
          flags,
        )
      }
    }
  }
}
