/*
 * Renders an event ticket's banner as a full-width colored strip with centered bold text. The
 * banner's color string is parsed first. The fill is darkened when the banner asks for its color
 * to be used for the ticket, and the strip appears only when the banner has text.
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
import androidx.core.graphics.ColorUtils
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.java.util.toColorIntOrNull

object BannerViewComposables {
    @Composable
    fun BannerView(banner: EventTicket.Banner) {
        // If the color string does not parse, the composable returns early and nothing is drawn,
        // even when text is present.
        val bgColor = banner.backgroundColor.toColorIntOrNull() ?: return
        var actualBackgroundColor = Color(bgColor)
        // Comparing against true keeps the original color unless the flag is exactly true.
        if (true == banner.shouldUseBackgroundColorForTicket) {
            // Darken the background color 32% towards black.
            val blendARGB = ColorUtils.blendARGB(
                bgColor,
                android.graphics.Color.BLACK,
                0.32f
            )
            // Each channel is blended as c × 0.68 + black × 0.32, so a channel of 200 becomes 136,
            // while an opaque alpha stays at 255.
            actualBackgroundColor = Color(blendARGB)
        }
        val text = banner.text
        // A banner without text draws nothing at all, not even an empty colored strip.
        if (text != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = actualBackgroundColor)
                    .padding(
                        horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing,
                        vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
                    ),
                contentAlignment = Alignment.Center,
            ) {
                DesignSystemText(
                    text = text,
                    style = DesignSystemTypography.Style.Text4Strong,
                    color = DesignSystemTypography.Color.PrimaryAlt,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
