package com.galrotro.oolong.fragment

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import com.galrotro.oolong.android.OolongRuntimeHelper

/**
 * Adds and attaches a [Fragment] to an OolongRuntime.
 *
 * @param helper The OolongRuntimeHelper where this would be attached.
 * @param onSaveInstanceState Returns a [Parcelable] to be used for `SavedState` reconstruction.
 * @param initModel Reconstructs a Model from a [Parcelable].
 * @param render Called when there is a new Props to be consumed.
 */
public inline fun <reified Message : Any, reified Model : Any, reified Props : Any, reified SavedState : Parcelable> Fragment.attachToOolongRuntime(
    helper: OolongRuntimeHelper<Message, Model, Props, SavedState>,
    noinline onSaveInstanceState: (Model) -> SavedState?,
    noinline initModel: (SavedState?) -> Model,
    noinline render: (Props) -> Unit
) {
    // The cast throws ClassCastException if the Fragment is not a SavedStateRegistryOwner; saved
    // state is wired before any lifecycle callbacks arrive.
    helper.configureViewAsObserver(
        savedStateRegistryOwner = this as SavedStateRegistryOwner,
        onSaveInstanceState = onSaveInstanceState,
        initModel = initModel,
        render = render
    )

    // Added after configuration so resume and pause events always find the observer already set
    // up.
    lifecycle.addObserver(OolongFragmentLifecycleHandler(helper, this))
}
