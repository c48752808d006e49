package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import kotlinx.coroutines.CoroutineScope

/**
 * Clears focus if the IME is no longer visible.
 *
 * @param focusManager The focus manager to use for clearing focus.
 * @param isImeVisible The visibility state of the IME.
 */
internal class BulkTicketSalePriceCardComposablesPriceCardTopHalfClosure2(
    private val focusManager: FocusManager,
    private val isImeVisible: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Focus is kept while the IME is still visible and cleared only once it has been hidden.
        if (!isImeVisible.value) {
            focusManager.clearFocus()
        }
    }
}
