/*
 * Immutable value for one banner cell; data class gives equality and copy.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.ui.graphics.Color

data class EventTicketsBannerCellProps(
    val title: String,
    val count: Int,
    val seats: String,
    val color: Color,
)
