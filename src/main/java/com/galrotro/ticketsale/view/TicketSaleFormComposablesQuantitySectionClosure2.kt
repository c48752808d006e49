/*
 * Renders the content of an exposed dropdown box for picking a ticket quantity. It draws a
 * read-only text field that shows the current quantity as a pluralized label, and, only when the
 * props are loaded, a menu listing every quantity from the minimum to the maximum. The shared
 * isExpandedDelegate state drives both the trailing arrow icon and whether the menu is open. The
 * dismiss and item-click callbacks are separate closure classes that receive that same state, and
 * the click callback also receives the props and the chosen quantity.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.galrotro.android.dayofevent.ui.R as DayOfEventUiR
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.ui.R as UiR
import com.galrotro.ticketsale.presentation.TicketSaleQuantityProps

/**
 * The opt-in is required because ExposedDropdownMenuBoxScope and ExposedDropdownMenuDefaults are
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class TicketSaleFormComposablesQuantitySectionClosure2(
    private val props: TicketSaleQuantityProps,
    private val isExpandedDelegate: MutableState<Boolean>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        DesignSystemTextField(
            value = if (props is TicketSaleQuantityProps.Loaded) {
                // The count picks the plural form and the trailing argument fills the format
                // placeholder, so a quantity of 3 yields the plural form formatted with 3.
                val quantityAsString =
                    pluralStringResource(
                        id = DayOfEventUiR.plurals.sg_ticket_quantity,
                        count = props.quantity,
                        props.quantity,
                    )
                TextFieldValue(quantityAsString, selection = TextRange.Zero)
            } else {
                // While the props are not Loaded, the field stays blank and no menu is rendered
                // below it.
                TextFieldValue("", selection = TextRange.Zero)
            },
            label = stringResource(UiR.string.sg_quantity),
            // Text edits are ignored; the quantity is picked from the menu.
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = isExpandedDelegate.value
                )
            },
        )
        if (props is TicketSaleQuantityProps.Loaded) {
            DropdownMenu(
                expanded = isExpandedDelegate.value,
                onDismissRequest = remember {
                    // The dismiss callback is remembered so the same instance survives
                    // recompositions instead of being rebuilt each time.
                    TicketSaleFormComposablesQuantitySectionClosure2x3x1(isExpandedDelegate)
                },
                content = {
                    val minQuantity = props.minQuantity
                    val maxQuantity = props.maxQuantity
                    for (quantity in minQuantity..maxQuantity) {
                        // The range is inclusive, so a minimum of 1 and a maximum of 4 give four
                        // items; if the minimum exceeds the maximum, the range is empty and the
                        // menu has no items.
                        DropdownMenuItem(
                            onClick = TicketSaleFormComposablesQuantitySectionClosure2x4x1(props, quantity, isExpandedDelegate),
                            content = {
                                DesignSystemText(
                                    text = pluralStringResource(
                                        id = DayOfEventUiR.plurals.sg_ticket_quantity,
                                        count = quantity,
                                        quantity,
                                    ),
                                    style = if (quantity == props.quantity) DesignSystemTypography.Style.Text2Strong else DesignSystemTypography.Style.Text2,
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}
