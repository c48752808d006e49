/*
 * Builds the Authorization header value: a token whose nested value is abc yields "token abc".
 */
package com.galrotro.api.model

import com.galrotro.domain.common.model.auth.AccessToken

object Headers {
    const val AUTHORIZATION = "Authorization"

    fun buildGalroTroAuthorizationTokenHeader(token: AccessToken): String {
        return "token ${token.value.value}"
    }
}
