/*
 * Sets isShowingShareSheet to true and leaves every other model field as it was.
 */
package com.galrotro.parties.presentation

internal object PartiesOverviewPresentationUpdateClosure1x4 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(isShowingShareSheet = true)
}
