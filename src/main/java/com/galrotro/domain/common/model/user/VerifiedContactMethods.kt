/*
 * Holds two nullable string lists, phone numbers and email addresses. It is serialized by
 * kotlinx.serialization under the keys mobile_phone and email, and parceled by hand for Android.
 * writeToParcel writes phones and then emails, and CREATOR reads them back in that same order, so
 * both sides must change together.
 */
package com.galrotro.domain.common.model.user

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifiedContactMethods(
  @SerialName("mobile_phone")
  @JvmField
  var verifiedPhones: List<String>? = arrayListOf(),
  @SerialName("email")
  @JvmField
  var verifiedEmails: List<String>? = arrayListOf(),
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeStringList(verifiedPhones)
    out.writeStringList(verifiedEmails)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<VerifiedContactMethods?> =
      object : Parcelable.Creator<VerifiedContactMethods?> {
        override fun createFromParcel(parcel: Parcel): VerifiedContactMethods {
          // createStringArrayList returns null where writeStringList was given null, so a null
          // list stays null after the round trip.
          return VerifiedContactMethods(
            verifiedPhones = parcel.createStringArrayList(),
            verifiedEmails = parcel.createStringArrayList(),
          )
        }

        override fun newArray(size: Int): Array<VerifiedContactMethods?> {
          return arrayOfNulls(size)
        }
      }
  }
}
