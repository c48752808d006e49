/*
 * Holds a fulfillment's display status, UTC date and type, read from JSON by kotlinx.serialization
 * (the date through an ISO-8601 serializer) and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class FulfillmentDefault(
    @SerialName("display_status") override var displayStatus: String? = null,
    @SerialName("datetime_utc") @Serializable(with = UtcIso8601DateSerializer::class) override var dateTime: Date? = null,
    override var type: FulfillmentType? = null
): Fulfillment() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayStatus)
        out.writeSerializable(dateTime)

        // A 0/1 int flag goes before the type so that a null type can be told apart. A present
        // type is sent as its enum name.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type?.name)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FulfillmentDefault> {
            // Reads back in the order writeToParcel wrote: status, date, then the flag. The type
            // name is read and turned back into an enum with valueOf only when the flag is
            // nonzero.
            override fun createFromParcel(parcel: Parcel): FulfillmentDefault = FulfillmentDefault(
                displayStatus = parcel.readString(),
                dateTime = parcel.readSerializable() as Date?,
                type = if (parcel.readInt() == 0) null else FulfillmentType.valueOf(
                    parcel.readString()!!
                )
            )

            override fun newArray(size: Int): Array<FulfillmentDefault?> =
                arrayOfNulls(size)
        }
    }
}
