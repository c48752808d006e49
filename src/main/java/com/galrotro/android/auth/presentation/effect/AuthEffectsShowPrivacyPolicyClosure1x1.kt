/*
 * Opens the privacy policy in a custom tab, using a URL chosen from the locale string through
 * Constants.Urls.getPrivacyPolicy.
 */
package com.galrotro.android.auth.presentation.effect

import com.galrotro.android.constants.Constants
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import kotlinx.coroutines.CoroutineScope

internal class AuthEffectsShowPrivacyPolicyClosure1x1(
    private val effects: AuthEffects,
    private val localeString: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The URL object is turned into the plain string that CustomTabNavDestination takes.
        effects.navigator.navigate(
            CustomTabNavDestination(
                Constants.Urls.getPrivacyPolicy(localeString).toString()
            )
        )
    }
}
