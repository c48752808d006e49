/*
 * Renders a full-width banner that shows a piece of informational text, centered on a themed
 * background with design-system spacing. Callers pass props carrying the text and may override the
 * background color, which defaults to the theme's secondary background.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
fun EventTicketsAdHocInformation(
    props: EventTicketsAdHocInformationProps,
    backgroundColor: Color = DesignSystemTheme.colors.backgroundSecondary,
) {
    // Background comes before padding in the modifier chain so the color also fills the padded
    // area; swapping them would leave the padding uncolored.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .padding(
                horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing,
                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
            ),
        contentAlignment = Alignment.Center
    ) {
        // The box's contentAlignment centers the text block, while textAlign centers each wrapped
        // line within that block.
        DesignSystemText(
            style = DesignSystemTypography.Style.Text4,
            text = props.text,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun PreviewEventTicketsAdHocInformation() {
    SgPreview {
        // The composable reads only props.text, so the id here has no effect on what is drawn.
        EventTicketsAdHocInformation(
            props = EventTicketsAdHocInformationProps(id = "sample", text = "Sample text")
        )
    }
}
