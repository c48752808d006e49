/*
 * Wraps a SupportInfo as the top-level support response. It adds nothing to the parcel: writing
 * delegates to SupportInfo, and Creator rebuilds the wrapper by reading that same layout through
 * SupportInfo.CREATOR, so both must keep one format.
 */
package com.galrotro.domain.common.model.support

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Support information response
 */
@Serializable
data class SupportInfoResponse(
    val support: SupportInfo
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        support.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SupportInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SupportInfoResponse {
            return SupportInfoResponse(SupportInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SupportInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportInfoResponse> = Creator()
    }
}
