/*
 * Groups the action list, icon tint color and background choice for a tickets action bar.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

data class TicketsActionBarProps(
    val actions: ImmutableList<Action>,
    val iconTint: Color,
    val backgroundColor: TicketsActionBarBackground
)
