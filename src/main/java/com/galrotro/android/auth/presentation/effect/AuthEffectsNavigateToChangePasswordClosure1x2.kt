/*
 * A suspend function object that runs two navigations in turn on the navigator held by the given
 * AuthEffects, passing the recovery code on to the auth destination.
 */
package com.galrotro.android.auth.presentation.effect

import com.galrotro.contract.navigation.destination.AuthNavDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.domain.common.constraint.ProtectedString
import kotlinx.coroutines.CoroutineScope

// Leaves the current screen, then reopens auth with only the recovery code set
internal class AuthEffectsNavigateToChangePasswordClosure1x2(
    private val effects: AuthEffects,
    private val recoveryCode: ProtectedString,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before the auth navigation, so the auth destination opens only after the current
        // screen is left.
        effects.navigator.navigate(GoBackNavDestination)

        // Only changePasswordRecoveryCode is passed, so every other Args parameter takes its
        // declared default.
        effects.navigator.navigate(
            AuthNavDestination(
                AuthNavDestination.Args(
                    changePasswordRecoveryCode = recoveryCode,
                )
            )
        )
    }
}
