/*
 * Adapts ActivityResultManager registrations into Launchers: register asks the manager for its
 * suspending callable once, at registration time, and every later launch reuses that same callable
 * inside a new oolong effect.
 */
package com.galrotro.android.activityresult_effects

import androidx.activity.result.contract.ActivityResultContract

import oolong.effect

class ActivityResultEffectFactoryImpl(
    private val activityResultManager: ActivityResultManager
) : ActivityResultEffectFactory {

    override fun <I, O> register(key: String, contract: ActivityResultContract<I, O>): Launcher<I, O> {
        val launcher = activityResultManager.register(key, contract)

        return object : Launcher<I, O> {
            // Launches the contract in the effect's scope and dispatches the mapped result.
            override fun <Msg> launch(input: I, mapper: (O) -> Msg) = effect<Msg> { callback ->
                val output = launcher(this, input)
                // The manager's callable is typed to return O?, so its result is cast to O before
                // being handed to mapper.
                @Suppress("UNCHECKED_CAST")
                callback(mapper(output as O))
            }
        }
    }
}
