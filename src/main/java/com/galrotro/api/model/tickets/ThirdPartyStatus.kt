/*
 * Holds a status type, an error code and a message, decoded from snake_case JSON keys. It is
 * passed as a Parcelable, using a presence flag for the nullable type.
 */
package com.galrotro.api.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ThirdPartyStatus(
  var type: ThirdPartyStatusType?,
  @SerialName("error_code")
  var errorCode: Int,
  @SerialName("error_message")
  var errorMessage: String?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ThirdPartyStatus> {
      override fun createFromParcel(parcel: Parcel) = ThirdPartyStatus(parcel)

      override fun newArray(size: Int) = arrayOfNulls<ThirdPartyStatus>(size)
    }
  }

  // A leading 0/1 flag tells whether a type name follows
  constructor(parcel: Parcel) : this(
    parcel.readInt().takeIf { it != 0 }?.let { ThirdPartyStatusType.valueOf(parcel.readString()!!) },
    parcel.readInt(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Copies the var property into a local so the null check can smart-cast it.
    val type = type
    // For example, CONFIRMED is written as 1 followed by "CONFIRMED", and the parcel constructor
    // restores it with valueOf. A null type is written as a lone 0.
    if (type == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeString(type.name) }
    parcel.writeInt(errorCode)
    parcel.writeString(errorMessage)
  }

  override fun describeContents() = 0
}
