/*
 * Wraps the interstitial-show callback in an oolong effect that forwards both optional client ids
 * when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserLoginInterstitialShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserLoginInterstitialShowAction
) {

    /**
     * Omitted ids arrive at the callback as null.
     */
    fun <T> userLoginInterstitialShowEffect(clientId: String? = null,nativeSixpackclientid: String? = null) = effect<T> {
        actionCallback.onUserLoginInterstitialShowAction(clientId,nativeSixpackclientid)
    }
}
