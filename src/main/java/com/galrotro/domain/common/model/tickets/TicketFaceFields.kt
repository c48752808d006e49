/*
 * Holds up to four optional label and value pairs for a ticket face, read from snake_case JSON
 * keys by kotlinx.serialization and passed between Android components as a Parcelable.
 * writeToParcel writes the eight strings in one fixed order and Creator reads them back in that
 * same order, so any change to the fields must update both together.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketFaceFields(
    @SerialName("ticket_face_label_1") val ticketFaceLabel1: String?,
    @SerialName("ticket_face_value_1") val ticketFaceValue1: String?,
    @SerialName("ticket_face_label_2") val ticketFaceLabel2: String?,
    @SerialName("ticket_face_value_2") val ticketFaceValue2: String?,
    @SerialName("ticket_face_label_3") val ticketFaceLabel3: String?,
    @SerialName("ticket_face_value_3") val ticketFaceValue3: String?,
    @SerialName("ticket_face_label_4") val ticketFaceLabel4: String?,
    @SerialName("ticket_face_value_4") val ticketFaceValue4: String?
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors, only strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields round-trip as null, since writeString accepts null and readString returns it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.ticketFaceLabel1)
        out.writeString(this.ticketFaceValue1)
        out.writeString(this.ticketFaceLabel2)
        out.writeString(this.ticketFaceValue2)
        out.writeString(this.ticketFaceLabel3)
        out.writeString(this.ticketFaceValue3)
        out.writeString(this.ticketFaceLabel4)
        out.writeString(this.ticketFaceValue4)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketFaceFields> = Creator()
    }

    class Creator : Parcelable.Creator<TicketFaceFields> {
        override fun createFromParcel(parcel: Parcel): TicketFaceFields {
            // Arguments are positional: each readString must match writeToParcel's order, label1,
            // value1 through label4, value4, or values land in the wrong fields.
            return TicketFaceFields(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<TicketFaceFields?> {
            return arrayOfNulls(size)
        }
    }
}
