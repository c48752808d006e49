/*
 * Turns a LifecycleOwner's pause and resume events into an RxJava stream. The extension property
 * wraps the owner in a registry whose register attaches a lifecycle observer that forwards onPause
 * and onResume to the given callback. toPauseStateObservable2 registers one such callback per
 * subscription and emits PAUSED or RESUMED. paused and resumed reduce that stream to Unit signals.
 * Each property access builds a new registry object.
 */
package com.galrotro.android.rx.binder.pause_state

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

interface PauseStateCallbackRegistry {
    fun register(pauseStateCallback: PauseStateCallback)
}

val LifecycleOwner.pauseStateCallbackRegistry: PauseStateCallbackRegistry
    get() = object : PauseStateCallbackRegistry {
        override fun register(pauseStateCallback: PauseStateCallback) {
            // Each register call adds a separate observer, and the lifecycle brings a new observer
            // up to its current state, so an already-resumed owner triggers onResume at once.
            this@pauseStateCallbackRegistry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    pauseStateCallback.onPause()
                }

                override fun onResume(owner: LifecycleOwner) {
                    pauseStateCallback.onResume()
                }

                // Stop listening once the owner is destroyed
                override fun onDestroy(owner: LifecycleOwner) {
                    this@pauseStateCallbackRegistry.lifecycle.removeObserver(this)
                }
            })
        }
    }

/**
 * Each subscription registers its own observer through toPauseStateObservable2.
 */
fun PauseStateCallbackRegistry.resumedObservable2(): Observable<Unit> {
    return this.toPauseStateObservable2().resumed()
}

fun Observable<PauseState>.paused(): Observable<Unit> {
    // Replacing each matching item with Unit gives subscribers a signal with no payload.
    return this.filter { it == PauseState.PAUSED }.map { Unit }
}

fun Observable<PauseState>.resumed(): Observable<Unit> {
    return this.filter { it == PauseState.RESUMED }.map { Unit }
}

fun PauseStateCallbackRegistry.toPauseStateObservable2(): Observable<PauseState> {
    // Disposing the observable leaves the callback registered; emissions end only when the owner
    // is destroyed.
    return Observable.create { emitter ->
        register(object : PauseStateCallback {
            override fun onPause() {
                emitter.onNext(PauseState.PAUSED)
            }

            override fun onResume() {
                emitter.onNext(PauseState.RESUMED)
            }
        })
    }
}
