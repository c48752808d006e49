/*
 * Keeps a RestoredState in the saved-state registry by delegating to CommonSavedStateProvider
 * under two constant keys. The listener it installs reads the current model through modelProvider,
 * converts it with onSaveInstanceState, and writes the result into state. Reads and writes of
 * state pass straight through to the delegate.
 */
package com.galrotro.oolong.android

import android.os.Bundle
import android.os.Parcelable
import androidx.savedstate.SavedStateRegistryOwner
import com.galrotro.domain.view.util.CachingSavedStateProvider
import com.galrotro.domain.view.util.CommonSavedStateProvider

internal class OolongSavedStateProvider<Model, PersistedState : Parcelable>(
  savedStateRegistryOwner: SavedStateRegistryOwner,
  modelProvider: () -> Model,
  onSaveInstanceState: (Model) -> PersistedState?
) : CachingSavedStateProvider<RestoredState<PersistedState>> {

  private val delegate: CommonSavedStateProvider<RestoredState<PersistedState>> =
    CommonSavedStateProvider<RestoredState<PersistedState>>(
      savedStateRegistryOwner,
      SAVED_STATE_BUNDLE_ID,
      SAVED_STATE_DATA_ID,
      { RestoredState.Clean }
    ).apply {
      // A null result from onSaveInstanceState becomes Clean, so state never holds
      // Available(null). Example: a model that yields no persisted state stores Clean, and one
      // that yields a value stores Available(value).
      beforeSaveStateListener = {
        state = onSaveInstanceState(modelProvider())?.let { RestoredState.Available(it) }
          ?: RestoredState.Clean
      }
    }

  override var state: RestoredState<PersistedState>
    get() = delegate.state
    set(value) {
      delegate.state = value
    }

  override fun saveState(): Bundle = delegate.saveState()

  companion object {
    private const val SAVED_STATE_BUNDLE_ID = "RuntimeHelperSavedStateBundle"
    private const val SAVED_STATE_DATA_ID = "RuntimeHelperSavedStateData"
  }
}
