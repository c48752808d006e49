/*
 * Holds a rally venue (name, coordinates, optional address lines and a structured address) that
 * can be decoded from JSON with snake_case keys and passed through Android Parcels. Writing and
 * reading must use the same field order: name, coordinates, address lines, then an int flag and
 * the nested address. The nested Address follows the same pattern for its five nullable strings.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.LatLonLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Venue(
    val name: String?,
    val coordinates: LatLonLocation,
    @SerialName("address_lines")
    val addressLines: List<String?>? = null,
    val address: Address? = null
) : Parcelable {
    @Serializable
    data class Address(
        val city: String?,
        val state: String?,
        val street: String?,
        val country: String?,
        @SerialName("postal_code")
        val postalCode: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel reads these strings in this same order, so reordering either side would
         * silently move values between fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(city)
            parcel.writeString(state)
            parcel.writeString(street)
            parcel.writeString(country)
            parcel.writeString(postalCode)
        }

        class Creator : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(
                    city = parcel.readString(),
                    state = parcel.readString(),
                    street = parcel.readString(),
                    country = parcel.readString(),
                    postalCode = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Address> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Coordinates are written inline with no null marker, so Creator reads them straight back
        // through LatLonLocation.CREATOR.
        coordinates.writeToParcel(parcel, flags)
        // A null list is written so that createStringArrayList returns null again.
        parcel.writeStringList(addressLines)
        // A local copy of the property lets the null check smart-cast address for the call below.
        val address = address
        // A leading int marks whether an address follows
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Venue> {
        override fun createFromParcel(parcel: Parcel): Venue {
            // Any flag value other than 0 is read as a present address, so the flag written before
            // it must be 0 when address is null.
            return Venue(
                name = parcel.readString(),
                coordinates = LatLonLocation.CREATOR.createFromParcel(parcel),
                addressLines = parcel.createStringArrayList(),
                address = if (parcel.readInt() == 0) {
                    null
                } else {
                    Address.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Venue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Venue> = Creator()
    }
}
