package com.galrotro.domain.view.util

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A common implementation of [CachingSavedStateProvider] with state restoration capabilities,
 * providing safe caching and allowing for use of [state] early on, even before lifecycle
 * events have reached [Lifecycle.State.CREATED].
 *
 * @param bundleId can be any string identifying the key of
 * the [Bundle] which is to be used in the [SavedStateRegistry].
 *
 * @param dataId can be any string identifying the key of
 * the state data which is to be stored inside the provided [Bundle].
 */
class CommonSavedStateProvider<SavedState : Parcelable>(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val bundleId: String,
    private val dataId: String,
    private val provide: () -> SavedState,
    private val savedStateRegistry: SavedStateRegistry = savedStateRegistryOwner.savedStateRegistry
) : CachingSavedStateProvider<SavedState>, LifecycleEventObserver,
    ReadOnlyProperty<Any, SavedState> {

    init {
        // Registering the same bundleId twice on one registry throws, so each provider needs its
        // own key.
        savedStateRegistry.registerSavedStateProvider(bundleId, provider = this)
        savedStateRegistryOwner.lifecycle.addObserver(this)
    }

    /**
     * Can be set before the owning [SavedStateRegistryOwner]'s lifecycle is within
     * [Lifecycle.State.CREATED].
     */
    override var state: SavedState
        get() = when (val internalState = internalState) {
            is State.Consumed -> internalState.state
            // Reading before CREATED consumes the registry right away; setting state first makes
            // the restored bundle never read.
            State.Pending -> consumeBundleForState()
        }
        set(value) { internalState = State.Consumed(value) }

    private var internalState: State<SavedState> = State.Pending

    /**
     * Optional hook to be used if system should perform any post-processing before saving
     * the state to [Bundle].
     */
    var beforeSaveStateListener: (() -> Unit)? = null

    /**
     * Caches all [state] within the the new [Bundle] described by [bundleId].
     */
    override fun saveState(): Bundle {
        // The listener runs before the state is read, so changes it makes to state are included in
        // the saved bundle.
        return Bundle().apply {
            beforeSaveStateListener?.invoke()
            putParcelable(dataId, state)
        }
    }

    /**
     * Consumes the [Bundle] within the registry based on the [bundleId] once the lifecycle
     * reaches [Lifecycle.State.CREATED], then stops observing the lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // If state was already set or read early, nothing is left to consume and the observer only
        // unregisters itself.
        val internalState = internalState
        if (internalState is State.Consumed) {
            source.lifecycle.removeObserver(this)
        } else if (internalState == State.Pending &&
            event.targetState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            // Restoring at CREATED makes the bundle available without requiring a read of state
            // first.
            consumeBundleForState()
            source.lifecycle.removeObserver(this)
        }
    }

    /**
     * Retrieves a persisted instance of the state to be used by the delegate object.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): SavedState {
        return state
    }

    /**
     * If there is a [Bundle] containing state for [bundleId] within the registry,
     * the state is taken from the [Bundle] and stored within [internalState]
     * (the same as if it was just set via setter within [state]).
     *
     * If there is no such [Bundle] yet, the state is provided from [provide]
     * and stored within [internalState].
     *
     * Throws [IllegalStateException] if the state is already [State.Consumed].
     */
    private fun consumeBundleForState(): SavedState {
        val internalState = internalState
        check (internalState !is State.Consumed) {
            "Attempt to consume already consumed bundle data."
        }
        // Once the bundle is consumed, every later read comes from the cached Consumed state, so
        // the registry entry is taken at most once.
        return when(internalState) {
            is State.Consumed -> error("Already checked above, impossible.")
            State.Pending -> {
                val state: SavedState = savedStateRegistry
                    .consumeRestoredStateForKey(bundleId)?.run {
                        // A restored bundle without data under dataId fails fast rather than
                        // falling back to provide().
                        requireNotNull(getParcelable(dataId)) {
                            "Expected non-null data to be contained in the restored bundle."
                        }
                    } ?: provide()
                this.internalState = State.Consumed(state)
                state
            }
        }
    }

    /**
     * An internal representation of the lifecycle of the persisted state.
     */
    sealed class State<out SavedState : Parcelable> {
        data class Consumed<SavedState : Parcelable>(val state: SavedState) :
            State<SavedState>()

        /**
         * Pending is shared by every provider because it carries no data; Nothing lets it fit any
         * State type.
         */
        object Pending : State<Nothing>()
    }
}
