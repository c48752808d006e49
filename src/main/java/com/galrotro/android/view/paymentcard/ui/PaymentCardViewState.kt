/*
 * Holds the payment card view's display flags, last entered card number, postal code input type
 * and nested partial-card state, and flattens them into a Parcel for restoring. writeToParcel and
 * CREATOR must use the same field order: two booleans, the string, the input type, then the
 * partial's own data.
 */
package com.galrotro.android.view.paymentcard.ui

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import com.galrotro.android.view.paymentcard.model.PaymentCardPartial

data class PaymentCardViewState(
  var isShowingPostalCodeInput: Boolean = false,
  var isShowingScanCardButton: Boolean = false,

  /**
   * The last card number that was entered
   */
  var lastCardNumber: String = "",

  /**
   * Variable to indicate what postal code input type is being used
   */
  var postalCodeInputType: Int = InputType.TYPE_CLASS_NUMBER,
  var partial: PaymentCardPartial = PaymentCardPartial()
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // Booleans are written as 1 or 0; createFromParcel reads any nonzero int back as true.
    out.writeInt(if (this.isShowingPostalCodeInput) 1 else 0)
    out.writeInt(if (this.isShowingScanCardButton) 1 else 0)
    out.writeString(this.lastCardNumber)
    out.writeInt(this.postalCodeInputType)
    // The partial appends to the same parcel, so it must be written last, and its CREATOR is read
    // last.
    partial.writeToParcel(out, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentCardViewState> = object : Parcelable.Creator<PaymentCardViewState> {
      override fun createFromParcel(parcel: Parcel): PaymentCardViewState = PaymentCardViewState(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        PaymentCardPartial.CREATOR.createFromParcel(parcel)
      )

      override fun newArray(size: Int): Array<PaymentCardViewState?> = arrayOfNulls(size)
    }
  }
}
