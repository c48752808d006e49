/*
 * Holds delivery display data decoded from JSON with snake_case keys and passes it between Android
 * components as a Parcelable; writeToParcel and Creator must keep the same field order.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DeliveryInfo(
    @SerialName("small_icon")
    val smallIcon: String,
    @SerialName("large_icon")
    val largeIcon: String,
    @SerialName("primary_label")
    val primaryLabel: String,
    @SerialName("secondary_label")
    val secondaryLabel: String?,
    @SerialName("message_title")
    val messageTitle: String?,
    @SerialName("message_body")
    val messageBody: String?,
    @SerialName("info_url")
    val infoUrl: String?,
) : Parcelable {
    /**
     * Zero flags that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Strings are written in declaration order; createFromParcel reads positionally, so adding
        // or reordering a field needs the same change there.
        parcel.writeString(smallIcon)
        parcel.writeString(largeIcon)
        parcel.writeString(primaryLabel)
        parcel.writeString(secondaryLabel)
        parcel.writeString(messageTitle)
        parcel.writeString(messageBody)
        parcel.writeString(infoUrl)
    }

    public class Creator : Parcelable.Creator<DeliveryInfo> {
        /**
         * The first three reads use !!, so a null in those slots throws NullPointerException,
         * while the nullable fields accept null.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryInfo =
            DeliveryInfo(
                smallIcon = parcel.readString()!!,
                largeIcon = parcel.readString()!!,
                primaryLabel = parcel.readString()!!,
                secondaryLabel = parcel.readString(),
                messageTitle = parcel.readString(),
                messageBody = parcel.readString(),
                infoUrl = parcel.readString(),
            )

        override fun newArray(size: Int): Array<DeliveryInfo?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeliveryInfo> = Creator()
    }
}
