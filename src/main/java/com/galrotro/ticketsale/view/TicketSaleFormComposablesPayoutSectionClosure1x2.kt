/*
 * Draws the payout picker inside an exposed dropdown box: a text field showing the chosen payout's
 * name, and a menu listing every available payout with the chosen one in bold. Expansion lives in
 * the shared isExpanded state, which drives both the trailing arrow and the menu and is handed to
 * the dismiss and item click callbacks. When props are not the Displayed variant, the field shows
 * an empty string and no menu is composed.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.ticketsale.presentation.TicketSalePayoutProps

@OptIn(ExperimentalMaterialApi::class)
internal class TicketSaleFormComposablesPayoutSectionClosure1x2(
    private val props: TicketSalePayoutProps,
    private val isExpanded: MutableState<Boolean>,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {

    @Composable
    override fun invoke(exposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope) {
        // The field ignores edits because onValueChange does nothing. Its value is rebuilt from
        // props on each composition and is empty when no payout is selected.
        DesignSystemTextField(
            value = TextFieldValue(
                when (props) {
                    is TicketSalePayoutProps.Displayed -> props.selectedPayout?.displayName ?: ""
                    else -> ""
                }
            ),
            onValueChange = { },
            label = stringResource(R.string.sell_payout_dropdown_label),
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = isExpanded.value
                )
            },
            modifier = Modifier.fillMaxWidth()
        )

        // The dismiss callback is created once under remember with no keys, so later
        // recompositions keep the first instance.
        when (props) {
            is TicketSalePayoutProps.Displayed -> DropdownMenu(
                expanded = isExpanded.value,
                onDismissRequest = remember { TicketSaleFormComposablesPayoutSectionClosure1x2x3x1(isExpanded) }
            ) {
                // Items keep the order of availablePayouts. The chosen one is found by == against
                // selectedPayout, so a null selection leaves every item in regular weight.
                props.availablePayouts.forEach { payoutMethod ->
                    val typeStyle =
                        if (payoutMethod == props.selectedPayout) {
                            DesignSystemTypography.Style.Text2Strong
                        } else DesignSystemTypography.Style.Text2
                    DropdownMenuItem(
                        onClick = TicketSaleFormComposablesPayoutSectionClosure1x2x4x1x1(props, payoutMethod, isExpanded)
                    ) {
                        DesignSystemText(
                            text = payoutMethod.displayName,
                            style = typeStyle
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}
