package com.galrotro.parties.presentation

/**
 * Clears the remove-guests navigation flag so the navigation fires only once per request.
 */
internal object PartiesOverviewPresentationUpdateClosure1x1 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(shouldNavigateToRemoveGuests = false)
}
