package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Wraps an injected OnUserRecoupmentSelectAction so the selection can be issued as an oolong
 * effect.
 */
public class OnUserRecoupmentSelectActionEffectService @Inject constructor(
    private val actionCallback: OnUserRecoupmentSelectAction
) {

    /**
     * User Recoupment Select
     *
     * This method handles the select action of a recoupment.
     *
     * @param hasRecoupmentMethod - Determines if a user has recoupment method.
     * @param paymentMethodToken - Determines payment method token.
     * @param uiOrigin - Determines where the action was initiated.
     */
    public fun <T> userRecoupmentSelectEffect(
        hasRecoupmentMethod: Boolean,
        paymentMethodToken: String? = null,
        uiOrigin: TsmEnumUserRecoupmentUiOrigin? = null
    ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect {
        // Forwards the arguments unchanged when the effect runs; the token is passed as given, and
        // no message is dispatched afterwards.
        actionCallback.onUserRecoupmentSelectAction(
            hasRecoupmentMethod = hasRecoupmentMethod,
            paymentMethodToken = paymentMethodToken,
            uiOrigin = uiOrigin
        )
    }
}
