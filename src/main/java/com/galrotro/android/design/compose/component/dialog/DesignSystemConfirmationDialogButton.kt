/*
 * Models a confirmation dialog's buttons as a closed set of two kinds. Both kinds expose text, a
 * click handler and an enabled flag, so callers can treat them alike.
 */
package com.galrotro.android.design.compose.component.dialog

import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle

sealed interface DesignSystemConfirmationDialogButton {
    val text: String
    val onClick: () -> Unit
    val isEnabled: Boolean

    data class Cancel(
        override val text: String,
        override val onClick: () -> Unit,
        override val isEnabled: Boolean,
    ) : DesignSystemConfirmationDialogButton

    /**
     * Only the confirm button carries a DesignSystemButtonStyle; the cancel button has none.
     */
    data class Confirm(
        override val text: String,
        override val onClick: () -> Unit,
        override val isEnabled: Boolean,
        val style: DesignSystemButtonStyle,
    ) : DesignSystemConfirmationDialogButton
}
