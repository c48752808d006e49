/*
 * A suspend function object that writes the provider's result into a shared MutableState<Boolean>,
 * so recomposition picks up the loaded tracking state.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Loads the current tracking state of the row's event into isTracking.
internal class GenericRowComposablesGenericRowItemClosure2x2(
    private val item: RowItem,
    private val isTracking: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This cast throws when tracking is NoTracking, so this may only run for rows that have
        // tracking.
        val isTrackingProvider = (item.tracking as RowItem.Tracking.WithTracking).isTrackingProvider
        isTracking.value = isTrackingProvider.invoke()
    }
}
