/*
 * Parses the query parameters of an OAuth redirect intent's data URI into a response, wrapping the
 * code in ProtectedString.
 */
package com.galrotro.android.sdk.user

import android.content.Intent
import com.galrotro.domain.common.constraint.ProtectedString

public data class OAuthResponse(
    val code: ProtectedString?,
    val error: String? = null,
    val errorDescription: String? = null,
) {
    /**
     * Only error counts here; an error description on its own reports no error.
     */
    public fun hasError(): Boolean = error != null

    public companion object {
        @JvmStatic
        public fun from(intent: Intent): OAuthResponse? {

            val code = intent.data?.getQueryParameter("code")
            val error = intent.data?.getQueryParameter("error")
            val errorDescription = intent.data?.getQueryParameter("error_description")

            // When all three are absent, including when the intent has no data URI, the result is
            // null rather than an empty response.
            if (code == null && error == null && errorDescription == null) {
                return null
            }

            return OAuthResponse(
                code = code?.let { ProtectedString(it) },
                error = error,
                errorDescription = errorDescription,
            )
        }
    }
}
