/*
 * Initializer that returns a new mutable float state starting at 0F; each call creates a separate
 * state.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal object BulkTicketSaleEventComposablesEventScreenContentBackgroundHeightClosure2 : () -> MutableFloatState {
    override fun invoke(): MutableFloatState {
        return mutableFloatStateOf(0F)
    }
}
