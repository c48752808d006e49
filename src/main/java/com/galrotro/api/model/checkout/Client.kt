/*
 * Holds two optional identifier strings for a checkout client, serializable with kotlinx and
 * passable between Android components as a Parcelable.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class Client(
  val ifa: String? = null,
  val ifv: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // The write order here must match the read order in createFromParcel; either string may be
    // null.
    dest.writeString(ifa)
    dest.writeString(ifv)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Client> {
      // Reads the two strings in the order writeToParcel wrote them, so the first becomes ifa and
      // the second ifv; swapping either side would swap them.
      override fun createFromParcel(parcel: Parcel) = Client(parcel.readString(), parcel.readString())

      override fun newArray(size: Int): Array<Client?> = arrayOfNulls(size)
    }
  }
}
