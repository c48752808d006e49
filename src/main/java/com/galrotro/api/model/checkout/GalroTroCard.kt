/*
 * Holds a saved payment card that is read from and written to JSON by kotlinx.serialization and
 * passed between Android components as a Parcelable. The postal code, last four digits and token
 * are stored as ProtectedString through ProtectedStringSerializer, and plain String properties
 * read and write them. writeToParcel and CREATOR must handle the fields in exactly the same order
 * and with the same encoding.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.constraint.ProtectedStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GalroTroCard(
    var first_name: String?,
    var last_name: String?,
    var expiration_month: Int?,
    var expiration_year: Int?,

    @SerialName("zip")
    @Serializable(with = ProtectedStringSerializer::class)
    private var _postalCode: ProtectedString? = null,

    var city: String?,
    var address1: String?,
    var address2: String?,
    var cvv_recache_needed: Boolean,

    @SerialName("state")
    var stateAbbrev: String?,

    @SerialName("last_four_digits")
    @Serializable(with = ProtectedStringSerializer::class)
    private var _lastFourDigits: ProtectedString? = null,

    var sandbox: Boolean,

    @SerialName("token")
    @Serializable(with = ProtectedStringSerializer::class)
    private var _token: ProtectedString? = null,

    @SerialName("country")
    var countryAbbrev: String?,
    var card_type: PaymentMethodCardType?
) : Parcelable {

    // Plain-text views over the protected fields
    var token: String?
        get() = _token?.value
        set(value) {
            // Assigning null clears the wrapped field instead of wrapping null, so reading token
            // back returns null.
            _token = value?.let { ProtectedString(it) }
        }

    /**
     * Same wrapping rule as token: setting "94107" stores ProtectedString("94107"), and the getter
     * returns its value.
     */
    var postalCode: String?
        get() = _postalCode?.value
        set(value) {
            _postalCode = value?.let { ProtectedString(it) }
        }

    var lastFourDigits: String?
        get() = _lastFourDigits?.value
        set(value) {
            _lastFourDigits = value?.let { ProtectedString(it) }
        }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Ints and the enum are written as a presence flag followed by the value. An
     * expiration_month of 7 writes 1 then 7, while null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(first_name)
            writeString(last_name)
            expiration_month?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            expiration_year?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeParcelable(_postalCode, flags)
            writeString(city)
            writeString(address1)
            writeString(address2)
            // Booleans travel as 1 or 0 and are read back with != 0.
            writeInt(if (cvv_recache_needed) 1 else 0)
            writeString(stateAbbrev)
            writeParcelable(_lastFourDigits, flags)
            writeInt(if (sandbox) 1 else 0)
            writeParcelable(_token, flags)
            writeString(countryAbbrev)
            // The enum is written by its constant name, so reading it back depends on that name
            // still existing.
            card_type?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalroTroCard> = object : Parcelable.Creator<GalroTroCard> {
            override fun createFromParcel(src: Parcel): GalroTroCard {
                // Arguments are positional and follow the constructor order. In each conditional,
                // the first readInt consumes the flag, and the value is read only when the flag is
                // nonzero.
                return GalroTroCard(
                    src.readString(),
                    src.readString(),
                    if (src.readInt() == 0) null else src.readInt(),
                    if (src.readInt() == 0) null else src.readInt(),
                    src.readParcelable(GalroTroCard::class.java.classLoader),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readInt() != 0,
                    src.readString(),
                    src.readParcelable(GalroTroCard::class.java.classLoader),
                    src.readInt() != 0,
                    src.readParcelable(GalroTroCard::class.java.classLoader),
                    src.readString(),
                    if (src.readInt() == 0) null else {
                        // The !! relies on a flag of 1 always being followed by a name, and
                        // valueOf throws if that name is not a constant.
                        PaymentMethodCardType.valueOf(src.readString()!!)
                    }
                )
            }

            // Android uses this to build typed arrays when it unparcels lists of cards.
            override fun newArray(size: Int): Array<GalroTroCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
