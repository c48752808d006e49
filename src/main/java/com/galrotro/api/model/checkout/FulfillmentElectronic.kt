/*
 * Models an electronic fulfillment that can be decoded from JSON and also passed through an
 * Android Parcel. The JSON side uses the annotated names, with the UTC date handled by
 * UtcIso8601DateSerializer. For parcels, writeToParcel and createFromParcel must keep one field
 * order: a presence flag then the nested data, the status string, the serializable date, then a
 * presence flag then the enum name.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("electronic")
public data class FulfillmentElectronic(
    public var data: ElectronicFulfillmentData? = null,
    @SerialName("display_status")
    override var displayStatus: String? = null,
    @SerialName("datetime_utc")
    @Serializable(with = UtcIso8601DateSerializer::class)
    override var dateTime: Date? = null,
    override var type: FulfillmentType? = null
) : Fulfillment() {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FulfillmentElectronic> = object :
            Parcelable.Creator<FulfillmentElectronic> {
            override fun createFromParcel(parcel: Parcel): FulfillmentElectronic {
                // A flag of 0 means the field was null and nothing more was written for it, while
                // any other value means its payload follows.
                return FulfillmentElectronic(
                    data = parcel.readInt().takeIf { it != 0 }
                        ?.let { ElectronicFulfillmentData.CREATOR.createFromParcel(parcel) },
                    displayStatus = parcel.readString(),
                    dateTime = parcel.readSerializable() as Date?,
                    type = parcel.readInt().takeIf { it != 0 }?.let { FulfillmentType.valueOf(parcel.readString()!!) }
                )
            }

            override fun newArray(size: Int): Array<FulfillmentElectronic?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data!!.writeToParcel(parcel, flags)
            }
            writeString(displayStatus)
            // The date goes in as a Serializable, which is why the reader casts it back to Date?.
            writeSerializable(dateTime)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum travels by constant name, and valueOf on the reading side throws if no
                // constant matches.
                writeString(type!!.name)
            }
        }
    }
}
