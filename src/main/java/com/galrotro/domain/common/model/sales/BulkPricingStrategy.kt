/*
 * Holds a bulk pricing rule (per-ticket mode, strategy type and per-ticket price) that
 * kotlinx.serialization can encode under snake_case keys and Android can pass as a Parcelable.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so the two must change together.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class BulkPricingStrategy(
    @SerialName("price_per_ticket_mode")
    public val pricePerTicketMode: BulkPricePerTicketMode,
    @SerialName("type")
    public val pricingStrategyType: PricingStrategyType,
    @SerialName("price_per_ticket")
    @Contextual
    public val pricePerTicket: BigDecimal,
) : Parcelable {
    public override fun describeContents(): Int = 0
    public override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Enums go in by name, so CREATOR's valueOf throws on a name that matches no constant.
        dest.writeString(pricePerTicketMode.name)
        dest.writeString(pricingStrategyType.name)
        // Java serialization of BigDecimal keeps both its value and its scale.
        dest.writeSerializable(pricePerTicket)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BulkPricingStrategy> =
            object : Parcelable.Creator<BulkPricingStrategy> {
                // The read order mirrors writeToParcel; the !! throws if a null string comes back.
                public override fun createFromParcel(parcel: Parcel): BulkPricingStrategy = BulkPricingStrategy(
                    pricePerTicketMode =
                    BulkPricePerTicketMode.valueOf(
                        parcel.readString()!!,
                    ),
                    pricingStrategyType =
                    PricingStrategyType.valueOf(
                        parcel.readString()!!,
                    ),
                    pricePerTicket = parcel.readSerializable() as BigDecimal,
                )

                public override fun newArray(size: Int): Array<BulkPricingStrategy?> = arrayOfNulls(
                    size,
                )
            }
    }
}
