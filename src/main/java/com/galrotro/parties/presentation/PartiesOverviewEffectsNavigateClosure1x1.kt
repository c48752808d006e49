/*
 * Turns a global navigation request from the parties overview into one call on the navigator held
 * by the effects object, run as a suspending block that receives a coroutine scope.
 */
package com.galrotro.parties.presentation

import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.contract.navigation.destination.MyTicketsNavDestination
import kotlinx.coroutines.CoroutineScope

internal class PartiesOverviewEffectsNavigateClosure1x1(
    private val globalNavigationRequest: PartiesOverviewMessage.Navigation.Global,
    private val effects: PartiesOverviewEffects,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Back goes to the go-back destination and MyTickets to the tickets destination built with
        // true; either way, each invocation issues one navigate call.
        when (globalNavigationRequest) {
            is PartiesOverviewMessage.Navigation.Global.Back -> {
                effects.navigator.navigate(GoBackNavDestination)
            }

            is PartiesOverviewMessage.Navigation.Global.MyTickets -> {
                effects.navigator.navigate(MyTicketsNavDestination(true))
            }
        }
    }
}
