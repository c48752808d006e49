/*
 * Adapts a flow of repository ticket output into a flow of account-linking results without using a
 * flow operator. collect wraps the caller's collector in
 * ObserveShouldEnableMlbAccountLinkingMappedCollector and collects the source flow through it.
 */
package com.galrotro.mytickets.core.logic

import arrow.core.Either

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveShouldEnableMlbAccountLinkingMappedFlow(
    private val flow: Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>>>,
) : Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>> {
    override suspend fun collect(collector: FlowCollector<Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>>) {
        // Each call to collect starts its own collection of the wrapped flow and returns when that
        // flow completes.
        flow.collect(ObserveShouldEnableMlbAccountLinkingMappedCollector(collector))
    }
}
