package com.galrotro.eventtickets.view.legacy.carousel

// Error handler that ignores the error.
internal object TicketsCarouselPresenterImplStartClosure9 : Function2<TicketsCarouselView, Throwable, Unit> {
    /**
     * Both arguments are ignored, so a failure leaves the view unchanged.
     */
    override fun invoke(view: TicketsCarouselView, error: Throwable) = Unit
}
