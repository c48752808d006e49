package com.galrotro.android.activityresult_effects

import androidx.activity.result.contract.ActivityResultContract

import kotlinx.coroutines.CoroutineScope

/**
 * Bridges activity-result contracts to coroutines so results can be awaited instead of handled in
 * callbacks.
 */
interface ActivityResultManager {
    /**
     * Registers [contract] under [key] and returns a suspending callable that launches it and awaits its result.
     *
     * @param key Key to associate with the results.
     *
     * @param contract Abstract contract for communicating to other Activities for results.
     *
     * @return Callable representing activity result collection pipeline.
     */
    fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>
    ): suspend CoroutineScope.(I) -> O?
}
