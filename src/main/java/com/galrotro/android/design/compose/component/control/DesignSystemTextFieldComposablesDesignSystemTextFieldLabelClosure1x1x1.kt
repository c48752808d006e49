/*
 * Shows the localized required-field label as tertiary text in a given typography style. Its
 * (AnimatedVisibilityScope) -> Unit shape matches the content parameter of AnimatedVisibility, so
 * an instance can be passed there directly.
 */
package com.galrotro.android.design.compose.component.control

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.R
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * Used when a [DesignSystemTextField] component is required
 */
internal class DesignSystemTextFieldComposablesDesignSystemTextFieldLabelClosure1x1x1(
    private val typestyle: DesignSystemTypography.Style,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * Draws the same text for any scope; only the constructor's typestyle differs between
     * instances.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The text comes from string resources, so it follows the locale, while the colour stays
        // Tertiary whatever the style.
        DesignSystemText(
            text = stringResource(id = R.string.design_system_text_field_required_label),
            style = typestyle,
            color = DesignSystemTypography.Color.Tertiary
        )
    }
}
