/*
 * Membership card repository built on the shared DayOfEventRepositoryImpl. It uses
 * MembershipCardsApiService for network loads and MembershipCardsPersistence for disk. The two
 * lambdas supply the card-specific parts: how to cancel a pending prefetch for an event, and how
 * to key a response.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.shared.DayOfEventRepositoryImpl
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import javax.inject.Inject

class MembershipCardsRepositoryImpl @Inject constructor(
    apiService: MembershipCardsApiService,
    diskCache: MembershipCardsPersistence,
    rxSchedulerFactory: RxSchedulerFactory2,
    updateNotifier: DayOfEventUpdateNotifier,
    crashReporter: CrashReporter,
    private val workManager: GalroTroWorkManager,
    authController: AuthController
) : DayOfEventRepositoryImpl<MembershipCardsResponse>(
    dayOfEventApi = apiService,
    diskCache = diskCache,
    rxSchedulerFactory = rxSchedulerFactory,
    updateNotifier = updateNotifier,
    crashReporter = crashReporter,
    authController = authController,
    cancelScheduledWork = { eventId ->
        workManager.cancel(MembershipCardsFetchWorker.forPrefetch(eventId))
            .subscribe({}, { crashReporter.failsafe(it) })
    },
    cacheKey = { it.meta.cacheKey }
), MembershipCardsRepository
