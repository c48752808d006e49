/*
 * Returns the content for an AnimatedVisibility block that shows one line of error text under a
 * checkbox. The text's start padding is the checkbox width held in checkBoxWidth plus two
 * horizontal spacing units. When errorText is null, the generic required-field string is shown
 * instead.
 */
package com.galrotro.android.payout.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.ui.R

/**
 * checkBoxWidth is read as state inside the lambda, so the padding recomposes when the width
 * changes; for a 24.dp checkbox and an 8.dp spacing, the start padding is 24 + 8 × 2 = 40.dp.
 */
internal fun PayoutInputComposablesValidatedCheckboxClosure2x1x2(
    errorText: String?,
    checkBoxWidth: MutableState<Dp>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    DesignSystemText(
        modifier = Modifier.padding(
            start = checkBoxWidth.value + DesignSystemTheme.dimensions.contentHorizontalSpacing * 2,
            top = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped
        ),
        text = errorText ?: stringResource(id = R.string.sg_error_required_field),
        style = DesignSystemTypography.Style.Terms,
        color = DesignSystemTypography.Color.Critical
    )
}
