package com.galrotro.eventtickets.view.compose

// Supplies the page count for the carousel pager.
internal class EventTicketsListingTransferComposablesEventTicketsListingTransferCarouselViewPagerStateClosure(
    private val props: EventTicketsListingTransferCarouselViewProps
) : Function0<Int> {
    /**
     * An empty list yields zero pages, so no page closure is ever invoked.
     */
    override fun invoke(): Int = props.data.size
}
