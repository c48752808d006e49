/*
 * Renders the secondary button's label as an object that acts as a composable lambda. It draws the
 * stored config's text full-width and centered in Text2Strong.
 */
package com.galrotro.android.design.compose.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * Label of the secondary button; the config is expected to be [DesignSystemAlertDialogButtonConfig.Visible].
 */
internal class DesignSystemAlertDialogDesignSystemAlertDialogContentClosure1x2x1x4(
    private val secondaryButtonConfig: DesignSystemAlertDialogButtonConfig,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Unlike the primary label, no color is passed here, so the default for that parameter
        // applies. A Hidden config makes the cast throw ClassCastException.
        DesignSystemText(
            modifier = Modifier.fillMaxWidth(),
            text = (secondaryButtonConfig as DesignSystemAlertDialogButtonConfig.Visible).text,
            style = DesignSystemTypography.Style.Text2Strong,
            textAlign = TextAlign.Center,
        )
    }
}
