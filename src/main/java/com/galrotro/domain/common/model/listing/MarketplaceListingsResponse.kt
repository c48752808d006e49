/*
 * Holds one page of marketplace listings with paging counts and optional meta.
 * kotlinx.serialization maps it from JSON, where per_page becomes perPage, and Parcelable lets
 * Android components pass it around. writeToParcel and CREATOR.createFromParcel must handle fields
 * in the same order: perPage, page, total, meta, then the listings block.
 */
package com.galrotro.domain.common.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceListingsResponse(
    @SerialName("per_page") @JvmField var perPage: Int,
    @JvmField var page: Int,
    @JvmField var total: Int,
    @JvmField var meta: Meta?,
    @JvmField var listings: List<MarketplaceListing>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(perPage)
        parcel.writeInt(page)
        parcel.writeInt(total)
        parcel.writeParcelable(meta, flags)
        val listings = this.listings
        if (listings == null) {
            // A 0 flag marks a null list, so a null list comes back as null rather than as an
            // empty list, which is written as 1 and then size 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many listings to rebuild;
            // two listings write 1, 2, then each listing's fields in turn.
            parcel.writeInt(listings.size)
            listings.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplaceListingsResponse> = object : Parcelable.Creator<MarketplaceListingsResponse> {
            override fun createFromParcel(parcel: Parcel): MarketplaceListingsResponse {
                val perPage = parcel.readInt()
                val page = parcel.readInt()
                val total = parcel.readInt()
                // Reads the meta that writeParcelable stored, using this class's loader to resolve
                // the Meta class.
                val meta = parcel.readParcelable<Meta>(MarketplaceListingsResponse::class.java.classLoader)
                val listings: List<MarketplaceListing>? = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Each listing reads its own fields from the shared parcel one after another,
                    // in the same order as the write loop.
                    List(size) { MarketplaceListing.CREATOR.createFromParcel(parcel) }
                }
                return MarketplaceListingsResponse(perPage, page, total, meta, listings)
            }

            override fun newArray(size: Int): Array<MarketplaceListingsResponse?> = arrayOfNulls(size)
        }
    }
}
