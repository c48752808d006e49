package com.galrotro.android.design.compose.component.dialog

/**
 * Each dialog button is either left out entirely or shown as a text button with its own click
 * handler.
 */
sealed class DesignSystemAlertDialogButtonConfig {
    /**
     * Hide the button completely
     */
    object Hidden : DesignSystemAlertDialogButtonConfig()

    /**
     * A Text based button
     */
    data class Visible(
        val text: String,
        val onClick: () -> Unit,
    ) : DesignSystemAlertDialogButtonConfig()
}
