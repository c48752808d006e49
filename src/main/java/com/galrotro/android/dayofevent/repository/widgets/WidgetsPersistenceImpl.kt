/*
 * Persists widgets responses by giving the shared day-of-event persistence base its
 * widget-specific rules. Entries are keyed by event id and written on the scheduler marked as the
 * day-of-event cache scheduler.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.dayofevent.repository.shared.DayOfEventCache
import com.galrotro.android.dayofevent.repository.shared.DayOfEventPersistenceImpl
import com.galrotro.domain.common.model.widgets.WidgetsResponse

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * A response is cached only when its meta is present and its cache flag is true, so a null meta or
 * a false flag skips caching.
 */
class WidgetsPersistenceImpl @Inject constructor(
    @DayOfEventCache writeScheduler: Scheduler,
    crashReporter: CrashReporter,
    cache: Cache<WidgetsResponse>,
    logger: Logger
) : DayOfEventPersistenceImpl<WidgetsResponse>(
    identifier = WidgetsResponse::eventId,
    cache = cache,
    shouldCache = { response -> response.meta?.cache == true },
    writeScheduler = writeScheduler,
    logger = logger,
    crashReporter = crashReporter
), WidgetsPersistence
