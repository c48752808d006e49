/*
 * A singleton TicketGroupHistory variant that supports both kotlinx serialization and Android
 * parcelling. writeToParcel writes one int, and CREATOR reads that int back and hands out this
 * same object, so unparcelling never creates a second instance.
 */
package com.galrotro.api.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import kotlinx.serialization.Serializable

@Serializable
object TicketGroupHistoryDefault : TicketGroupHistory() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The value carries no data, but createFromParcel must read exactly one int so both sides
        // move through the parcel by the same amount.
        dest.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<TicketGroupHistoryDefault> {

        override fun createFromParcel(source: Parcel): TicketGroupHistoryDefault {
            source.readInt() // discard the marker written by writeToParcel
            // Returns the singleton itself, so identity checks against TicketGroupHistoryDefault
            // still hold after unparcelling.
            return this@TicketGroupHistoryDefault
        }

        override fun newArray(size: Int): Array<TicketGroupHistoryDefault?> {
            return arrayOfNulls(size)
        }
    }
}
