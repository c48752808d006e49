package com.galrotro.android.design.compose.component.dialog

/**
 * Click of the primary button; the config is expected to be [DesignSystemAlertDialogButtonConfig.Visible].
 */
internal class DesignSystemAlertDialogDesignSystemAlertDialogContentClosure1x2x1x1x1(
    private val primaryButtonConfig: DesignSystemAlertDialogButtonConfig,
) : () -> Unit {

    override fun invoke() {
        (primaryButtonConfig as DesignSystemAlertDialogButtonConfig.Visible).onClick()
    }
}
