package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Wraps an injected OnUserReferSelectAction so the selection can be issued as an oolong effect.
 */
public class OnUserReferSelectActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferSelectAction
) {

    /**
     * User Refer Select
     *
     * This method handles the select action of a refer.
     *
     * @param targetPackage - The package ID for the referred app to open.
     * @param referralType - Determines what action we should take.
     */
    public fun <T> userReferSelectEffect(
        targetPackage: String,
        referralType: TsmEnumUserReferReferralType
    ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect {
        // Passes targetPackage through unchecked, so an empty string reaches the callback as is;
        // runs only when the effect executes.
        actionCallback.onUserReferSelectAction(
            targetPackage = targetPackage,
            referralType = referralType
        )
    }
}
