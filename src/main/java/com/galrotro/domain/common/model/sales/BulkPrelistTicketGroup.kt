/*
 * Pairs a ticket group id with the ticket ids of its seat-set grouping, decodable from JSON and
 * parcelable. The parcel holds the id string and then a string list, and the creator reads them
 * back in that order.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class BulkPrelistTicketGroup(
  @SerialName("id")
  public val id: String,
  @SerialName("seat_set_grouping_ticket_ids")
  public val seatSetGroupingTicketIds: List<String>,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<BulkPrelistTicketGroup> = object : Parcelable.Creator<BulkPrelistTicketGroup> {
      public override fun createFromParcel(parcel: Parcel): BulkPrelistTicketGroup {
        // The double-bang operators throw a NullPointerException if either value reads back as
        // null.
        return BulkPrelistTicketGroup(parcel.readString()!!, parcel.createStringArrayList()!!)
      }
      public override fun newArray(size: Int): Array<BulkPrelistTicketGroup?> = arrayOfNulls(size)
    }
  }
  public override fun describeContents(): Int = 0
  public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
    parcel.writeString(id)
    // writeStringList writes a length and then each string, which createStringArrayList reads back
    // into an ArrayList.
    parcel.writeStringList(seatSetGroupingTicketIds)
  }
}
