/*
 * Holds a venue Pass and an optional adjusted score as one autocomplete top result, which
 * kotlinx.serialization reads from JSON and Android can pass as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same order: first the pass, then a presence flag, then
 * the score only when the flag is 1.
 */
package com.galrotro.api.model.autocomplete

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.pass.Pass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("venue_pass")
@Serializable
data class AutocompleteTopResultVenuePass(
    @SerialName("data")
    val data: Pass,
    @SerialName("adjusted_score")
    override val adjustedScore: Double?
) : AutocompleteTopResult {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(data, flags)
        // A leading 0 marks a missing score, 1 a present one.
        if (adjustedScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(adjustedScore)
        }
    }

    class Creator : Parcelable.Creator<AutocompleteTopResultVenuePass> {
        override fun createFromParcel(parcel: Parcel): AutocompleteTopResultVenuePass {
            return AutocompleteTopResultVenuePass(
                parcel.readParcelable<Pass>(AutocompleteTopResultVenuePass::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AutocompleteTopResultVenuePass?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteTopResultVenuePass> = Creator()
    }
}
