/*
 * Carries one checkout shipping address, mapped to JSON by kotlinx.serialization (using the
 * default, first_name, last_name and zip keys) and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * and the nullable id and isDefault each get an int presence flag before their value.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingAddress(
    var id: Long? = null,
    @SerialName("default")
    var isDefault: Boolean? = null,
    @SerialName("first_name")
    var firstName: String? = null,
    @SerialName("last_name")
    var lastName: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var state: String? = null,
    @SerialName("zip")
    var postalCode: String? = null,
    var country: String? = null,
    var phone: String? = null
) : Parcelable {
    /**
     * An address counts as saved only once it carries an id, and new instances default to null.
     */
    fun isSaved(): Boolean {
        return id != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means null and 1 means a value follows, so id = 42 writes 1 and then 42L.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        if (isDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, where 1 is true and 0 is false.
            dest.writeInt(if (isDefault!!) 1 else 0)
        }
        // Strings are written in constructor order, and writeString accepts null.
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(postalCode)
        dest.writeString(country)
        dest.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> =
            object : Parcelable.Creator<ShippingAddress> {
                // The values are read back in exactly the order they were written, and the
                // positional constructor arguments must match the property order.
                override fun createFromParcel(src: Parcel): ShippingAddress {
                    return ShippingAddress(
                        if (src.readInt() == 0) null else src.readLong(),
                        if (src.readInt() == 0) null else src.readInt() != 0,
                        src.readString(),
                        src.readString(),
                        src.readString(),
                        src.readString(),
                        src.readString(),
                        src.readString(),
                        src.readString(),
                        src.readString(),
                        src.readString()
                    )
                }

                override fun newArray(size: Int): Array<ShippingAddress?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
