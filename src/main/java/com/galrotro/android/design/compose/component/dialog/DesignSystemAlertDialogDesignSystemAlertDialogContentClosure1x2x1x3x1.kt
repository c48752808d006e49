package com.galrotro.android.design.compose.component.dialog

/**
 * Click of the secondary button; the config is expected to be [DesignSystemAlertDialogButtonConfig.Visible].
 */
internal class DesignSystemAlertDialogDesignSystemAlertDialogContentClosure1x2x1x3x1(
    private val secondaryButtonConfig: DesignSystemAlertDialogButtonConfig,
) : () -> Unit {

    override fun invoke() {
        (secondaryButtonConfig as DesignSystemAlertDialogButtonConfig.Visible).onClick()
    }
}
