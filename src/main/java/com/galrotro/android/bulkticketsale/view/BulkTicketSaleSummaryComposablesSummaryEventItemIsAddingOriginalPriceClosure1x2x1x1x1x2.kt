/*
 * Creates a new observable Boolean state set to false on each call. The object itself holds no
 * state.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BulkTicketSaleSummaryComposablesSummaryEventItemIsAddingOriginalPriceClosure1x2x1x1x1x2 : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
