/*
 * Picks the typography style for ticket detail field values from the length of the longest meta
 * field value, so shorter values get larger headings; the internal helper builds the private
 * callable and invokes it once.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.eventtickets.presentation.props.TicketsDetailItemProps

private class TicketsDetailFieldValuesTypestyle(
    private val props: TicketsDetailItemProps
) : () -> DesignSystemTypography.Style {

    override fun invoke(): DesignSystemTypography.Style {
        val maxTextLength = props
            .sortedMetaFields
            .maxOfOrNull { it.value.length }

        // A longest value of 10 characters falls in 9..12 and gives Heading3; with no meta fields
        // the max is null, matches neither range and gives Text4Strong.
        return when (maxTextLength) {
            in 0..8 -> DesignSystemTypography.Style.Heading2
            in 9..12 -> DesignSystemTypography.Style.Heading3
            else -> DesignSystemTypography.Style.Text4Strong
        }
    }
}

/**
 * Heading size for the detail field values of these props, from the longest value.
 */
internal fun fieldValuesTypestyle(props: TicketsDetailItemProps): DesignSystemTypography.Style =
    TicketsDetailFieldValuesTypestyle(props).invoke()
