/*
 * Holds a default flag and a token that is serialized under "token" but stored wrapped in
 * ProtectedString; the public token property unwraps it on read and rewraps it on write.
 */
package com.galrotro.api.model.response

import android.os.Parcelable
import com.galrotro.domain.common.constraint.ProtectedString
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class DeletePaymentMethodResponse(
    var default: Boolean? = false,
    @SerialName(value = "token")
    private var _token: ProtectedString? = null,
) : Parcelable {
    // Plain-string view of the protected token.
    var token: String?
        get() = _token?.value
        set(value) {
            // A null assignment clears the stored token instead of wrapping null.
            _token = value?.let { ProtectedString(it) }
        }
}
