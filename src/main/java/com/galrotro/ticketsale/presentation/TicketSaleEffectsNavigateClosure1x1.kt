/*
 * Wraps a navigation request as a suspendable action on a CoroutineScope, which it ignores;
 * invoking it passes the stored destination to the effects' navigator.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.contract.navigation.destination.NavDestination
import kotlinx.coroutines.CoroutineScope

/**
 * Navigates to the given destination.
 */
internal class TicketSaleEffectsNavigateClosure1x1(
    private val effects: TicketSaleEffects,
    private val destination: NavDestination
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effects.navigator.navigate(destination)
    }
}
