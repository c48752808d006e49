/*
 * Wraps an SgUser as a parcelable UserViewModel. Names, photo and transfer targets are all read
 * from the wrapped user. Parcelling writes and reads only that user, so the wrapper carries no
 * other state.
 */
package com.galrotro.android.social

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.galrotro.android.transfer.PotentialTransferTarget
import com.galrotro.android.transfer.UserViewModel
import com.galrotro.domain.common.model.SgUser

data class GalroTroUserViewModel(val user: SgUser) : UserViewModel, Parcelable {

    /**
     * Falls back to the username when fullName is null or empty, so "" yields the username.
     */
    override fun displayName(): String? = user.fullName.let {
        when {
            it.isNullOrEmpty() -> user.username
            else -> it
        }
    }

    override fun getFirstName(): String? = user.firstName

    override fun getLastName(): String? = user.lastName

    /**
     * An empty default image string becomes null, so userImage never parses an empty URI.
     */
    override fun getDefaultPhoto(): String? = user.images?.defaultImage?.let {
        when (it.isEmpty()) {
            true -> null
            else -> it
        }
    }

    override fun transferTargets(): PotentialTransferTarget = PotentialTransferTarget.fromUser(user)

    override fun userImage(): Uri? = defaultPhoto?.let(Uri::parse)

    /**
     * compareValues orders null display names before non-null ones.
     */
    override fun compareTo(other: UserViewModel): Int = compareValues(displayName(), other.displayName())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(user, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalroTroUserViewModel> =
            object : Parcelable.Creator<GalroTroUserViewModel> {
                override fun createFromParcel(input: Parcel): GalroTroUserViewModel =
                    GalroTroUserViewModel(input.readParcelable(GalroTroUserViewModel::class.java.classLoader))

                override fun newArray(size: Int): Array<GalroTroUserViewModel?> = arrayOfNulls(size)
            }
    }
}
