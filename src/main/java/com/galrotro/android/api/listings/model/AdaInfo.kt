/*
 * Holds a list of subtype strings and optional details text. It is serializable with
 * kotlinx.serialization and can be passed between Android components as a Parcelable.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class AdaInfo(
  val adaSubTypes: List<String>,
  val adaDetails: String?,
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * The list is written before the string, and createFromParcel reads them back in that same
   * order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeStringList(adaSubTypes)
    dest.writeString(adaDetails)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AdaInfo> = object : Parcelable.Creator<AdaInfo> {
      override fun createFromParcel(parcel: Parcel?): AdaInfo {
        // The !! on the list throws if the parcel is null or holds a null list.
        return AdaInfo(
          adaSubTypes = parcel!!.createStringArrayList()!!,
          adaDetails = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<AdaInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
