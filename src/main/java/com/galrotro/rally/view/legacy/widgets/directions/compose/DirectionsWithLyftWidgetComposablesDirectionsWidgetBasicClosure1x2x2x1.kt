/*
 * Callback for SgImage's onError that stores the reported Error state into the shared loadState,
 * which fades in the error placeholder.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.MutableState

import com.galrotro.android.image.compose.State

internal class DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicClosure1x2x2x1(
	private val loadState: MutableState<State>
) : (State.Error) -> Unit {
	override fun invoke(error: State.Error) {
		loadState.value = error
	}
}
