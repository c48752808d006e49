/*
 * Carries an order's status, display text, message and UTC timestamp, decoded from JSON with
 * kotlinx.serialization and passed between Android components as a Parcelable. The JSON keys
 * display_status and datetime_utc map to the renamed properties, with the date handled by
 * UtcIso8601DateSerializer and the enum by OrderStatusSerializer. writeToParcel and Creator must
 * keep the same field order: a status presence flag, the enum name, display status, message, then
 * the serialized date.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.NullableApiEnum
import java.util.Date
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseStatus(
    @JvmField
    var status: OrderStatus?,
    @SerialName("display_status")
    @JvmField
    var displayStatus: String?,
    @JvmField
    var message: String?,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("datetime_utc")
    @JvmField
    var dateTime: Date?,
) : Parcelable {

    /**
     * serialName is the JSON wire string, exposed as apiValue; parcels store the constant's name
     * instead, so the two formats use different strings.
     */
    @Serializable(with = OrderStatusSerializer::class)
    enum class OrderStatus(internal val serialName: String) : NullableApiEnum<OrderStatus> {
        PENDING("pending"),
        CONFIRMED("confirmed"),
        REJECTED("rejected"),
        EXCEPTION("exception"),
        UNAVAILABLE("unavailable"),
        UNSUPPORTED("unsupported");

        override val apiValue: String = serialName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Because status can be null, a flag comes first: null writes only 0, while CONFIRMED
        // writes 1 and then "CONFIRMED".
        status.let {
            parcel.writeInt(
                if (it == null) {
                    0
                } else {
                    1
                },
            )

            if (it != null) {
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(displayStatus)
        parcel.writeString(message)
        parcel.writeSerializable(dateTime)
    }

    class Creator : Parcelable.Creator<PurchaseStatus> {
        override fun createFromParcel(parcel: Parcel): PurchaseStatus {
            return PurchaseStatus(
                status =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        OrderStatus.valueOf(parcel.readString()!!)
                    },
                displayStatus = parcel.readString(),
                message = parcel.readString(),
                dateTime = parcel.readSerializable() as Date?,
            )
        }

        override fun newArray(size: Int): Array<PurchaseStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseStatus> = Creator()
    }
}
