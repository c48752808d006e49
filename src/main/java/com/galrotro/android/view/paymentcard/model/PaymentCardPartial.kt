package com.galrotro.android.view.paymentcard.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What the payment card view keeps of a card that is shown only in part: the last four digits,
 * the card type, the expiration date and the postal code, never the full number.
 */
data class PaymentCardPartial(
  var lastFourDigits: String? = null,
  var cardType: PaymentCardType? = null,
  var expirationMonth: Int = 0,
  var expirationYear: Int = 0,
  var postalCode: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // The write order here must match the read order in createFromParcel; a missing card type is
    // written as -1.
    out.writeString(lastFourDigits)
    out.writeInt(cardType?.ordinal ?: -1)
    out.writeInt(expirationMonth)
    out.writeInt(expirationYear)
    out.writeString(postalCode)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentCardPartial> = object : Parcelable.Creator<PaymentCardPartial> {
      override fun createFromParcel(parcel: Parcel): PaymentCardPartial = PaymentCardPartial(
        parcel.readString(),
        parcel.readInt().let { ordinal -> if (ordinal < 0) null else PaymentCardType.values()[ordinal] },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
      )

      override fun newArray(size: Int): Array<PaymentCardPartial?> = arrayOfNulls(size)
    }
  }
}
