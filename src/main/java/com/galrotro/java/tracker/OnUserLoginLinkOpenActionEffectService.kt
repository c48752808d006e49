/*
 * Gives callers an oolong effect that calls the injected link-open callback when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserLoginLinkOpenActionEffectService @Inject constructor(
    private val actionCallback: OnUserLoginLinkOpenAction
) {

    /**
     * No arguments are needed, and no message is dispatched.
     */
    fun <T> userLoginLinkOpenEffect() = effect<T> {
        actionCallback.onUserLoginLinkOpenAction()
    }
}
