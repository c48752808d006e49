/*
 * Defines a navigation destination that carries the state of a payout setup form, and writes that
 * state to and reads it from an Android Parcel by hand. Args holds personal, address, tax and bank
 * Field values, flags and enum choices, with an optional nested BusinessInformation block. Each
 * writeToParcel and its CREATOR must use the same order and value types, because a Parcel stores
 * no field names. Enums are stored as their name strings and rebuilt with valueOf. A companion
 * extension builds BusinessInformation from a PayoutBusinessInfoResponse, using empty Fields
 * wherever the response has no value.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.sdk.payout.DateOfBirthField
import com.galrotro.android.sdk.payout.Field
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutBusinessInfoResponse
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements
import java.util.Locale

/**
 * Wraps a single Args value, which holds everything the destination passes along.
 */
data class PayoutNavDestination(val args: Args) : SharedDestination {

    /**
     * Fields and dateOfBirth default to empty instances, and businessInformation and the other
     * nullable values default to null. bankSupportedCountries, country, entityType, the two
     * acceptance flags, uiOrigin and fundingType have no default and must be supplied.
     */
    data class Args(
        val bankSupportedCountries: List<PayoutBankSupportedCountry>,
        val firstName: Field = Field(),
        val lastName: Field = Field(),
        val email: Field = Field(),
        val dateOfBirth: DateOfBirthField = DateOfBirthField(),
        val address1: Field = Field(),
        val address2: Field = Field(),
        val locality: Field = Field(),
        val region: Field = Field(),
        val postalCode: Field = Field(),
        val taxId: Field = Field(),
        val bankAccount: Field = Field(),
        val bankRouting: Field = Field(),
        val country: PayoutCountry,
        val businessInformation: BusinessInformation? = null,
        val entityType: PayoutMethodEntityType,
        val hasAcceptedStripeTos: Boolean,
        val hasAssertedNotUsTaxable: Boolean,
        val isEditingBankAccount: Boolean = false,
        val existingPayoutMethodId: String? = null,
        val outstandingRequirements: PrelistOutstandingRequirements? = null,
        val uiOrigin: PayoutUiOrigin,
        val fundingType: PayoutMethodFundingType,
    ) : Parcelable {

        /**
         * A business block whose Fields default to empty and whose country defaults to
         * PayoutCountry.USA when none is given.
         */
        data class BusinessInformation(
            val name: Field = Field(),
            val taxId: Field = Field(),
            val address1: Field = Field(),
            val address2: Field = Field(),
            val locality: Field = Field(),
            val region: Field = Field(),
            val postalCode: Field = Field(),
            val country: PayoutCountry = PayoutCountry.USA
        ) : Parcelable {
            /**
             * Writes the seven Fields in declaration order and then the country, and
             * createFromParcel reads them back in that same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(name, flags)
                parcel.writeParcelable(taxId, flags)
                parcel.writeParcelable(address1, flags)
                parcel.writeParcelable(address2, flags)
                parcel.writeParcelable(locality, flags)
                parcel.writeParcelable(region, flags)
                parcel.writeParcelable(postalCode, flags)
                // The country is stored by its enum name, so valueOf on read throws
                // IllegalArgumentException if that name no longer matches a PayoutCountry
                // constant.
                parcel.writeString(country.name)
            }

            /**
             * Returns 0, so no special content such as file descriptors is declared.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BusinessInformation> = object : Parcelable.Creator<BusinessInformation> {
                    override fun createFromParcel(parcel: Parcel): BusinessInformation {
                        // The arguments are positional, so the seven reads fill name through
                        // postalCode in the order they were written. Each !! throws a
                        // NullPointerException if its slot held a null Parcelable.
                        return BusinessInformation(
                            parcel.readParcelable(BusinessInformation::class.java.classLoader)!!,
                            parcel.readParcelable(BusinessInformation::class.java.classLoader)!!,
                            parcel.readParcelable(BusinessInformation::class.java.classLoader)!!,
                            parcel.readParcelable(BusinessInformation::class.java.classLoader)!!,
                            parcel.readParcelable(BusinessInformation::class.java.classLoader)!!,
                            parcel.readParcelable(BusinessInformation::class.java.classLoader)!!,
                            parcel.readParcelable(BusinessInformation::class.java.classLoader)!!,
                            PayoutCountry.valueOf(parcel.readString()!!)
                        )
                    }

                    // Supports array creation as the Parcelable.Creator contract requires, and
                    // every slot starts as null.
                    override fun newArray(size: Int): Array<BusinessInformation?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * A null response gives null. A missing name, tax id or address part becomes
                 * Field(""). With address country "CA" the result is CANADA, and with "US" it is
                 * USA.
                 */
                fun PayoutBusinessInfoResponse?.toBusinessInfoNavArgs(): BusinessInformation? = this?.let { response ->
                    BusinessInformation(
                        name = Field(response.name ?: ""),
                        taxId = Field(response.taxId ?: ""),
                        address1 = Field(response.address?.address1 ?: ""),
                        address2 = Field(response.address?.address2 ?: ""),
                        locality = Field(response.address?.locality ?: ""),
                        region = Field(response.address?.region ?: ""),
                        postalCode = Field(response.address?.postalCode ?: ""),
                        // Unknown or missing countries fall back to the US
                        country = when (response.address?.country ?: "") {
                            Locale.CANADA.country -> PayoutCountry.CANADA
                            Locale.US.country -> PayoutCountry.USA
                            else -> PayoutCountry.USA
                        }
                    )
                }
            }
        }

