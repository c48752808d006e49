/*
 * Describes a recorded click with its id and an optional expected commission, decodable from JSON
 * and passable as a Parcelable. BigDecimal has no built-in serializer, so @Contextual defers it to
 * one registered in the serialization module. Parceling writes the Long, then the serialized
 * decimal, and the Parcel constructor reads them in that order.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class EventClickResponse @JvmOverloads constructor(

    @SerialName("click_id")
    var clickId: Long,

    @SerialName("expected_commission")
    @Contextual
    var expectedCommission: BigDecimal?

) : Parcelable {

    /**
     * The read order, Long then Serializable, must match writeToParcel exactly or the values come
     * back wrong.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readSerializable() as BigDecimal?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(clickId)
        // A null commission is written as a null marker and readSerializable returns null for it.
        dest.writeSerializable(expectedCommission)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EventClickResponse> =
            object : Parcelable.Creator<EventClickResponse> {
                override fun createFromParcel(source: Parcel): EventClickResponse =
                    EventClickResponse(source)

                override fun newArray(size: Int): Array<EventClickResponse?> = arrayOfNulls(size)
            }
    }
}
