/*
 * Carries three ints, perPage, total and page, decoded from JSON where the per_page key maps to
 * perPage, and extends Meta so it can stand wherever a Meta is expected. Parcelling writes the
 * three ints in a fixed order that createFromParcel reads back.
 */
package com.galrotro.api.model.response.meta

import android.os.Parcel
import android.os.Parcelable

import com.galrotro.domain.common.model.response.meta.Meta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginatedMeta(
        @SerialName("per_page")
        val perPage: Int,
        val total: Int,
        val page: Int) : Meta(), Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaginatedMeta> = object : Parcelable.Creator<PaginatedMeta> {
            // Reads perPage, total and page in the order writeToParcel writes them; a reordering
            // would swap values silently, so perPage 20 and total 95 would come back as perPage 95
            // and total 20.
            override fun createFromParcel(source: Parcel): PaginatedMeta {
                val perPage: Int = source.readInt()
                val total: Int = source.readInt()
                val page: Int = source.readInt()
                return PaginatedMeta(perPage, total, page)
            }

            override fun newArray(size: Int): Array<PaginatedMeta?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Only the pagination fields are parcelled; the inherited meta fields are not.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(perPage)
        dest.writeInt(total)
        dest.writeInt(page)
    }
}
