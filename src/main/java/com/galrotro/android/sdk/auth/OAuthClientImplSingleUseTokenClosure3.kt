/*
 * Maps a single-use token response to its token string as a plain function object.
 */
package com.galrotro.android.sdk.auth

import com.galrotro.api.model.response.SingleUseTokenResponse

/**
 * Extracts the token from a [SingleUseTokenResponse].
 */
internal object OAuthClientImplSingleUseTokenClosure3 : (SingleUseTokenResponse) -> String {
    override fun invoke(response: SingleUseTokenResponse): String {
        val (singleUseTokens) = response
        // Throws NullPointerException when the response carries no token.
        return singleUseTokens!!
    }
}
