/*
 * Wraps an optional list of performers and writes it into a Parcel as a null flag, a count and
 * then each performer. The nested Creator reads these back in the same order.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.performer.Performer
import kotlin.jvm.JvmField

data class PerformersResponse(@JvmField var performers: List<Performer>? = ArrayList()) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        val list = performers
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            list.forEach {
                // writeParcelable stores each element's class name along with it, so
                // readParcelable below can rebuild the element with the given class loader.
                writeParcelable(it, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PerformersResponse> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = PerformersResponse(
            performers = when (parcel.readInt()) {
                0 -> null
                else -> ArrayList<Performer?>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        this += parcel.readParcelable<Performer>(PerformersResponse::class.java.classLoader)
                    }
                } as List<Performer>
            }
        )

        override fun newArray(size: Int): Array<PerformersResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformersResponse> = Creator()
    }
}
