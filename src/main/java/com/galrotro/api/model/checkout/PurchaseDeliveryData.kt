/*
 * Holds a purchase's delivery target, either a full shipping address or an address id, each
 * optional, as JSON fields and as an Android Parcelable. writeToParcel and
 * Creator.createFromParcel must agree on field order and flag encoding.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PurchaseDeliveryData(
  @SerialName("shipping_address")
  public var shippingAddress: ShippingAddress? = null,
  @SerialName("shipping_address_id")
  public var shippingAddressId: Long? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each nullable field is written as an int flag, 0 for null and 1 for present, then its value,
   * address first and id second.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    val shippingAddress = this.shippingAddress
    if (shippingAddress == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      shippingAddress.writeToParcel(dest, flags)
    }
    val shippingAddressId = this.shippingAddressId
    if (shippingAddressId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(shippingAddressId)
    }
  }

  public companion object {
      /**
       * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<PurchaseDeliveryData> = Creator()
  }

  public class Creator : Parcelable.Creator<PurchaseDeliveryData> {
      /**
       * Reads flags in the same order as writeToParcel, so a zero flag yields null for either
       * field.
       */
      public override fun createFromParcel(parcel: Parcel): PurchaseDeliveryData = PurchaseDeliveryData(
          if (parcel.readInt() == 0) {
              null
          } else {
              ShippingAddress.CREATOR.createFromParcel(parcel)
          },
          if (parcel.readInt() != 0) {
              parcel.readLong()
          } else {
              null
          },
      )

      public override fun newArray(size: Int): Array<PurchaseDeliveryData?> =
              kotlin.arrayOfNulls(size)
  }
}
