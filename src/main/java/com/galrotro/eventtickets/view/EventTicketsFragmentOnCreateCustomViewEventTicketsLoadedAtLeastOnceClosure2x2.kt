/*
 * A singleton factory that creates a new Compose MutableState<Boolean>, starting at false, on
 * every call.
 */
package com.galrotro.eventtickets.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EventTicketsFragmentOnCreateCustomViewEventTicketsLoadedAtLeastOnceClosure2x2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
