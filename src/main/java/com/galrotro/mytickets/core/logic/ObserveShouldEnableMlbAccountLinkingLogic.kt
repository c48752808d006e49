/*
 * Provides a use case that returns a flow of account-linking decisions, made by wrapping the
 * repository's ticket output flow in ObserveShouldEnableMlbAccountLinkingMappedFlow.
 */
package com.galrotro.mytickets.core.logic

import arrow.core.Either

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.mytickets.core.repository.MyTicketsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

interface ObserveShouldEnableMlbAccountLinkingLogic {
    suspend operator fun invoke(): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>>

    class Impl @Inject constructor(
        private val repository: MyTicketsRepository,
    ) : ObserveShouldEnableMlbAccountLinkingLogic {
        override suspend operator fun invoke(): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>> {
            // observeMyTickets is called when invoke runs, but nothing is mapped until the
            // returned flow is collected, and each upstream value then yields one mapped value.
            return ObserveShouldEnableMlbAccountLinkingMappedFlow(repository.observeMyTickets())
        }
    }
}
