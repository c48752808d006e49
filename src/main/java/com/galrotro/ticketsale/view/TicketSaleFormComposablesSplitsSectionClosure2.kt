/*
 * Draws the splits dropdown's read-only anchor field and, for displayed props, a menu with one
 * item per split option. The field shows the selected option's label. A single MutableState drives
 * the trailing arrow, the menu's visibility, dismissal and item clicks, and every path that closes
 * the menu writes false to it.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.ui.R as UiR
import com.galrotro.ticketsale.presentation.TicketSaleSplitsProps

/**
 * Read-only field showing the chosen split option, with the menu of split options once they are
 * displayed; the chosen option is shown in the strong style.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class TicketSaleFormComposablesSplitsSectionClosure2(
    private val props: TicketSaleSplitsProps,
    private val isExpandedDelegate: MutableState<Boolean>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // A null label on the selected option gives empty text, and so does any state that is not
        // displayed. The onValueChange handler ignores all input.
        DesignSystemTextField(
            value = TextFieldValue(
                if (props is TicketSaleSplitsProps.Displayed) props.selectedSplitOption.label.orEmpty() else "",
                selection = TextRange.Zero
            ),
            label = stringResource(UiR.string.sg_splits),
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpandedDelegate.value)
            },
        )
        // Without displayed props, no menu is composed, so the expanded flag alone shows nothing.
        if (props is TicketSaleSplitsProps.Displayed) {
            // Dismissing writes false through a lambda remembered once, the same end state as
            // choosing an item.
            DropdownMenu(
                expanded = isExpandedDelegate.value,
                onDismissRequest = remember { { isExpandedDelegate.value = false } },
            ) {
                // A null splitOptions list gives an empty menu. Each item's click reports its
                // option first and then closes the menu.
                props.splitOptions.orEmpty().forEach { splitOption ->
                    DropdownMenuItem(
                        onClick = {
                            props.onSelectedSplitOptionChanged(splitOption)
                            isExpandedDelegate.value = false
                        }
                    ) {
                        // An option is drawn in Text2Strong when it equals the selected option
                        // under ==. If several options are equal to the selection, every one of
                        // them is bold.
                        DesignSystemText(
                            text = splitOption.label.orEmpty(),
                            style = if (splitOption == props.selectedSplitOption) DesignSystemTypography.Style.Text2Strong else DesignSystemTypography.Style.Text2,
                        )
                    }
                }
            }
        }
    }
}
