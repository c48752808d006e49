/*
 * Models a list of user accounts plus optional metadata, decoded from JSON through
 * kotlinx.serialization (snake_case keys mapped by SerialName) and passed between Android
 * components through hand-written Parcelable code. Each type writes its fields in a fixed order in
 * writeToParcel, and its private Parcel constructor reads them back in that same order; each
 * CREATOR calls that constructor. Nullable nested objects and the Meta status are written after an
 * int flag that tells the reader whether a body follows. Write and read orders must stay in step,
 * since one field added or moved on only one side shifts every later read.
 */
package com.galrotro.domain.common.model.user

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SgUserAccounts(
    val accounts: List<Account?>?,
    val meta: Meta? = null
) : Parcelable {
    @Serializable
    data class Account(
        @SerialName("client_types")
        val clientTypes: List<String?>?,
        @SerialName("crm_id")
        val crmId: String?,
        val domain: Domain?,
        val email: String?,
        @SerialName("first_name")
        val firstName: String?,
        @SerialName("last_name")
        val lastName: String?,
        val scope: String?,
        @SerialName("service_representative")
        val serviceRepresentative: ServiceRepresentative?
    ) : Parcelable {
        @Serializable
        data class Domain(
            val id: String?,
            val name: String?,
            val slug: String?
        ) : Parcelable {
            /**
             * Only strings here, and writeString accepts null, so no presence flags are needed;
             * the order is id, name, slug.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                writeString(name)
                writeString(slug)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Domain> = object : Parcelable.Creator<Domain> {
                    override fun createFromParcel(parcel: Parcel): Domain = Domain(parcel)

                    override fun newArray(size: Int): Array<Domain?> = arrayOfNulls(size)
                }
            }

            /**
             * Reads positionally in the order writeToParcel used; swapping two reads would
             * silently swap field values.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        @Serializable
        data class ServiceRepresentative(
            val email: String?,
            @SerialName("first_name")
            val firstName: String?,
            @SerialName("image_url")
            val imageUrl: String?,
            @SerialName("last_name")
            val lastName: String?,
            val phone: String?
        ) : Parcelable {
            /**
             * Five strings in declaration order, which the private constructor below must match
             * one for one.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(email)
                writeString(firstName)
                writeString(imageUrl)
                writeString(lastName)
                writeString(phone)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ServiceRepresentative> = object : Parcelable.Creator<ServiceRepresentative> {
                    override fun createFromParcel(parcel: Parcel): ServiceRepresentative = ServiceRepresentative(parcel)

                    override fun newArray(size: Int): Array<ServiceRepresentative?> = arrayOfNulls(size)
                }
            }

            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // Pairs with createStringArrayList in the constructor, which rebuilds the list
            // including a null list.
            writeStringList(clientTypes)
            writeString(crmId)
            // Nullable nested objects are prefixed with a 0/1 presence flag
            if (domain == null) {
                writeInt(0)
            } else {
                writeInt(1)
                domain.writeToParcel(parcel, flags)
            }
            writeString(email)
            writeString(firstName)
            writeString(lastName)
            writeString(scope)
            if (serviceRepresentative == null) {
                writeInt(0)
            } else {
                writeInt(1)
                serviceRepresentative.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Account> = object : Parcelable.Creator<Account> {
                override fun createFromParcel(parcel: Parcel): Account = Account(parcel)

                override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
            }
        }

        /**
         * Arguments follow the write order; the two flag tests are written as == 0 and != 0, but
         * each treats 0 as absent.
         */
        private constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Domain.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) ServiceRepresentative.CREATOR.createFromParcel(parcel) else null
        )
    }

    @Serializable
    data class Meta(
        val status: Int?
    ) : Parcelable {
        /**
         * status is a nullable Int, which writeInt cannot carry alone, so a flag comes first; for
         * example, status 7 writes the ints 1 then 7, while null writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
                override fun createFromParcel(parcel: Parcel): Meta = Meta(parcel)

                override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Presence flag, then size, then a presence flag per element
        if (accounts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size lets the reader rebuild the list; for example, [a, null] writes 1, 2, 1,
            // the fields of a, then 0.
            writeInt(accounts.size)
            for (account in accounts) {
                if (account == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    account.writeToParcel(parcel, flags)
                }
            }
        }
        // meta is written after every account entry, so the reader reaches its flag only after
        // consuming the whole list.
        if (meta == null) {
            writeInt(0)
        } else {
            writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of these types write file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SgUserAccounts> = object : Parcelable.Creator<SgUserAccounts> {
            override fun createFromParcel(parcel: Parcel): SgUserAccounts = SgUserAccounts(parcel)

            override fun newArray(size: Int): Array<SgUserAccounts?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() != 0) Meta.CREATOR.createFromParcel(parcel) else null
    )
}
