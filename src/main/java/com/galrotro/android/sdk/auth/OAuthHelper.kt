/*
 * Builds the HTTPS authorization URL for an OAuth code flow with a PKCE code challenge. The
 * client, redirect, scopes and challenge are all carried as query parameters.
 */
package com.galrotro.android.sdk.auth

import android.net.Uri
import android.text.TextUtils

import com.galrotro.android.ClientId
import com.galrotro.android.sdk.GalroTro

internal object OAuthHelper {

    fun getOAuthUrl(
        clientId: ClientId,
        redirectUri: GalroTro.SgeOAuthRedirectUri?,
        scopes: GalroTro.SgeOAuthScopes,
        codeChallenge: String,
        codeChallengeMethod: String,
        instanceName: GalroTro.SgeInstanceName?,
    ): String {
        // A null redirect URI still sends redirect_uri with an empty value. Scopes are joined with
        // commas, so [a, b] becomes "a,b" before the builder percent-encodes it.
        val url: Uri.Builder = Uri.Builder()
            .scheme("https")
            .authority("galrotro.com")
            .path("oauth2")
            .appendQueryParameter("client_id", clientId.value)
            .appendQueryParameter("redirect_uri", redirectUri?.value?.toString() ?: "")
            .appendQueryParameter("scope", TextUtils.join(",", scopes.value))
            .appendQueryParameter("code_challenge", codeChallenge)
            .appendQueryParameter("code_challenge_method", codeChallengeMethod)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("force_auth_confirmation", "true")

        // The slug parameter is added only when an instance name is given.
        instanceName?.let {
            url.appendQueryParameter("create_crm_domain_slug", it.value)
        }

        return url.build().toString()
    }
}
