/*
 * Pairs a non-null headline string with the design-system colour to draw it in.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.android.design.abi.theme.DesignSystemTypography

data class EventTicketsHeadlineViewProps(
    val headline: String,
    val textColor: DesignSystemTypography.Color,
)
