/*
 * Models a saved checkout payment method that travels both as JSON, through kotlinx.serialization
 * with snake_case keys, and between Android components as a Parcel. The postal code, last four
 * digits and token are held as ProtectedString and go through ProtectedStringSerializer, while
 * public String properties wrap and unwrap them. writeToParcel and Creator.createFromParcel must
 * keep the same field order, because a Parcel stores no field names.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.constraint.ProtectedStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only constructor properties are serialized or parcelled; the three plain-string views below have
 * no backing field of their own and just read or replace the private ProtectedString values.
 */
@Serializable
data class PaymentMethod(
    @SerialName("first_name") var firstName: String? = null,
    @SerialName("last_name") var lastName: String? = null,
    @SerialName("state") var state: String? = null,
    @SerialName("city") var city: String? = null,
    @SerialName("address1") var address1: String? = null,
    @SerialName("address2") var address2: String? = null,
    @SerialName("sandbox") var sandbox: Boolean = false,
    @SerialName("zip")
    @Serializable(with = ProtectedStringSerializer::class)
    private var _postalCode: ProtectedString? = null,
    @SerialName("country") var country: String? = null,
    @SerialName("cvv_recache_needed") var cvvRecacheNeeded: Boolean = false,
    @SerialName("expiration_month") var expirationMonth: Int? = null,
    @SerialName("expiration_year") var expirationYear: Int? = null,
    @SerialName("card_type") var cardType: PaymentMethodCardType? = null,
    @SerialName("last_four_digits")
    @Serializable(with = ProtectedStringSerializer::class)
    private var _lastFourDigits: ProtectedString? = null,
    @SerialName("token")
    @Serializable(with = ProtectedStringSerializer::class)
    private var _token: ProtectedString? = null,
    @SerialName("default") var isDefault: Boolean = false,
    @SerialName("google_pay") var googlePay: GooglePayCheckoutParams? = null,
    @SerialName("instrument_transaction_doc") var instrumentTransactionDoc: String? = null,
    @SerialName("eligible_for_recoupment") var eligibleForRecoupment: Boolean = false,
) : Parcelable {
    // Plain-text views over the ProtectedString-wrapped backing fields.
    var token: String?
        get() = _token?.value
        set(value) {
            // Setting null clears the backing field instead of wrapping null, and any non-null
            // string gets a new ProtectedString, so the getter returns the raw value again.
            _token = value?.let { ProtectedString(it) }
        }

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

    // copy() is shallow, so the new instance shares its ProtectedString and
    // GooglePayCheckoutParams references with this one.
    fun makeCopy(): PaymentMethod = copy()

    override fun describeContents(): Int = 0

    // Every write here pairs with a read at the same position in Creator, so adding or moving a
    // field means changing both places in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(address1)
        parcel.writeString(address2)
        // Booleans go in as the ints 1 or 0 and come back true for any non-zero value.
        parcel.writeInt(if (sandbox) 1 else 0)
        parcel.writeParcelable(_postalCode, flags)
        parcel.writeString(country)
        parcel.writeInt(if (cvvRecacheNeeded) 1 else 0)
        // Nullable ints carry a presence flag: a month of 7 writes 1 then 7, while null writes
        // only 0, which tells the reader whether a second int follows.
        expirationMonth?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        expirationYear?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The card type is stored by enum name and read back with valueOf, which throws if the
        // name no longer matches a constant.
        cardType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeParcelable(_lastFourDigits, flags)
        parcel.writeParcelable(_token, flags)
        parcel.writeInt(if (isDefault) 1 else 0)
        // googlePay is written inline through its own writeToParcel rather than writeParcelable,
        // so the reader must call its CREATOR directly after the flag.
        googlePay?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(instrumentTransactionDoc)
        parcel.writeInt(if (eligibleForRecoupment) 1 else 0)
    }

    class Creator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                state = parcel.readString(),
                city = parcel.readString(),
                address1 = parcel.readString(),
                address2 = parcel.readString(),
                sandbox = parcel.readInt() != 0,
                _postalCode = parcel.readParcelable(PaymentMethod::class.java.classLoader),
                country = parcel.readString(),
                cvvRecacheNeeded = parcel.readInt() != 0,
                expirationMonth = if (parcel.readInt() != 0) parcel.readInt() else null,
                expirationYear = if (parcel.readInt() != 0) parcel.readInt() else null,
                cardType = if (parcel.readInt() != 0) PaymentMethodCardType.valueOf(parcel.readString()!!) else null,
                _lastFourDigits = parcel.readParcelable(PaymentMethod::class.java.classLoader),
                _token = parcel.readParcelable(PaymentMethod::class.java.classLoader),
                isDefault = parcel.readInt() != 0,
                googlePay = if (parcel.readInt() != 0) GooglePayCheckoutParams.CREATOR.createFromParcel(parcel) else null,
                instrumentTransactionDoc = parcel.readString(),
                eligibleForRecoupment = parcel.readInt() != 0,
            )
        }

        /**
         * The framework calls this to allocate arrays of parcelled items; the slots start as null.
         */
        override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()
    }
}
