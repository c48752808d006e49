/*
 * Carries an optional meta block and optional user suggestions, and it can be converted with
 * kotlinx.serialization or sent through an Android Parcel. writeToParcel writes the meta, then a
 * presence int, then the suggestions' own fields. createFromParcel must read these values back in
 * exactly that order, or every later value is taken from the wrong place in the parcel.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.Serializable

@Serializable
data class UserSuggestionsResponse(
    var meta: Meta? = null,
    var suggestions: UserSuggestions? = null,
) : Parcelable {
    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(meta, flags)
        // Presence flag, followed by the suggestions when present
        if (suggestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            suggestions!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSuggestionsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<UserSuggestionsResponse> {
        override fun createFromParcel(parcel: Parcel): UserSuggestionsResponse {
            return UserSuggestionsResponse(
                parcel.readParcelable(UserSuggestionsResponse::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Consumes the fields that UserSuggestions.writeToParcel wrote, so the write
                    // and read sides must stay matched.
                    UserSuggestions.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<UserSuggestionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
