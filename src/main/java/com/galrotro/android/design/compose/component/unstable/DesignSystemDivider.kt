/*
 * Draws a hairline Material divider in the theme's divider color, with optional space above and
 * below.
 */
package com.galrotro.android.design.compose.component.unstable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme

@Composable
public fun DesignSystemDivider(
    modifier: Modifier = Modifier,
    paddingTop: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
) {
    // The caller's modifier comes before the padding, and both paddings default to zero.
    Divider(
        modifier = modifier.then(
            Modifier.padding(
                top = paddingTop,
                bottom = paddingBottom,
            )
        ),
        color = DesignSystemTheme.colors.divider,
        thickness = Dp.Hairline,
    )
}
