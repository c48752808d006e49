package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize writes the whole product, so the nested seat types supply their own CREATOR for it to
 * use.
 */
@Parcelize
@Serializable
data class PurchaseProduct(
    val id: String,
    val seatOptions: List<SeatOption> = emptyList(),
    val freeSeatOptions: List<SeatOption> = emptyList(),
    @Contextual val amount: BigDecimal,
) : Parcelable {
    @Serializable
    data class SeatOption(
        val default: Boolean,
        @SerialName("is_aisle") val isAisle: Boolean,
        @SerialName("seats_formatted") val seatsFormatted: String,
        val seats: List<Seat>,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans go out as 1 or 0 ints, and any non-zero int reads back as true.
            parcel.writeInt(if (default) 1 else 0)
            parcel.writeInt(if (isAisle) 1 else 0)
            parcel.writeString(seatsFormatted)
            parcel.writeInt(seats.size)
            // Each seat is written inline with no marker, so createFromParcel must read exactly
            // the count written above and then that many seats; changing either side alone
            // misaligns every field after it.
            seats.forEach { it.writeToParcel(parcel, flags) }
        }

        @Serializable
        data class Seat(
            val id: String,
            val name: String,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Seat> = object : Parcelable.Creator<Seat> {
                    override fun createFromParcel(parcel: Parcel): Seat {
                        return Seat(
                            id = parcel.readString()!!,
                            name = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Seat?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SeatOption> = object : Parcelable.Creator<SeatOption> {
                override fun createFromParcel(parcel: Parcel): SeatOption {
                    // Fields are read in the same order writeToParcel wrote them, since a Parcel
                    // holds no field names; swapping any two reads silently corrupts the values.
                    return SeatOption(
                        default = parcel.readInt() != 0,
                        isAisle = parcel.readInt() != 0,
                        seatsFormatted = parcel.readString()!!,
                        // Seat count followed by each seat, as written by writeToParcel
                        seats = List(parcel.readInt()) { Seat.CREATOR.createFromParcel(parcel) }
                    )
                }

                override fun newArray(size: Int): Array<SeatOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
