/*
 * Holds a response's meta and its list of ticket ingestions, and lets them pass between Android
 * components as a Parcelable. writeToParcel writes the meta first, then a presence flag, then the
 * list size and each item. Creator.createFromParcel reads these back in exactly that order, so any
 * change to one side must be matched on the other.
 */
package com.galrotro.api.model.tickets.ingestions

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion
import kotlinx.serialization.Serializable

@Serializable
data class TicketIngestionsResponse(
    @JvmField var meta: Meta? = null,
    @JvmField var ingestions: List<TicketIngestion>? = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(this.meta, flags)
        val ingestions = this.ingestions
        // A presence flag precedes the list so that null can be restored
        if (ingestions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many parcelables follow; two
            // ingestions are written as 1, 2, item, item.
            out.writeInt(ingestions.size)
            for (item in ingestions) {
                out.writeParcelable(item, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TicketIngestionsResponse> {
        override fun createFromParcel(parcel: Parcel): TicketIngestionsResponse {
            val meta = parcel.readParcelable<Meta>(TicketIngestionsResponse::class.java.classLoader)
            val ingestions: ArrayList<TicketIngestion?>?
            if (parcel.readInt() == 0) {
                ingestions = null
            } else {
                // This branch runs only when the flag was nonzero, so a flag of 0 restores
                // ingestions as null rather than as an empty list.
                val ingestionsSize = parcel.readInt()
                ingestions = ArrayList<TicketIngestion?>(ingestionsSize)
                repeat(ingestionsSize) {
                    ingestions.add(parcel.readParcelable<TicketIngestion>(TicketIngestionsResponse::class.java.classLoader))
                }
            }
            // The list is built with nullable elements because readParcelable returns a nullable
            // value; this cast hands it over as the constructor's element type.
            @Suppress("UNCHECKED_CAST")
            return TicketIngestionsResponse(meta, ingestions as List<TicketIngestion>?)
        }

        override fun newArray(size: Int): Array<TicketIngestionsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, and JvmField
         * exposes this one as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketIngestionsResponse> = Creator()
    }
}
