/*
 * Draws the seats dropdown's anchor field inside an exposed dropdown box and, for displayed props,
 * its menu as well. The field text comes from the current seat selection mapped to seat numbers.
 * Whether the menu is open lives in one MutableState, shared by the box's toggle, the trailing
 * icon, the dismiss handler and the menu content it is passed to.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.ui.R as UiR
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps

/**
 * Read-only field showing the chosen seats, with the menu of available seat selections once they
 * are displayed.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class TicketSaleFormComposablesSeatsSectionClosure2(
    private val props: TicketSaleSeatSelectionsProps,
    private val isExpandedDelegate: MutableState<Boolean>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        DesignSystemTextField(
            value = if (props is TicketSaleSeatSelectionsProps.Displayed) {
                // For displayed props, the text is built from the current selection and the
                // ticket-id-to-seat-number map, and TextRange.Zero puts the cursor at the start.
                TextFieldValue(
                    TicketSaleFormComposables.getSeatSelectionDisplayText(props.currentSelection, props.ticketIdToSeatNumberMap),
                    selection = TextRange.Zero
                )
            } else {
                // Any other props state shows an empty field under the seats label.
                TextFieldValue("", selection = TextRange.Zero)
            },
            label = stringResource(UiR.string.sg_seats),
            onValueChange = TicketSaleFormComposablesSeatsSectionClosure2x1,
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            trailingIcon = { TicketSaleFormComposablesSeatsSectionClosure2x2(isExpandedDelegate)() },
        )
        // The menu is composed only for displayed props, so in any other state the expanded flag
        // has no menu to show.
        if (props is TicketSaleSeatSelectionsProps.Displayed) {
            // expanded reads the shared state, so the menu opens or closes whenever the toggle, a
            // dismissal or an item click writes to it. remember keeps a single dismiss lambda
            // across recompositions.
            DropdownMenu(
                expanded = isExpandedDelegate.value,
                onDismissRequest = remember { { isExpandedDelegate.value = false } },
                content = { TicketSaleFormComposablesSeatsSectionClosure2x4(props, isExpandedDelegate)(this) }
            )
        }
    }
}
