/*
 * Connects suspend callers to an ActivityResultRegistry that may be bound and unbound over time.
 * register stores an entry per key in registrations and returns a suspend function. Calling that
 * function records the input together with a callback that resumes the coroutine, then tries to
 * launch. An entry is registered with the registry only while bind has supplied both a registry
 * and a lifecycle owner; otherwise it waits in the map. Results arrive through the registry
 * callback, which invokes the Launched callback and resets the entry to Unlaunched.
 */
package com.galrotro.android.activityresult_effects

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.contract.ActivityResultContract
import com.galrotro.android.contract.Logger
import com.galrotro.kotlin.extensions.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

public class ActivityResultRegistryActivityResultManager public constructor(
    private val logger: Logger,
) : ActivityResultManager {
    /**
     * Per-key record that is never mutated; each state change stores a copy in registrations.
     */
    private data class Registration<I, O>(
        val key: String,
        val launchState: LaunchState<I, O>,
        val registrationState: RegistrationState<I, O>,
    )

    /**
     * Both fields are null before bind and after unbind, and attemptRunRegistration needs both to
     * be non-null before it registers.
     */
    private var activityResultRegistry: ActivityResultRegistry? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Types are erased to Any? so that entries with different contracts can share one map, keyed
     * by the same key that is given to the registry.
     */
    @Suppress("UNCHECKED_CAST")
    private val registrations: MutableMap<String, Registration<Any?, Any?>> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    override fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>,
    ): (suspend CoroutineScope.(input: I) -> O) {
        // If a registry is bound, the entry is registered at once; otherwise it is only stored.
        // Calling register again with the same key replaces the stored entry, including its launch
        // state.
        attemptRunRegistration(
            key,
            Registration(
                key = key,
                launchState = LaunchState.Unlaunched,
                registrationState = RegistrationState.Unregistered(
                    contract = contract,
                )
            ) as Registration<Any?, Any?>
        )

        // The input is stored as PleaseLaunch before attemptLaunch runs, so a call made while
        // unbound waits in the entry until bind registers and launches it.
        return { input ->
            suspendCancellableCoroutine { continuation ->
                registrations.update(key) { registration ->
                    registration.copy(
                        launchState = LaunchState.PleaseLaunch(
                            input = input,
                            callback = { result: O ->
                                continuation.resume(result) { e ->
                                    logger.e(TAG, "Failed to resume input with result", e)
                                }
                            }
                        ) as LaunchState<Any?, Any?>
                    )
                }
                // This has no effect unless the entry is already Registered.
                attemptLaunch(key)
            }
        }
    }

    public fun bind(lifecycleOwner: LifecycleOwner, activityResultRegistry: ActivityResultRegistry) {
        this.lifecycleOwner = lifecycleOwner
        this.activityResultRegistry = activityResultRegistry
        startQueue()
    }

    public fun unbind() {
        stopQueue()
        lifecycleOwner = null
        activityResultRegistry = null
    }

    // Registers every entry that was queued while no registry was bound
    private fun startQueue() {
        // Iterates over a copy because attemptRunRegistration writes back into registrations.
        registrations.toMap().forEach(::attemptRunRegistration)
    }

    private fun attemptRunRegistration(
        key: String,
        registration: Registration<Any?, Any?>,
    ) {
        // Local copies of the mutable properties allow the null checks below to smart-cast.
        val activityResultRegistry = activityResultRegistry
        val lifecycleOwner = lifecycleOwner
        if (
            activityResultRegistry != null &&
            lifecycleOwner != null &&
            registration.registrationState !is RegistrationState.Registered
        ) {
            // The entry is stored before registering so that the update calls below can find it.
            registrations[key] = registration
            val launcher = activityResultRegistry.register(
                /* key = */ key,
                /* lifecycleOwner = */ lifecycleOwner,
                /* contract = */ registration.registrationState.contract,
            ) { result ->
                registrations.update(key) {
                    // A result that arrives when the entry is not Launched is dropped. Either way
                    // the entry returns to Unlaunched, so the next call can launch again.
                    when (val launchState = it.launchState) {
                        is LaunchState.Launched -> launchState.callback(result)
                        else -> {}
                    }
                    it.copy(
                        launchState = LaunchState.Unlaunched,
                    )
                }
            }
            registrations.update(key) {
                it.copy(
                    registrationState = RegistrationState.Registered(
                        contract = it.registrationState.contract,
                        launcher = launcher
                    )
                )
            }
            // Launches any input that was requested before registration finished.
            attemptLaunch(key)
        } else {
            registrations[key] = registration
        }
    }

    private fun attemptLaunch(
        key: String,
    ) {
        registrations.update(key) { registration ->
            when (val registrationState = registration.registrationState) {
                is RegistrationState.Registered<Any?, Any?> -> {
                    when (val launchState = registration.launchState) {
                        is LaunchState.PleaseLaunch<Any?, Any?> -> {
                            // The launcher is called first, and only then is the state changed to
                            // Launched with the same callback.
                            registrationState.launcher.launch(launchState.input)
                            registration.copy(
                                launchState = LaunchState.Launched(
                                    callback = launchState.callback,
                                ),
                            )
                        }
                        else -> registration
                    }
                }
                else -> registration
            }
        }
    }

    // Entries are kept as unregistered so they are registered again on the next bind
    private fun stopQueue() {
        // launchState is left unchanged, so a pending PleaseLaunch survives unbind and is launched
        // after the next bind registers the entry.
        registrations.replaceAll { _, value ->
            value.copy(
                registrationState = RegistrationState.Unregistered(
                    contract = value.registrationState.contract,
                ),
            )
        }
    }

    private companion object {
        private val TAG = ActivityResultRegistryActivityResultManager::class.simpleName!!
    }
}
