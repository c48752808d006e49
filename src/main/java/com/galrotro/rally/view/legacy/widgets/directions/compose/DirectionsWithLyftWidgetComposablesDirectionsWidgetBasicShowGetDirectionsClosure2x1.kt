/*
 * Predicate behind showGetDirections: it reads loadState and is true only when the map image load
 * reached a Success state.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.MutableState

import com.galrotro.android.image.compose.State

internal class DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicShowGetDirectionsClosure2x1(
	private val loadState: MutableState<State>
) : () -> Boolean {
	override fun invoke(): Boolean {
		return loadState.value is State.Success
	}
}
