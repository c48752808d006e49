/*
 * Identity mapping for ticket detail props: invoking it returns the same props instance unchanged.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.presentation.props.TicketsDetailItemProps

private object TicketCarouselPreviewPropsIdentity : (TicketsDetailItemProps) -> TicketsDetailItemProps {
    override fun invoke(props: TicketsDetailItemProps) = props
}
