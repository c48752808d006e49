package com.galrotro.domain.view.util

import androidx.savedstate.SavedStateRegistry

/**
 * Extends [SavedStateRegistry.SavedStateProvider] with caching capabilities to simplify
 * custom implementations.
 */
interface CachingSavedStateProvider<SavedState> : SavedStateRegistry.SavedStateProvider {

    /**
     * The primary interface for interacting with the persistence provider.
     * Depending on a chosen implementation, this can potentially be used
     * before the lifecycle events have reached [Lifecycle.State.CREATED].
     *
     * The state set through this property is cached and will be returned
     * by [SavedStateRegistry.SavedStateProvider.saveState].
     */
    var state: SavedState
}
