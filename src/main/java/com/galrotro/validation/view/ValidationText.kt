package com.galrotro.validation.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemHelperText

/**
 * A validation message under an input field: critical helper text, spaced from the field above it.
 */
@Composable
internal fun ValidationText(
    text: String,
    modifier: Modifier = Modifier,
) {
    DesignSystemHelperText(
        text,
        modifier.padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
        DesignSystemTypography.Color.Critical,
    )
}
