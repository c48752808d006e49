/*
 * Wraps the dropdown's trailing arrow icon as a composable callback that reads the shared expanded
 * state, so the icon recomposes and flips whenever that state changes.
 */
package com.galrotro.ticketsale.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
internal class TicketSaleFormComposablesSeatsSectionClosure2x2(
    private val isExpandedDelegate: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpandedDelegate.value)
    }
}
