/*
 * Holds an autocomplete top result that carries only an optional adjusted score, decoded by
 * kotlinx.serialization from an adjusted_score field and passed between Android components as a
 * Parcelable. Its parcel layout is an int flag, then a double only when the flag is 1.
 */
package com.galrotro.api.model.autocomplete

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteTopResultDefault(
    @SerialName("adjusted_score")
    override val adjustedScore: Double?,
) : AutocompleteTopResult, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value when present
        if (adjustedScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(adjustedScore)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutocompleteTopResultDefault> {
            override fun createFromParcel(parcel: Parcel): AutocompleteTopResultDefault {
                // Reads in writeToParcel's order; a zero flag gives null, and any other flag reads
                // the double.
                return AutocompleteTopResultDefault(
                    adjustedScore = if (parcel.readInt() == 0) null else parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<AutocompleteTopResultDefault?> {
                return arrayOfNulls(size)
            }
        }
    }
}
