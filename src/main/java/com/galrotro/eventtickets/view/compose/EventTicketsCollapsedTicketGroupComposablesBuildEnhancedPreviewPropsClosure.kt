package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView

// Identity transform used as the default for enhanced preview props
private object EventTicketsCollapsedTicketGroupComposablesBuildEnhancedPreviewPropsClosure :
    (EnhancedTicketGroupView) -> EnhancedTicketGroupView {

    /**
     * Returns its argument unchanged, so applying it leaves preview props exactly as built.
     */
    override fun invoke(enhancedView: EnhancedTicketGroupView) = enhancedView
}
