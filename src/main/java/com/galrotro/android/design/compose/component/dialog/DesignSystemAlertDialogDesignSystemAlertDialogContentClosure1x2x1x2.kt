/*
 * Renders the primary button's label as an object that acts as a composable lambda. It keeps the
 * button config it was given and, when invoked during composition, draws that config's text
 * full-width and centered in Text2Strong with the PrimaryAlt color.
 */
package com.galrotro.android.design.compose.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * Label of the primary button; the config is expected to be [DesignSystemAlertDialogButtonConfig.Visible].
 */
internal class DesignSystemAlertDialogDesignSystemAlertDialogContentClosure1x2x1x2(
    private val primaryButtonConfig: DesignSystemAlertDialogButtonConfig,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The cast is checked only at runtime, so a Hidden config throws ClassCastException here
        // during composition.
        DesignSystemText(
            modifier = Modifier.fillMaxWidth(),
            text = (primaryButtonConfig as DesignSystemAlertDialogButtonConfig.Visible).text,
            style = DesignSystemTypography.Style.Text2Strong,
            color = DesignSystemTypography.Color.PrimaryAlt,
            textAlign = TextAlign.Center,
        )
    }
}
