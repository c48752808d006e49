/*
 * Holds a pricing strategy plus optional response meta, decoded by kotlinx.serialization and
 * passed between Android components as a Parcelable. writeToParcel writes meta, then the
 * strategy's own fields. CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.galrotro.domain.common.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class PricingStrategyResponse(
    @JvmField
    var meta: Meta?,

    @JvmField
    @SerialName("pricing_strategy")
    var pricingStrategy: PricingStrategy
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(meta, flags)
        // The strategy is written inline with no class name or null marker, so the read side must
        // use PricingStrategy.CREATOR directly rather than readParcelable.
        pricingStrategy.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PricingStrategyResponse> {
            override fun createFromParcel(parcel: Parcel): PricingStrategyResponse {
                return PricingStrategyResponse(
                    meta = parcel.readParcelable(PricingStrategyResponse::class.java.classLoader),
                    pricingStrategy = PricingStrategy.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PricingStrategyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
