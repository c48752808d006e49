/*
 * Holds a market's nullable id and name so that kotlinx.serialization can decode it and Android
 * can pass it between components as a Parcelable.
 */
package com.galrotro.api.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class ThirdPartyMarket(
  var id: String?,
  var name: String?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ThirdPartyMarket> {
      override fun createFromParcel(parcel: Parcel) = ThirdPartyMarket(parcel)

      override fun newArray(size: Int) = arrayOfNulls<ThirdPartyMarket>(size)
    }
  }

  /**
   * Reads the id and then the name, in the same order that writeToParcel writes them. Reordering
   * either side would swap the values.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
  }

  override fun describeContents() = 0
}
