/*
 * Renders a nearly opaque cover panel with a centered title, body text and a small text button,
 * all read from a GhostTicketCoverProps value. The outer column fills the width, is at least 224
 * dp tall and centers its two children vertically. The composable keeps no state, and a button
 * click is passed straight to the props' callback.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentLarge
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.eventtickets.presentation.props.GhostTicketCoverProps

object GhostTicketCoverViewComposables {

    /**
     * Background comes before the padding modifiers, so the 95 percent alpha fill also covers the
     * padded margins.
     */
    @Composable
    fun GhostTicketCoverView(
        props: GhostTicketCoverProps,
    ) = Column(
        modifier = Modifier
            .defaultMinSize(
                minHeight = 224.dp,
            )
            .fillMaxWidth()
            .background(DesignSystemTheme.colors.backgroundPrimary.copy(alpha = 0.95f))
            .paddingHorizontalMargins()
            .paddingVerticalContentLarge(),
        verticalArrangement = Arrangement.spacedBy(
            DesignSystemTheme.dimensions.contentVerticalSpacingStandard,
            alignment = Alignment.CenterVertically,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Grouping title and body here gives them the tighter grouped spacing, while the outer
        // standard spacing applies only between this group and the button.
        Column(
            verticalArrangement = Arrangement.spacedBy(
                DesignSystemTheme.dimensions.contentVerticalSpacingGrouped,
                alignment = Alignment.Bottom,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // TextAlign.Center centers each wrapped line, whereas the column's horizontal
            // alignment only centers the text's bounds.
            DesignSystemText(
                text = props.titleText,
                style = DesignSystemTypography.Style.Text1Strong,
                textAlign = TextAlign.Center,
            )

            DesignSystemText(
                text = props.bodyText,
                style = DesignSystemTypography.Style.Text3,
                textAlign = TextAlign.Center,
            )
        }

        // Passing onButtonClick directly means each click runs whichever callback the latest props
        // supplied.
        DesignSystemTextButton(
            text = props.buttonText,
            size = DesignSystemButtonSize.Small,
            onClick = props.onButtonClick,
        )
    }
}
