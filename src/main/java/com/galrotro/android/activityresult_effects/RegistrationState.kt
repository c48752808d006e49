/*
 * Tracks whether an activity result contract is still waiting to be registered or already has a
 * launcher. Both states keep the contract; only Registered also holds an ActivityResultLauncher
 * for the same input type, so code that launches must match on Registered first.
 */
package com.galrotro.android.activityresult_effects

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

// States to control the registration of contracts
internal sealed class RegistrationState<I, O>(open val contract: ActivityResultContract<I, O>) {
    data class Unregistered<I, O>(override val contract: ActivityResultContract<I, O>) :
        RegistrationState<I, O>(contract)

    data class Registered<I, O>(
        override val contract: ActivityResultContract<I, O>,
        val launcher: ActivityResultLauncher<I>
    ) : RegistrationState<I, O>(contract)
}
