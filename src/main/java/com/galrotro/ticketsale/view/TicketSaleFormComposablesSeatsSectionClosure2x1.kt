/*
 * Supplies one shared, stateless value-change callback that discards every TextFieldValue it
 * receives.
 */
package com.galrotro.ticketsale.view

import androidx.compose.ui.text.input.TextFieldValue

// Ignores text edits.
internal object TicketSaleFormComposablesSeatsSectionClosure2x1 : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {}
}
