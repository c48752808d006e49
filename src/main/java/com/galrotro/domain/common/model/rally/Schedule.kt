/*
 * Holds a rally's event, takeover and brightness times, decoded from JSON by kotlinx.serialization
 * and passed between Android components as a Parcelable. @SerialName maps each property to its
 * JSON key; event_start_local uses LocalDateSerializer, while the other dates use
 * UtcIso8601DateSerializer. writeToParcel and CREATOR must agree on field order, because a Parcel
 * is read back by position.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.LocalDateSerializer
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode as false flags or null dates.
 */
@Serializable
data class Schedule(
    @SerialName("event_date_tbd") val eventDateTbd: Boolean = false,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("event_start_local") val eventStartLocal: Date? = null,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("event_start_utc") val eventStartUtc: Date? = null,
    @SerialName("event_time_tbd") val eventTimeTbd: Boolean = false,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("takeover_start_utc") val takeoverStartUtc: Date? = null,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("takeover_end_utc") val takeoverEndUtc: Date? = null,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("brightness_start_utc") val brightnessStartUtc: Date? = null,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("brightness_end_utc") val brightnessEndUtc: Date? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, and each Date goes through Java serialization, which keeps
     * null dates null. The order is eventDateTbd, eventStartLocal, eventStartUtc, eventTimeTbd,
     * then the takeover and brightness pairs.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (eventDateTbd) 1 else 0)
        out.writeSerializable(eventStartLocal)
        out.writeSerializable(eventStartUtc)
        out.writeInt(if (eventTimeTbd) 1 else 0)
        out.writeSerializable(takeoverStartUtc)
        out.writeSerializable(takeoverEndUtc)
        out.writeSerializable(brightnessStartUtc)
        out.writeSerializable(brightnessEndUtc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = object : Parcelable.Creator<Schedule> {
            // Reads the fields in the same order as writeToParcel, and any non-zero int becomes
            // true.
            override fun createFromParcel(parcel: Parcel): Schedule = Schedule(
                eventDateTbd = parcel.readInt() != 0,
                eventStartLocal = parcel.readSerializable() as Date?,
                eventStartUtc = parcel.readSerializable() as Date?,
                eventTimeTbd = parcel.readInt() != 0,
                takeoverStartUtc = parcel.readSerializable() as Date?,
                takeoverEndUtc = parcel.readSerializable() as Date?,
                brightnessStartUtc = parcel.readSerializable() as Date?,
                brightnessEndUtc = parcel.readSerializable() as Date?,
            )

            // Gives the platform an array of the requested size, filled with nulls.
            override fun newArray(size: Int): Array<Schedule?> = arrayOfNulls(size)
        }
    }
}
