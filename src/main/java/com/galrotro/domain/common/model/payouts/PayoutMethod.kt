/*
 * PayoutMethod is decoded from JSON, with dateOfBirth read by DateOfBirthSerializer, and is
 * parcelled by hand. writeToParcel and CREATOR.createFromParcel must stay in the same field order.
 * id and funding are required and are asserted non-null on read. entityType travels as its enum
 * constant name. Nested parcelables are written with their class names and resolved with
 * PayoutMethod's class loader.
 */
package com.galrotro.domain.common.model.payouts

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.DateOfBirthSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A way the user is paid for tickets sold (a bank account or site credit), with the owner's
 * details that the payout provider needs.
 */
@Serializable
data class PayoutMethod(
    val id: String,
    @SerialName("display_name")
    val displayName: String? = null,
    val description: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val funding: PayoutMethodFunding,
    val address: PayoutMethodAddress? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val email: String? = null,
    @SerialName("date_of_birth")
    @Serializable(with = DateOfBirthSerializer::class)
    val dateOfBirth: Date? = null,
    @SerialName("entity_type")
    val entityType: PayoutMethodEntityType = PayoutMethodEntityType.UNKNOWN,
    @SerialName("business_info")
    val businessInfo: PayoutBusinessInfoResponse? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is non-null, which lets the reader assert readString()!!.
        dest.writeString(id)
        dest.writeString(displayName)
        dest.writeString(description)
        dest.writeString(imageUrl)
        // funding is required, so the reader asserts the readParcelable result with !!. This holds
        // only because a non-null funding is always written here.
        dest.writeParcelable(funding, flags)
        dest.writeParcelable(address, flags)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        // The Date goes through Java serialization, and a null dateOfBirth reads back as null.
        dest.writeSerializable(dateOfBirth)
        // Stored by constant name. valueOf throws IllegalArgumentException for a name that matches
        // no constant, so this field must always hold a real PayoutMethodEntityType.
        dest.writeString(entityType.name)
        dest.writeParcelable(businessInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutMethod> = object : Parcelable.Creator<PayoutMethod> {
            override fun createFromParcel(parcel: Parcel): PayoutMethod {
                // The loader is fetched once and reused for the funding, address and businessInfo
                // reads.
                val loader = PayoutMethod::class.java.classLoader
                return PayoutMethod(
                    id = parcel.readString()!!,
                    displayName = parcel.readString(),
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    funding = parcel.readParcelable(loader)!!,
                    address = parcel.readParcelable(loader),
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    email = parcel.readString(),
                    dateOfBirth = parcel.readSerializable() as Date?,
                    entityType = PayoutMethodEntityType.valueOf(parcel.readString()!!),
                    businessInfo = parcel.readParcelable(loader),
                )
            }

            // Gives a typed array of the requested size, filled with nulls.
            override fun newArray(size: Int): Array<PayoutMethod?> = arrayOfNulls(size)
        }
    }
}
