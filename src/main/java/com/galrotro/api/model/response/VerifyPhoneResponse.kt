/*
 * Holds the server's reply to a phone verification request, which kotlinx.serialization can decode
 * and Android can pass between components as a Parcelable. The errors property turns the meta
 * status and the message into an ApiError, while parcelling writes meta and then message, which
 * createFromParcel reads back in that same order.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider
import com.galrotro.domain.common.model.response.meta.Meta

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneResponse(
    var meta: Meta?,
    var message: String?
) : ApiErrorProvider, Parcelable {

    /**
     * Always yields exactly one ApiError, even when message is null; a null meta gives status 0.
     */
    override val errors: List<ApiError>
        get() = listOf(
            ApiError.Builder(meta?.status ?: 0, message)
                .build()
        )

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VerifyPhoneResponse> = object : Parcelable.Creator<VerifyPhoneResponse> {
            override fun createFromParcel(source: Parcel): VerifyPhoneResponse {
                // Must read in the order writeToParcel writes: meta first, then message.
                val meta: Meta? = source.readParcelable(VerifyPhoneResponse::class.java.classLoader)
                val message: String? = source.readString()
                return VerifyPhoneResponse(meta, message)
            }

            override fun newArray(size: Int): Array<VerifyPhoneResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(meta, flags)
        dest.writeString(message)
    }
}
