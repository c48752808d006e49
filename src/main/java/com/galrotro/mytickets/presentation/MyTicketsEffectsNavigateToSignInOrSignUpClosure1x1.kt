/*
 * A suspend function object that, when run with a coroutine scope, opens the auth destination with
 * MY_TICKETS recorded as the UI origin for each of the five tracking enums.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.contract.navigation.destination.AuthNavDestination
import com.galrotro.java.tracker.TsmEnumUserAuthUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSmartlockUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.java.tracker.TsmEnumUserRegisterUiOrigin
import kotlinx.coroutines.CoroutineScope

internal class MyTicketsEffectsNavigateToSignInOrSignUpClosure1x1(
    private val effects: MyTicketsEffects
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The origins are passed by position, so their order must match the parameter order of
        // AuthNavDestination.Args; the scope argument is not used.
        val args = AuthNavDestination.Args(
            TsmEnumUserLoginUiOrigin.MY_TICKETS,
            TsmEnumUserAuthUiOrigin.MY_TICKETS,
            TsmEnumUserLoginSplashUiOrigin.MY_TICKETS,
            TsmEnumUserRegisterUiOrigin.MY_TICKETS,
            TsmEnumUserLoginSmartlockUiOrigin.MY_TICKETS
        )
        effects.navigator.navigate(AuthNavDestination(args))
    }
}
