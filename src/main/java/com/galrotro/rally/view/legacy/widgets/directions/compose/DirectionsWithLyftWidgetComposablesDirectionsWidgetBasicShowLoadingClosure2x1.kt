/*
 * Predicate behind showLoading, which is true for Empty as well as Loading. A freshly created
 * state therefore already shows the loading ring.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.MutableState

import com.galrotro.android.image.compose.State

internal class DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicShowLoadingClosure2x1(
	private val loadState: MutableState<State>
) : () -> Boolean {
	override fun invoke(): Boolean {
		return loadState.value is State.Empty || loadState.value is State.Loading
	}
}