        /**
         * Layout: list size and items, twelve Fields including dateOfBirth, country name, business
         * flag and optional block, entityType, three boolean ints, the nullable id,
         * outstandingRequirements, uiOrigin and fundingType. Any change here must be mirrored in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size goes first so the reader knows how many items follow. An empty list writes
            // only 0.
            parcel.writeInt(bankSupportedCountries.size)
            for (item in bankSupportedCountries) {
                parcel.writeParcelable(item, flags)
            }
            parcel.writeParcelable(firstName, flags)
            parcel.writeParcelable(lastName, flags)
            parcel.writeParcelable(email, flags)
            parcel.writeParcelable(dateOfBirth, flags)
            parcel.writeParcelable(address1, flags)
            parcel.writeParcelable(address2, flags)
            parcel.writeParcelable(locality, flags)
            parcel.writeParcelable(region, flags)
            parcel.writeParcelable(postalCode, flags)
            parcel.writeParcelable(taxId, flags)
            parcel.writeParcelable(bankAccount, flags)
            parcel.writeParcelable(bankRouting, flags)
            parcel.writeString(country.name)
            // Writes a presence marker, 0 for null and 1 for present. The block is then written
            // inline through its own writeToParcel rather than writeParcelable, so no class name
            // is stored, and the reader must call BusinessInformation.CREATOR directly.
            if (businessInformation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                businessInformation.writeToParcel(parcel, flags)
            }
            parcel.writeString(entityType.name)
            // Booleans are stored as 1 or 0 and read back as true for any value other than 0.
            parcel.writeInt(if (hasAcceptedStripeTos) 1 else 0)
            parcel.writeInt(if (hasAssertedNotUsTaxable) 1 else 0)
            parcel.writeInt(if (isEditingBankAccount) 1 else 0)
            // writeString accepts null, and readString returns it, so a missing payout method id
            // stays null.
            parcel.writeString(existingPayoutMethodId)
            // outstandingRequirements may be null, and it is the only Parcelable read back without
            // !!.
            parcel.writeParcelable(outstandingRequirements, flags)
            parcel.writeString(uiOrigin.name)
            parcel.writeString(fundingType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun createFromParcel(parcel: Parcel): Args {
                    // Reads exactly the stored count of items before any Field. For example, a
                    // count of 2 reads two PayoutBankSupportedCountry values, and the next read is
                    // firstName.
                    val bankSupportedCountries = mutableListOf<PayoutBankSupportedCountry>()
                    val bankSupportedCountriesCount = parcel.readInt()
                    for (i in 0 until bankSupportedCountriesCount) {
                        bankSupportedCountries.add(parcel.readParcelable(Args::class.java.classLoader)!!)
                    }

                    // Kotlin evaluates named arguments in the order they are written, so the order
                    // of this argument list is the read order and must match writeToParcel, even
                    // though names are used.
                    return Args(
                        bankSupportedCountries = bankSupportedCountries,
                        firstName = parcel.readParcelable(Args::class.java.classLoader)!!,
                        lastName = parcel.readParcelable(Args::class.java.classLoader)!!,
                        email = parcel.readParcelable(Args::class.java.classLoader)!!,
                        dateOfBirth = parcel.readParcelable(Args::class.java.classLoader)!!,
                        address1 = parcel.readParcelable(Args::class.java.classLoader)!!,
                        address2 = parcel.readParcelable(Args::class.java.classLoader)!!,
                        locality = parcel.readParcelable(Args::class.java.classLoader)!!,
                        region = parcel.readParcelable(Args::class.java.classLoader)!!,
                        postalCode = parcel.readParcelable(Args::class.java.classLoader)!!,
                        taxId = parcel.readParcelable(Args::class.java.classLoader)!!,
                        bankAccount = parcel.readParcelable(Args::class.java.classLoader)!!,
                        bankRouting = parcel.readParcelable(Args::class.java.classLoader)!!,
                        country = PayoutCountry.valueOf(parcel.readString()!!),
                        businessInformation = if (parcel.readInt() == 0) null else BusinessInformation.CREATOR.createFromParcel(parcel),
                        entityType = PayoutMethodEntityType.valueOf(parcel.readString()!!),
                        hasAcceptedStripeTos = parcel.readInt() != 0,
                        hasAssertedNotUsTaxable = parcel.readInt() != 0,
                        isEditingBankAccount = parcel.readInt() != 0,
                        existingPayoutMethodId = parcel.readString(),
                        outstandingRequirements = parcel.readParcelable(Args::class.java.classLoader),
                        uiOrigin = PayoutUiOrigin.valueOf(parcel.readString()!!),
                        fundingType = PayoutMethodFundingType.valueOf(parcel.readString()!!),
                    )
                }

                // Same array contract as BusinessInformation's creator, returning an array of the
                // requested size with every slot null.
                override fun newArray(size: Int): Array<Args?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
