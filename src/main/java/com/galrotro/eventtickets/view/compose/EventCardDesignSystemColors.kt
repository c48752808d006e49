package com.galrotro.eventtickets.view.compose

import androidx.compose.ui.graphics.Color
import com.galrotro.android.design.abi.theme.DesignSystemTypography

/**
 * Text colours of the event ticket cards that the design system palette does not name.
 */
internal object EventCardDesignSystemColors {

    /**
     * The save-to-wallet passes card, drawn on black.
     */
    object PassesCard {
        val foreground: DesignSystemTypography.AbstractColor = object : DesignSystemTypography.CustomColor {
            override fun composeColor(): Color = Color.White
        }
    }
}
