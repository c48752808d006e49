/*
 * Pairs a possibly null money amount with a currency code that defaults to USD. Serialization uses
 * a contextual serializer for the amount and CurrencyCodeSerializer under "currency_code".
 * Parceling is written by hand: the amount goes first as a Java Serializable, then the code;
 * Creator reads them back in that order.
 */
package com.galrotro.domain.common.model.core

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class CurrencyValue(
    @Contextual
    val value: BigDecimal?,
    @SerialName("currency_code")
    @Serializable(with = CurrencyCodeSerializer::class)
    val currencyCode: CurrencyCode = CurrencyCode.USD,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(value)
        // The currency code is parceled by CurrencyCode itself, so createFromParcel must read it
        // with CurrencyCode's creator, right after the amount.
        currencyCode.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CurrencyValue> {
        override fun createFromParcel(parcel: Parcel): CurrencyValue {
            // The nullable cast lets a null amount written by writeSerializable come back as null.
            val value = parcel.readSerializable() as BigDecimal?
            val currencyCode = parcelableCreator<CurrencyCode>().createFromParcel(parcel)
            return CurrencyValue(value, currencyCode)
        }

        override fun newArray(size: Int): Array<CurrencyValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyValue> = Creator()
    }
}
