/*
 * A suspend function object that opens the add-tickets destination, passing the MlbAccountLinking
 * value it was built with as the destination's argument.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.contract.navigation.destination.AddTicketsNavDestination
import com.galrotro.domain.common.model.MlbAccountLinking
import kotlinx.coroutines.CoroutineScope

internal class MyTicketsEffectsNavigateToUploadTicketsClosure1x1(
    private val effects: MyTicketsEffects,
    private val mlbAccountLinking: MlbAccountLinking
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        effects.navigator.navigate(
            AddTicketsNavDestination(
                AddTicketsNavDestination.Args(
                    mlbAccountLinking
                )
            )
        )
    }
}
