package com.galrotro.dagger.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A generic ViewModel that's purpose it is to hold a `Component` object instance as well as exposing a
 * [LiveData] which will be notified when this object is cleared.
 */
public class ScopingViewModel<Component>(public val component: Component) : ViewModel() {

    /**
     * Starts at null so observers can tell "not yet cleared" apart from Unit, the cleared signal.
     */
    public val onClearedLiveData: MutableLiveData<Unit?> = MutableLiveData<Unit?>(null)

    override fun onCleared() {
        // postValue is used because onCleared is not guaranteed to be on a thread that may call
        // setValue; delivery happens on the main thread later.
        onClearedLiveData.postValue(Unit)
        super.onCleared()
    }

    /**
     * A Factory for [ScopingViewModel] which instances the viewmodel using the function [componentProvider]
     */
    public class Factory<Component>(
        private val componentProvider: () -> Component
    ) : ViewModelProvider.Factory {

        /**
         * The cast is sound only because the branch has checked modelClass is exactly
         * ScopingViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass == ScopingViewModel::class.java) {
                ScopingViewModel(componentProvider()) as T
            } else {
                // Subclasses or other ViewModel types are rejected rather than built with the
                // wrong type.
                throw IllegalArgumentException("Expected ScopingViewModel; not ${modelClass.name}.")
            }
    }
}
