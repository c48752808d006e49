/*
 * Builds the tickets action bar's composable content from its props. The background enum selects a
 * text color, while the actions and icon tint are passed unchanged to TicketsActionBarView.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.runtime.Composable
import com.galrotro.android.design.abi.theme.DesignSystemTypography

// Content of the tickets action bar; the text color follows the bar's background.
internal fun TicketsActionBarComposablesTicketsActionBarClosure2(
    props: TicketsActionBarProps
): @Composable () -> Unit = {
    val actions = props.actions
    val color = when (props.backgroundColor) {
        // The when covers every enum value, so adding a new background fails to compile until it
        // is mapped to a color here.
        TicketsActionBarBackground.LIGHT -> DesignSystemTypography.Color.Primary
        TicketsActionBarBackground.DARK -> DesignSystemTypography.Color.PrimaryAlt
    }
    TicketsActionBarComposables.TicketsActionBarView(
        actions = actions,
        textColor = color,
        iconTint = props.iconTint
    )
}
