/*
 * Callback for SgImage's onSuccess that stores the reported Success state into the shared
 * loadState, which shows the directions button.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.MutableState

import com.galrotro.android.image.compose.State

internal class DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicClosure1x2x3x1(
	private val loadState: MutableState<State>
) : (State.Success) -> Unit {
	override fun invoke(success: State.Success) {
		loadState.value = success
	}
}
