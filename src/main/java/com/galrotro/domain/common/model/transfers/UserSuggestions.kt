/*
 * Holds two nullable lists of SgUser, strangers and friends, which kotlinx serialization loads and
 * Android passes as a Parcel. Each list is written as a flag (0 for null, 1 otherwise), then its
 * size, then each user in order through SgUser's own parcel methods. createFromParcel reads the
 * same sequence back, so a null list and an empty list stay distinct.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.SgUser
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class UserSuggestions(
    @JvmField
    val strangers: List<SgUser>? = mutableListOf(),
    @JvmField
    val friends: List<SgUser>? = mutableListOf(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val strangers = strangers
        if (strangers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, two strangers write 1, 2 and then two user records, while an empty list
            // writes 1, 0 and no records.
            dest.writeInt(strangers.size)
            strangers.forEach { sgUser ->
                sgUser.writeToParcel(dest, flags)
            }
        }

        val friends = friends
        if (friends == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(friends.size)
            friends.forEach { sgUser ->
                sgUser.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserSuggestions> {

        /**
         * Reads strangers before friends to match the write order, and treats any flag other than
         * 0 as a present list.
         */
        override fun createFromParcel(parcel: Parcel): UserSuggestions {
            val strangers: List<SgUser>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The loop reads exactly the number of user records given by the size, so the
                    // friends flag is read from the right position.
                    ArrayList<SgUser>(size).apply {
                        repeat(size) {
                            add(SgUser.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            val friends: List<SgUser>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<SgUser>(size).apply {
                        repeat(size) {
                            add(SgUser.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            return UserSuggestions(
                strangers = strangers,
                friends = friends,
            )
        }

        override fun newArray(size: Int): Array<UserSuggestions?> = arrayOfNulls(size)
    }
}
