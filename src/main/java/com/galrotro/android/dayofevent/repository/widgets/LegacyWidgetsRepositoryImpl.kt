/*
 * Wires the widgets API, disk cache, image prefetcher, notifier, crash reporter, schedulers and
 * auth controller into the shared day-of-event repository base. The class has no body, so the base
 * class supplies all of its loading, caching and observing.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.shared.DayOfEventRepositoryImpl
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Cache entries are keyed by each response's eventId, which LegacyWidgetsApiImpl sets to the
 * requested id. The single image prefetcher is passed as a one-element array.
 */
public class LegacyWidgetsRepositoryImpl(
    widgetsApi: LegacyWidgetsApi,
    diskCache: WidgetsPersistence,
    imageCache: WidgetsImagePrefetcher,
    updateNotifier: DayOfEventUpdateNotifier,
    crashReporter: CrashReporter,
    rxSchedulerFactory: RxSchedulerFactory2,
    authController: AuthController
) : DayOfEventRepositoryImpl<WidgetsResponse>(
    dayOfEventApi = widgetsApi,
    diskCache = diskCache,
    rxSchedulerFactory = rxSchedulerFactory,
    updateNotifier = updateNotifier,
    crashReporter = crashReporter,
    cacheKey = { it.eventId },
    imagePrefetchers = arrayOf(imageCache),
    authController = authController
), LegacyWidgetsRepository
