/*
 * Pairs a TransferType with a UTC timestamp; in JSON the date is read from "datetime_utc" through
 * UtcIso8601DateSerializer. The Parcel layout is an int flag, then the enum name only when the
 * flag is 1, then the Date as a Serializable. createFromParcel reads these back in the same order.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransferStatus (
    @JvmField var type: TransferType?,

    @JvmField
    @SerialName("datetime_utc")
    @Serializable(with = UtcIso8601DateSerializer::class)
    var statusDateUtc: Date?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name, so on read valueOf throws if the name no longer matches
            // a constant.
            parcel.writeString(type!!.name)
        }
        parcel.writeSerializable(statusDateUtc)
    }

    class Creator : Parcelable.Creator<TransferStatus> {
        override fun createFromParcel(parcel: Parcel): TransferStatus {
            return TransferStatus(
                if (parcel.readInt() == 0) null else {TransferType.valueOf(parcel.readString()!!)},
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<TransferStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferStatus> = Creator()
    }
}
