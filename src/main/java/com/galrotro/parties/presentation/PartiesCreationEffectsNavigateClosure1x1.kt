/*
 * Handles a navigation request: a dismiss request sends the shared navigator back one destination.
 */
package com.galrotro.parties.presentation

import com.galrotro.contract.navigation.destination.GoBackNavDestination
import kotlinx.coroutines.CoroutineScope

internal class PartiesCreationEffectsNavigateClosure1x1(
    private val navigationRequest: PartiesCreationMessage.Navigation.Request,
    private val effects: PartiesCreationEffects,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any request other than Dismiss does nothing, and the coroutine scope is never used.
        if (navigationRequest is PartiesCreationMessage.Navigation.Request.Dismiss) {
            effects.navigator.navigate(GoBackNavDestination)
        }
    }
}
