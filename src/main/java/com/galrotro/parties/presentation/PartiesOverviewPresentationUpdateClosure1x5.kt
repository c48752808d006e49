/*
 * Clears isShowingShareSheet, the reverse of the transform that sets it to true.
 */
package com.galrotro.parties.presentation

internal object PartiesOverviewPresentationUpdateClosure1x5 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(isShowingShareSheet = false)
}
