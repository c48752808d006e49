/*
 * Implements the My Tickets repository contract on top of an Rx-based buzzfeed controller and a
 * day-of-event refresh notifier. initMyTickets returns nothing and only triggers a refresh, so the
 * refreshed data reaches callers through the stream that observeMyTickets exposes.
 */
package com.galrotro.mytickets.data

import arrow.core.Either
import arrow.core.left
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.api.model.packaging.succeed
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.mytickets.core.repository.MyTicketsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class MyTicketsRepositoryLegacyCompat @Inject constructor(
    private val myTicketsBuzzfeedController: MyTicketsBuzzfeedController,
    private val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
    private val galroTroRestrictedApiFailureMapper: GalroTroRestrictedApiFailureMapper,
) : MyTicketsRepository {

    override suspend fun initMyTickets(isFromAccountLinking: Boolean) {
        // The flag picks which notifier call runs: true requests the account-linking refresh and
        // false requests the automatic refresh.
        if (isFromAccountLinking) {
            dayOfEventUpdateNotifier.fromAccountLinkingRefresh()
        } else {
            dayOfEventUpdateNotifier.automaticRefresh()
        }
    }

    /**
     * Bridges the Rx output of the buzzfeed controller into a coroutine Flow, wrapping each
     * emitted output with succeed() so callers receive the Either shape the repository contract
     * declares; an error of the output is emitted as its mapped failure.
     */
    override suspend fun observeMyTickets(): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>>> {
        // Each collector of the returned Flow subscribes to the controller output separately; the
        // conversion from the Rx source happens here.
        return myTicketsBuzzfeedController.output
            .asFlow()
            .map { it.succeed<GalroTroRestrictedApiFailureDomain.Failure, _>() }
            .catch { emit(galroTroRestrictedApiFailureMapper.mapFromThrowable(it).left()) }
    }
}
