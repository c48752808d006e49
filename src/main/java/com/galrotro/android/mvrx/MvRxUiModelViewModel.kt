package com.galrotro.android.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.galrotro.android.environment.SGEnvironment

/**
 * [BaseMvRxViewModel] that manages a [MvRxUiModelState] and provides a way to update its state
 * easily.
 */
class MvRxUiModelViewModel<UiModel>(initialState: MvRxUiModelState<UiModel>) : BaseMvRxViewModel<MvRxUiModelState<UiModel>>(
    initialState = initialState,
    debugMode = SGEnvironment.isDevBuild
) {

    /**
     * Replaces only uiModel; each call produces a new copied state rather than mutating the
     * current one.
     */
    fun updateState(uiModel: Async<UiModel>) {
        setState { copy(uiModel = uiModel) }
    }
}
