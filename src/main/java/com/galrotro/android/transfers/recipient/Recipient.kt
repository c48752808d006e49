/*
 * Models who a transfer can go to as a sealed Parcelable hierarchy: no choice, an SgUser, a device
 * contact reached by email or phone, or a bare email address or phone number. Each concrete type
 * has its own @JvmField CREATOR and writeToParcel, and each reader consumes fields in exactly the
 * order its writer emits them. Local adds a shared id, an optional image and a name, and derives
 * handle from whichever contact field its subtype holds.
 */
package com.galrotro.android.transfers.recipient

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.SgUser

sealed class Recipient : Parcelable {
    /**
     * None is a singleton, so parceling it back yields the same object, which keeps identity and
     * equality checks against Recipient.None working after a round trip.
     */
    object None : Recipient() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Consumes the one int that writeToParcel emits so the parcel position stays
                // aligned for whatever is read next; the value itself is ignored.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data class User(val user: SgUser) : Recipient() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    // The nested user is read with this class's loader; the !! throws if a null
                    // was written in its place.
                    return User(parcel.readParcelable(User::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(this.user, flags)
        }
    }

    sealed class Local : Recipient() {
        abstract val id: Long
        abstract val imageUri: Uri?
        abstract val name: String

        /**
         * The when needs no else because Local is sealed and Email and Phone are its only
         * subclasses; adding another subclass fails compilation until it is handled here.
         */
        val handle: String
            get() = when (this) {
                is Email -> address
                is Phone -> number
            }

        data class Email(
            override val id: Long,
            override val imageUri: Uri?,
            override val name: String,
            val address: String
        ) : Local() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Email> {
                    override fun createFromParcel(parcel: Parcel): Email {
                        // Arguments are read in the order writeToParcel writes them (id, imageUri,
                        // name, address); a null imageUri comes back as null, while either string
                        // arriving null makes !! throw.
                        return Email(parcel.readLong(), parcel.readParcelable(Email::class.java.classLoader), parcel.readString()!!, parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Email?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * This field order is the contract with createFromParcel above; changing one side
             * without the other misreads every following field.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(this.id)
                out.writeParcelable(this.imageUri, flags)
                out.writeString(this.name)
                out.writeString(this.address)
            }
        }

        data class Phone(
            override val id: Long,
            override val imageUri: Uri?,
            override val name: String,
            val number: String
        ) : Local() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Phone> {
                    override fun createFromParcel(parcel: Parcel): Phone {
                        // Same read order as Local.Email, with number in the place of address.
                        return Phone(parcel.readLong(), parcel.readParcelable(Phone::class.java.classLoader), parcel.readString()!!, parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Phone?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(this.id)
                out.writeParcelable(this.imageUri, flags)
                out.writeString(this.name)
                out.writeString(this.number)
            }
        }
    }

    /**
     * A separate type from Local.Email despite the shared simple name: it holds only the address,
     * with no contact id, image or name.
     */
    data class Email(val address: String) : Recipient() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel): Email {
                    return Email(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Email?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.address)
        }
    }

    /**
     * Likewise separate from Local.Phone, holding only the number.
     */
    data class Phone(val number: String) : Recipient() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Phone> {
                override fun createFromParcel(parcel: Parcel): Phone {
                    return Phone(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Phone?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.number)
        }
    }
}
