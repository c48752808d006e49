/*
 * Wraps an optional ticket group for electronic fulfillment, serialized under the JSON key
 * ticket_group and carried between Android components as a Parcelable.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.tickets.TicketGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class ElectronicFulfillmentData(
  @SerialName("ticket_group")
  var ticketGroup: TicketGroup?,
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // A null ticket group is written as a null marker, which readParcelable turns back into null.
    parcel.writeParcelable(ticketGroup, flags)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ElectronicFulfillmentData> {
      // Uses this class's loader to resolve the ticket group's concrete class when reading it back
      // from the parcel.
      override fun createFromParcel(parcel: Parcel): ElectronicFulfillmentData = ElectronicFulfillmentData(parcel.readParcelable(ElectronicFulfillmentData::class.java.classLoader))

      override fun newArray(size: Int): Array<ElectronicFulfillmentData?> = arrayOfNulls(size)
    }
  }
}
