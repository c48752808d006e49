/*
 * Holds the payout-methods API response, decoded by kotlinx.serialization from snake_case JSON
 * keys, and passes it between Android components through a hand-written Parcel format.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: meta,
 * payout methods, the 1099 flag, bank countries, then creatable methods. Nullable fields get a
 * leading 0/1 presence int, and lists get a leading size.
 */
package com.galrotro.domain.common.model.payouts

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class PayoutMethodsResponse(
    @JvmField
    var meta: Meta? = null,
    @JvmField
    @SerialName("payout_methods")
    var payoutMethods: List<PayoutMethod>? = ArrayList(),
    @JvmField
    @SerialName("requires_1099_data_collection")
    var requires1099DataCollection: Boolean?,
    @JvmField
    @SerialName("bank_supported_countries")
    var bankSupportedCountries: List<PayoutBankSupportedCountry>,
    @SerialName("creatable_payout_methods")
    var creatablePayoutMethods: List<PayoutCreatablePayoutMethod>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(meta, flags)
        // A 0 marker stands for null, while 1 is followed by the count and each element, so null
        // and an empty list stay distinct after a round trip.
        if (payoutMethods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(payoutMethods!!.size)
            for (payoutMethod in payoutMethods!!) {
                payoutMethod.writeToParcel(out, flags)
            }
        }
        if (requires1099DataCollection == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored as two ints: true becomes 1,1 and false becomes 1,0, while null writes a
            // single 0.
            out.writeInt(if (requires1099DataCollection!!) 1 else 0)
        }
        // Non-null lists carry only their size, with no presence marker.
        out.writeInt(bankSupportedCountries.size)
        for (bankSupportedCountry in bankSupportedCountries) {
            bankSupportedCountry.writeToParcel(out, flags)
        }
        out.writeInt(creatablePayoutMethods.size)
        for (creatablePayoutMethod in creatablePayoutMethods) {
            creatablePayoutMethod.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PayoutMethodsResponse> {
        override fun createFromParcel(parcel: Parcel): PayoutMethodsResponse {
            return PayoutMethodsResponse(
                meta = parcel.readParcelable(PayoutMethodsResponse::class.java.classLoader),
                payoutMethods = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Read only after the presence marker, which mirrors the write order; reading
                    // out of step would shift every later field.
                    val count = parcel.readInt()
                    val aux = ArrayList<PayoutMethod>(count)
                    for (i in 0 until count) {
                        aux.add(PayoutMethod.CREATOR.createFromParcel(parcel))
                    }
                    aux
                },
                requires1099DataCollection = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero int reads back as true.
                    parcel.readInt() != 0
                },
                bankSupportedCountries = parcel.readInt().let { count ->
                    (0 until count).map { parcelableCreator<PayoutBankSupportedCountry>().createFromParcel(parcel) }
                },
                creatablePayoutMethods = parcel.readInt().let { count ->
                    (0 until count).map { parcelableCreator<PayoutCreatablePayoutMethod>().createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<PayoutMethodsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds this static field by name to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutMethodsResponse> = Creator()
    }
}
