package com.galrotro.parties.presentation

/**
 * Stops handling back presses, so the back navigation fires only once.
 */
internal object PartiesOverviewPresentationUpdateClosure1x1 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(handleBackPress = false)
}
