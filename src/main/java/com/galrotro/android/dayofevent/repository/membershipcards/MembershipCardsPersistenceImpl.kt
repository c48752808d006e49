/*
 * Disk cache for membership card responses, configured entirely through DayOfEventPersistenceImpl.
 * Writes run on the scheduler tagged @DayOfEventCache. The shouldCache predicate returns false
 * only for MembershipCardsResponse.Unknown. Each response is keyed by meta.cacheKey, the same key
 * that MembershipCardsRepositoryImpl passes as cacheKey.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.dayofevent.repository.shared.DayOfEventCache
import com.galrotro.android.dayofevent.repository.shared.DayOfEventPersistenceImpl
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import io.reactivex.Scheduler
import javax.inject.Inject

class MembershipCardsPersistenceImpl @Inject constructor(
    @DayOfEventCache writeScheduler: Scheduler,
    crashReporter: CrashReporter,
    logger: Logger,

    cache: Cache<MembershipCardsResponse>
) : DayOfEventPersistenceImpl<MembershipCardsResponse>(
    cache = cache,
    writeScheduler = writeScheduler,
    logger = logger,
    crashReporter = crashReporter,
    shouldCache = { it !is MembershipCardsResponse.Unknown },
    identifier = { it.meta.cacheKey }
), MembershipCardsPersistence
