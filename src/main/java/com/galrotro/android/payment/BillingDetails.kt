/*
 * Holds the name and address attached to a payment and lets it travel between Android components
 * as a Parcelable. Parcels are read by position, so writeToParcel and CREATOR must handle the
 * eight fields in the same order.
 */
package com.galrotro.android.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * Representation of the billing details associated with a particular payment.
 */
data class BillingDetails(
  val firstName: String?,
  val lastName: String?,
  val address1: String? = null,
  val address2: String? = null,
  val city: String? = null,
  val state: String? = null,
  val zip: String? = null,
  val country: String? = null
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Every field is nullable; writeString accepts null and readString gives it back as null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(firstName)
    out.writeString(lastName)
    out.writeString(address1)
    out.writeString(address2)
    out.writeString(city)
    out.writeString(state)
    out.writeString(zip)
    out.writeString(country)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BillingDetails> = object : Parcelable.Creator<BillingDetails> {
      override fun createFromParcel(parcel: Parcel): BillingDetails {
        // Kotlin evaluates these arguments top to bottom, so this listed order is the read order
        // and must match writeToParcel.
        return BillingDetails(
          firstName = parcel.readString(),
          lastName = parcel.readString(),
          address1 = parcel.readString(),
          address2 = parcel.readString(),
          city = parcel.readString(),
          state = parcel.readString(),
          zip = parcel.readString(),
          country = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<BillingDetails?> {
        return arrayOfNulls(size)
      }
    }
  }
}
