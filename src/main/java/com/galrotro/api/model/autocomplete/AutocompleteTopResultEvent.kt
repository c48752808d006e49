/*
 * Holds an autocomplete top result of serial type event: an Event plus an optional adjusted score,
 * decoded by kotlinx.serialization and passed between Android components as a Parcelable. The
 * parcel holds the Event first, then the score's flag and value, and CREATOR must read them back
 * in that same order.
 */
package com.galrotro.api.model.autocomplete

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.event.Event
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("event")
@Serializable
data class AutocompleteTopResultEvent(
    val data: Event,
    @SerialName("adjusted_score")
    override val adjustedScore: Double?,
) : AutocompleteTopResult, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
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
        val CREATOR = object : Parcelable.Creator<AutocompleteTopResultEvent> {
            override fun createFromParcel(parcel: Parcel): AutocompleteTopResultEvent {
                // Reading uses this class's class loader to resolve the Event, and the !! throws
                // if the parcel held a null Event.
                return AutocompleteTopResultEvent(
                    data = parcel.readParcelable<Event>(AutocompleteTopResultEvent::class.java.classLoader)!!,
                    adjustedScore = if (parcel.readInt() == 0) null else parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<AutocompleteTopResultEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
