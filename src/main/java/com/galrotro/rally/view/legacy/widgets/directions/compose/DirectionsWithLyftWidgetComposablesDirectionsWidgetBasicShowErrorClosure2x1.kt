/*
 * Predicate behind showError: it reads loadState and is true only when the map image load ended in
 * an Error state.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.MutableState

import com.galrotro.android.image.compose.State

internal class DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicShowErrorClosure2x1(
	private val loadState: MutableState<State>
) : () -> Boolean {
	override fun invoke(): Boolean {
		return loadState.value is State.Error
	}
}
