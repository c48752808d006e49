/*
 * Holds a sale's pre-listing price settings. They are decoded from JSON by kotlinx.serialization
 * and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order: the optional max price with its presence
 * flag, the advisory text, the raw pricing mode string, the price recommendation, then the boolean
 * stored as an int.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class PrelistPriceDetails(
    @SerialName(value = "max_price_per_ticket")
    val maxPricePerTicket: Int?,
    @SerialName(value = "price_field_advisory_text")
    val advisoryText: String?,
    @SerialName(value = "price_per_ticket_mode")
    private var _pricingMode: String?,
    @SerialName(value = "price_recommendation")
    var priceRecommendation: PriceRecommendation,
    @SerialName(value = "collect_previously_paid_price")
    val collectPreviouslyPaidPrice: Boolean
) : Parcelable {

    /**
     * Recomputed on every access from the raw string, which is what gets parceled.
     */
    val pricingMode get() = PricePerTicketMode.fromSerializedName(_pricingMode)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Presence flag first, then the value when there is one
            val maxPrice = maxPricePerTicket
            if (maxPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxPrice)
            }
            writeString(advisoryText)
            writeString(this@PrelistPriceDetails._pricingMode)
            // The recommendation writes its fields inline, so the reader must consume them at this
            // same position.
            priceRecommendation.writeToParcel(this, flags)
            writeInt(if (collectPreviouslyPaidPrice) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrelistPriceDetails> = Creator()
    }

    class Creator : Parcelable.Creator<PrelistPriceDetails> {

        override fun createFromParcel(parcel: Parcel): PrelistPriceDetails = parcel.run {
            // Named arguments are evaluated in the order written, matching the write order. A
            // parcel holding 1 then 250 gives maxPricePerTicket 250, while a 0 gives null and
            // reads no further int.
            PrelistPriceDetails(
                maxPricePerTicket = if (readInt() != 0) readInt() else null,
                advisoryText = readString(),
                _pricingMode = readString(),
                priceRecommendation = parcelableCreator<PriceRecommendation>().createFromParcel(this),
                collectPreviouslyPaidPrice = this.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PrelistPriceDetails?> = arrayOfNulls(size)
    }
}
