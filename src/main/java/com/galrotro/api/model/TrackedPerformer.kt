/*
 * Pairs a Performer with a tracking flag that defaults to false. kotlinx serialization stores the
 * flag under "tracked". The Parcelable form writes the performer first and then the flag as 1 or
 * 0. A companion comparator sorts these by performer name.
 */
package com.galrotro.api.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.util.compareToSortNullLast
import com.galrotro.domain.common.model.performer.Performer
import java.util.Comparator
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class TrackedPerformer(
    var performer: Performer,

    @SerialName("tracked")
    var isTracking: Boolean = false
) : Parcelable {

    companion object {

        /**
         * Lowercasing with the fixed Locale.US makes the order ignore case and not depend on the
         * device locale, so "Beta" and "beta" get the same sort key.
         */
        @JvmField
        val COMPARATOR_NAME = Comparator<TrackedPerformer> { item1, item2 ->
            item1.performer.name.lowercase(Locale.US).compareToSortNullLast(item2.performer.name.lowercase(Locale.US))
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackedPerformer> {
            override fun createFromParcel(source: Parcel): TrackedPerformer {
                // Must read in the same order that writeToParcel writes. A null performer in the
                // parcel throws on !!.
                return TrackedPerformer(
                    performer = source.readParcelable<Performer>(TrackedPerformer::class.java.classLoader)!!,
                    isTracking = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TrackedPerformer?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun makeCopy(): TrackedPerformer {
        // copy() is shallow, so the copy shares the same Performer instance.
        return copy()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(performer, flags)
        dest.writeInt(if (isTracking) 1 else 0)
    }
}
