/*
 * Effect that passes the captured destination to the navigator held by effects. The coroutine
 * scope argument is unused and no message is dispatched.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.contract.navigation.destination.NavDestination
import kotlinx.coroutines.CoroutineScope

internal class BulkTicketSaleEffectsNavigateClosure1x1(
    private val effects: BulkTicketSaleEffects,
    private val destination: NavDestination,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effects.navigator.navigate(destination)
    }
}
