package com.galrotro.android.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

/**
 * State holder that has a single property that is async.
 */
data class MvRxUiModelState<UiModel>(
    val uiModel: Async<UiModel> = Uninitialized
) : MvRxState
