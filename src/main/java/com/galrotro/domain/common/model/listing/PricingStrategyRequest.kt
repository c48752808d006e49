/*
 * Wraps one optional PricingStrategy under the "pricing_strategy" JSON key and parcels it by
 * nesting the strategy's own parcel layout inside its own.
 */
package com.galrotro.domain.common.model.listing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PricingStrategyRequest(
    @SerialName("pricing_strategy")
    public var pricingStrategy: PricingStrategy?,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // A 0/1 presence flag comes first, and the strategy then writes its fields directly into
        // the same parcel.
        if (pricingStrategy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pricingStrategy!!.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PricingStrategyRequest> {
        override fun createFromParcel(parcel: Parcel): PricingStrategyRequest {
            return PricingStrategyRequest(
                pricingStrategy =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reading continues at the current parcel position, so this depends on
                        // PricingStrategy's read order matching its write order.
                        PricingStrategy.CREATOR.createFromParcel(parcel)
                    },
            )
        }

        override fun newArray(size: Int): Array<PricingStrategyRequest?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PricingStrategyRequest> = Creator()
    }
}
