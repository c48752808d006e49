/*
 * Draws a badge: a box filled with backgroundColor in the theme's badge shape holds centered
 * uppercase text in textColor, and the preview renders one sample on a dark gray fill.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
fun Badge(
    text: String,
    textColor: DesignSystemTypography.Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // The background is chained after the caller's modifier, so any padding the caller passes sits
    // outside the filled shape rather than inside it.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = DesignSystemTheme.shapes.badge
            ),
        contentAlignment = Alignment.Center
    ) {
        // The padding sits on the text rather than the box, so the fill extends past the text by
        // the horizontal content spacing on each side and by the half palette unit above and
        // below.
        DesignSystemText(
            modifier = Modifier.padding(
                horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing,
                vertical = DesignSystemTheme.dimensions.palette.half
            ),
            text = text,
            style = DesignSystemTypography.Style.Uppercase,
            color = textColor
        )
    }
}

@Composable
private fun PreviewBadge() {
    SgPreview {
        Badge(
            text = "My Badge",
            textColor = DesignSystemTypography.Color.DarkLow,
            backgroundColor = Color.DarkGray
        )
    }
}
