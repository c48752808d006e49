package com.galrotro.eventtickets.view.legacy.mvp

/**
 * A failed marketplace update shows the NFL cross-listing dialog.
 */
internal object EventTicketsPresenterImplUpdateListingMarketplacesClosure3x2 : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(showNflDialog = true)
}
