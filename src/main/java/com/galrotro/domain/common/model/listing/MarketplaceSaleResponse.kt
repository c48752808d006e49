/*
 * Wraps a single sale result with optional meta, for JSON deserialization and Parcelable
 * transport. The parcel holds meta, then a 0 or 1 flag, and the sale's fields only when the flag
 * is 1.
 */
package com.galrotro.domain.common.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceSaleResponse(
    @JvmField var meta: Meta?,
    @JvmField var sale: Sale?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(meta, flags)
        val sale = this.sale
        if (sale == null) {
            // A 0 flag with nothing after it stands for a null sale.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sale.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplaceSaleResponse> = object : Parcelable.Creator<MarketplaceSaleResponse> {
            override fun createFromParcel(parcel: Parcel) = MarketplaceSaleResponse(
                meta = parcel.readParcelable(MarketplaceSaleResponse::class.java.classLoader),
                sale = if (parcel.readInt() == 0) null else Sale.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<MarketplaceSaleResponse>(size)
        }
    }
}
