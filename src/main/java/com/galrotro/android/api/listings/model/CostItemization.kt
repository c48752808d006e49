/*
 * Holds four per-ticket price amounts as BigDecimal, serialized through kotlinx.serialization with
 * contextual serializers and passed between Android components as a Parcelable. writeToParcel
 * writes the amounts in a fixed order, and Creator reads them back in that same order. Only taxes
 * may be null.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
public data class CostItemization(
    @Contextual
    public val perTicketBasePrice: BigDecimal,
    @Contextual
    public val perTicketFees: BigDecimal,
    @Contextual
    public val perTicketTaxes: BigDecimal?,
    @Contextual
    public val perTicketTotalPrice: BigDecimal,
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel's read order, or amounts land in the wrong
     * fields.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(perTicketBasePrice)
        out.writeSerializable(perTicketFees)
        out.writeSerializable(perTicketTaxes)
        out.writeSerializable(perTicketTotalPrice)
    }

    public class Creator : Parcelable.Creator<CostItemization> {
        public override fun createFromParcel(parcel: Parcel): CostItemization = CostItemization(
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal,
        )

        public override fun newArray(size: Int): Array<CostItemization?> = arrayOfNulls(size)
    }

    public companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name when rebuilding
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CostItemization> = Creator()
    }
}
