/*
 * Holds a hash with the epoch-millisecond time it was persisted, and writes itself to and reads
 * itself from a Parcel by hand.
 */
package com.galrotro.domain.view.extensions

import android.os.Parcel
import android.os.Parcelable

data class ConfigurationState(
  val hash: Int,
  val persistedAtEpochMilli: Long,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(hash)
    out.writeLong(persistedAtEpochMilli)
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable reading
   * looks up.
   */
  companion object CREATOR : Parcelable.Creator<ConfigurationState> {
    /**
     * Reads must follow writeToParcel's order, int hash first and then long time; swapping them
     * would corrupt both values.
     */
    override fun createFromParcel(parcel: Parcel): ConfigurationState {
      return ConfigurationState(
        hash = parcel.readInt(),
        persistedAtEpochMilli = parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<ConfigurationState?> {
      return arrayOfNulls(size)
    }
  }
}
