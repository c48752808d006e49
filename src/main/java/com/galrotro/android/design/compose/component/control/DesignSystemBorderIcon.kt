/*
 * Draws a DesignSystemIcon centred in a Box that has a thin themed border and one spatial step of
 * padding between the border and the icon.
 */
package com.galrotro.android.design.compose.component.control

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme

/**
 * An icon inside a thin border, tinted with the primary icon colour.
 */
@Composable
public fun DesignSystemBorderIcon(
    icon: DesignSystemIcon,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // The border is applied before the padding, so it sits at the Box's outer edge and the
    // palette.one padding lies inside it. Its width is the text field's inactive border width.
    Box(
        modifier = modifier
            .border(
                width = DesignSystemTheme.dimensions.textFieldBorderWidthInactive,
                color = DesignSystemTheme.colors.borderPrimary,
                shape = DesignSystemTheme.shapes.iconButtonSmall,
            )
            .padding(DesignSystemTheme.dimensions.palette.one),
        contentAlignment = Alignment.Center,
    ) {
        // contentDescription is passed straight through; null, the default, leaves the icon
        // without a description.
        Icon(
            imageVector = icon.imageVector,
            contentDescription = contentDescription,
            tint = DesignSystemTheme.colors.iconPrimary,
        )
    }
}
