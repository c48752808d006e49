package com.galrotro.android.sdk.auth

import android.content.Context
import android.content.Intent

import com.galrotro.android.sdk.GalroTro
import com.galrotro.domain.common.model.auth.AccessToken

/**
 * Each overload returns an Intent for the caller to start rather than starting the flow itself.
 */
interface OAuthFlowDelegate {
    /**
     * Open the OAuth flow using explicitly requested scopes
     */
    fun openOAuthFlow(context: Context, scopes: GalroTro.SgeOAuthScopes): Intent

    /**
     * Open the OAuth flow forcing re-auth of [AccessToken]
     */
    fun openOAuthFlow(context: Context, accessToken: AccessToken): Intent
}
