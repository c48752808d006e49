/*
 * Wraps a non-empty ProtectedString as an access token that can cross Android parcels and kotlinx
 * serialization. The parcel holds only the wrapped value, which ProtectedString writes and its
 * CREATOR reads back, so the two sides must stay in step.
 */
package com.galrotro.domain.common.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.constraint.isEmpty
import kotlinx.serialization.Serializable

/**
 * Represents an opaque access token.
 *
 * Immutable by design. toString is redacted so the secret is never leaked to log sites.
 */
@Serializable(with = AccessTokenSerializer::class)
public data class AccessToken(
    val value: ProtectedString,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        value.writeToParcel(parcel, flags)
    }

    override fun toString(): String = "[redacted]"

    init {
        // Every construction path passes this check, including CREATOR and the serializer, so
        // empty input throws IllegalArgumentException.
        require(!value.isEmpty()) { "AccessToken value cannot be empty" }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccessToken> =
            object : Parcelable.Creator<AccessToken> {
                override fun createFromParcel(parcel: Parcel): AccessToken =
                    AccessToken(ProtectedString.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<AccessToken?> = arrayOfNulls(size)
            }
    }
}
