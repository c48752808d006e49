/*
 * Holds an event eligibility flag and a minimum order total, mapped to the snake_case JSON keys
 * named in SerialName. It also implements Parcelable so it can be passed between Android
 * components.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AffirmEligibility(
  @SerialName("is_event_eligible")
  val isEventEligible: Boolean,
  @SerialName("minimum_order_total")
  val minimumOrderTotal: Int,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The Boolean is stored as the int 1 or 0, and on reading any nonzero value counts as true.
    dest.writeInt(if (isEventEligible) 1 else 0)
    dest.writeInt(minimumOrderTotal)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AffirmEligibility> = object : Parcelable.Creator<AffirmEligibility> {
      // Reads the flag first and then the total, matching the order used by writeToParcel; a null
      // parcel throws at the !!.
      override fun createFromParcel(parcel: Parcel?): AffirmEligibility {
        return AffirmEligibility(
          isEventEligible = parcel!!.readInt() != 0,
          minimumOrderTotal = parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<AffirmEligibility?> {
        return arrayOfNulls(size)
      }
    }
  }
}
