/*
 * Declares ways to open OAuth in a Chrome tab from an Activity, optionally with custom scopes.
 */
package com.galrotro.android.sdk.auth

import android.app.Activity

import com.galrotro.android.sdk.GalroTro

interface OAuthClientPrivate {
    fun openChromeTabWithAuth(activity: Activity)
    fun openChromeTabWithAuth(activity: Activity, customScopes: GalroTro.SgeOAuthScopes)
}
