/*
 * Declares the ticket data source that the logic classes use: initMyTickets receives the
 * account-linking flag, and observeMyTickets supplies the flow of output or failures that the
 * account-linking mapping reads.
 */
package com.galrotro.mytickets.core.repository

import arrow.core.Either

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

import kotlinx.coroutines.flow.Flow

interface MyTicketsRepository {
    suspend fun initMyTickets(isFromAccountLinking: Boolean)
    suspend fun observeMyTickets(): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>>>
}
