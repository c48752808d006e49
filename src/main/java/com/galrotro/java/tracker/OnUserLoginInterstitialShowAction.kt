/*
 * Callback contract for showing the login interstitial, with both client ids optional.
 */
package com.galrotro.java.tracker

interface OnUserLoginInterstitialShowAction {
    fun onUserLoginInterstitialShowAction(clientId: String? = null,nativeSixpackclientid: String? = null)
}
