/*
 * Registers an activity result contract under a key and returns a Launcher that starts it.
 */
package com.galrotro.android.activityresult_effects

import androidx.activity.result.contract.ActivityResultContract

interface ActivityResultEffectFactory {
    fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>
    ): Launcher<I, O>
}
