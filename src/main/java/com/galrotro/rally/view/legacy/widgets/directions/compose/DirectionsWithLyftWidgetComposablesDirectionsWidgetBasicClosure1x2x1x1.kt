/*
 * Callback for SgImage's onLoading that stores the reported Loading state into the shared
 * loadState, which turns the loading ring on.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.MutableState

import com.galrotro.android.image.compose.State

internal class DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicClosure1x2x1x1(
	private val loadState: MutableState<State>
) : (State.Loading) -> Unit {
	override fun invoke(loading: State.Loading) {
		loadState.value = loading
	}
}
