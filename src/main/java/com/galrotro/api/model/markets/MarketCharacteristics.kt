/*
 * Holds a market's feature flags and an optional public key, decoded from JSON by
 * kotlinx.serialization under snake_case keys and passed between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order, so adding or moving a field means changing both together.
 */
package com.galrotro.api.model.markets

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * inAppDelivery has no default, so JSON lacking the supports_fulfillment key fails to decode.
 */
@Serializable
data class MarketCharacteristics(
    @SerialName("checkout_only")
    @JvmField
    var checkoutOnly: Boolean = false,
    @SerialName("supports_fulfillment")
    @JvmField
    var inAppDelivery: Boolean,
    @SerialName("supports_new_apple_pay")
    @JvmField
    var supportsApplePay: Boolean = false,
    @SerialName("employee_only")
    @JvmField
    var employeeOnly: Boolean = false,
    @SerialName("requires_cvv_recache")
    @JvmField
    var requiresCvvRecache: Boolean = false,
    @SerialName("requires_full_billing_address")
    @JvmField
    var requiresFullBillingAddress: Boolean = false,
    @SerialName("supports_android_pay")
    @JvmField
    var supportsAndroidPay: Boolean = false,
    @SerialName("supports_google_pay")
    @JvmField
    var supportsGooglePay: Boolean = false,
    @SerialName("android_pay_public_key")
    @JvmField
    var androidPayPublicKey: String?,
    @SerialName("is_primary")
    @JvmField
    var isPrimary: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * flags is ignored. Each Boolean becomes an int, true as 1 and false as 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (checkoutOnly) 1 else 0)
        out.writeInt(if (inAppDelivery) 1 else 0)
        out.writeInt(if (supportsApplePay) 1 else 0)
        out.writeInt(if (employeeOnly) 1 else 0)
        out.writeInt(if (requiresCvvRecache) 1 else 0)
        out.writeInt(if (requiresFullBillingAddress) 1 else 0)
        out.writeInt(if (supportsAndroidPay) 1 else 0)
        out.writeInt(if (supportsGooglePay) 1 else 0)
        // writeString accepts null, so a missing key survives the round trip as null.
        out.writeString(androidPayPublicKey)
        out.writeInt(if (isPrimary) 1 else 0)
    }

    class Creator : Parcelable.Creator<MarketCharacteristics> {

        /**
         * Any nonzero int reads as true, so a written 1 gives true and 0 gives false. The reads
         * must follow the exact write order, or every later field shifts.
         */
        override fun createFromParcel(parcel: Parcel): MarketCharacteristics {
            return MarketCharacteristics(
                checkoutOnly = parcel.readInt() != 0,
                inAppDelivery = parcel.readInt() != 0,
                supportsApplePay = parcel.readInt() != 0,
                employeeOnly = parcel.readInt() != 0,
                requiresCvvRecache = parcel.readInt() != 0,
                requiresFullBillingAddress = parcel.readInt() != 0,
                supportsAndroidPay = parcel.readInt() != 0,
                supportsGooglePay = parcel.readInt() != 0,
                androidPayPublicKey = parcel.readString(),
                isPrimary = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MarketCharacteristics?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketCharacteristics> = Creator()
    }
}
