package com.galrotro.eventtickets.view.legacy.carousel

/**
 * Update for the content relay when it already holds a model: the newly mapped model replaces the
 * current one.
 */
internal class TicketsCarouselPresenterImplStartClosure6x1(
    private val model: TicketsCarouselViewModel.ContentViewModel,
) : (TicketsCarouselViewModel.ContentViewModel) -> TicketsCarouselViewModel.ContentViewModel {
    override fun invoke(current: TicketsCarouselViewModel.ContentViewModel): TicketsCarouselViewModel.ContentViewModel = model
}
