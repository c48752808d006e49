/*
 * Puts the PartiesEvent given at construction into asyncPartyOverviewData as Async.Success, so one
 * instance applies the same event to whatever model it receives.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.presentation.Async

internal class PartiesOverviewPresentationUpdateClosure1x2(private val partyData: PartiesEvent) : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(asyncPartyOverviewData = Async.Success(partyData))
}
