/*
 * Emits the items of the seat-selection dropdown menu, one item per available selection. Each
 * label comes from a shared formatter that takes the selection and the ticket-to-seat-number map,
 * and the current selection is drawn in the strong style. Each item's click is handled by a
 * separate closure that receives the props, that selection and the shared expanded state.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps

internal class TicketSaleFormComposablesSeatsSectionClosure2x4(
    private val props: TicketSaleSeatSelectionsProps,
    private val isExpandedDelegate: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The props must be Displayed when this runs, because any other subtype makes the cast
        // throw ClassCastException; the smart cast also lets the item content read
        // currentSelection and ticketIdToSeatNumberMap.
        for (seatSelection in (props as TicketSaleSeatSelectionsProps.Displayed).availableSelections) {
            DropdownMenuItem(
                onClick = TicketSaleFormComposablesSeatsSectionClosure2x4x1x1(props, seatSelection, isExpandedDelegate),
                content = {
                    // The current selection is shown in the strong style.
                    if (props.currentSelection == seatSelection) {
                        DesignSystemText(
                            text = TicketSaleFormComposables.getSeatSelectionDisplayText(seatSelection, props.ticketIdToSeatNumberMap),
                            style = DesignSystemTypography.Style.Text2Strong
                        )
                    } else {
                        DesignSystemText(
                            text = TicketSaleFormComposables.getSeatSelectionDisplayText(seatSelection, props.ticketIdToSeatNumberMap),
                            style = DesignSystemTypography.Style.Text2
                        )
                    }
                }
            )
        }
    }
}
