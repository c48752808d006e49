/*
 * Returns borderCritical while isError is true and null otherwise, with both values fixed when the
 * instance is built.
 */
package com.galrotro.parties.view.compose

import androidx.compose.ui.graphics.Color

internal class PartiesCreationComposablesTicketCounterTextInputBorderColorOverrideClosure1x1(
    private val isError: Boolean,
    private val borderCritical: Color,
) : () -> Color? {
    override fun invoke(): Color? =
        if (isError) borderCritical else null
}
