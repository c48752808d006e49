package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run with the current original-price editing flag.
 */
internal class BulkTicketSaleSummaryComposablesSummaryEventItemClosure1x2x1x1x1x1x1(
    private val isAddingOriginalPrice: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reads the flag inside the coroutine; nothing is done with the value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the current flag; the value is not used further
        isAddingOriginalPrice.value
    }
}
