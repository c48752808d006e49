/*
 * Turns a connected accounts show event into an Oolong effect that calls the injected
 * OnConnectedAccountsShowAction when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/** An effect service which has a single effect function, for submitting ConnectedAccountsShowAction */
class OnConnectedAccountsShowActionEffectService @Inject constructor(
    private val actionCallback: OnConnectedAccountsShowAction,
) {
    /**
     * All three counts default to null. Calling this with no arguments still yields an effect that
     * reports the event with every count null.
     */
    fun <T : Any> connectedAccountsShowEffect(
        numSgeAccounts: Long? = null,
        numMlbAccounts: Long? = null,
        numConnectedMlbAccounts: Long? = null,
    ) = effect<T> {
        // Each count is forwarded by name and unchanged, so a null stays null.
        actionCallback.onConnectedAccountsShowAction(
            numSgeAccounts = numSgeAccounts,
            numMlbAccounts = numMlbAccounts,
            numConnectedMlbAccounts = numConnectedMlbAccounts,
        )
    }
}
