/*
 * Wires the day-of-event data layer into Dagger: repositories, disk persistence, disk caches,
 * image prefetchers and a write scheduler are bound to their interfaces, and DayOfEventCacheModule
 * is pulled in alongside. Most bindings carry @LegacySingleton, so each is built once per
 * component and shared. The my-tickets, file-manager and Google Pay bindings carry no scope here.
 * One DayOfEventRepositoryFileManager backs both file-manager interfaces and also feeds the
 * screenshot store, PDF cache and Snapchat cache. Five repositories and caches are added to a
 * Set<DayOfEventCachePurger>, so code injecting that set reaches each of them.
 */
package com.galrotro.android.dayofevent.repository

import android.app.Application
import android.content.Context
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
import com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistenceImpl
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRefetcher
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRefetcherImpl
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepositoryImpl
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepositoryImpl
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcherImpl
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.DefaultEventTicketScreenshotStore
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.EventTicketsScreenshotStore
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCacheImpl
import com.galrotro.android.dayofevent.repository.image.DayOfEventImage
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsApiService
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistence
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistenceImpl
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepositoryImpl
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImpl
import com.galrotro.android.dayofevent.repository.pdf.PdfCache
import com.galrotro.android.dayofevent.repository.pdf.PdfCacheImpl
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfRepositoryImpl
import com.galrotro.android.dayofevent.repository.shared.DayOfEventCache
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepositoryImpl
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApi
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepositoryImpl
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCacheImpl
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcherImpl
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistence
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistenceImpl
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApi
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.barcode.dagger.Screenshot
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Named

/**
 * Including DayOfEventCacheModule means any component that installs this module also gets that
 * module's bindings.
 */
@Module(
    includes = [
        DayOfEventCacheModule::class,
    ],
)
class DayOfEventRepositoryModule {

    /**
     * This binding has no scope, so each request goes through MyTicketsRepositoryImpl's own
     * binding, and whether instances are shared depends on how that class is annotated.
     */
    @Provides
    fun provideMyTicketsRepository(myTicketsRepositoryImpl: MyTicketsRepositoryImpl): MyTicketsRepository = myTicketsRepositoryImpl

    /**
     * The same DayOfEventRepositoryFileManager binding sits behind this interface and
     * MyTicketsRepositoryFileManager below. The scoped providers further down also take that class
     * directly.
     */
    @Provides
    fun provideEventTicketsFileManager(dayOfEventRepositoryFileManager: DayOfEventRepositoryFileManager): EventTicketsFileManager = dayOfEventRepositoryFileManager

    @Provides
    fun provideMyTicketsFileManager(dayOfEventRepositoryFileManager: DayOfEventRepositoryFileManager): MyTicketsRepositoryFileManager = dayOfEventRepositoryFileManager

    /**
     * This binding is scoped, so the instance that consumers receive is the same object that
     * provideEventTicketPurger adds to the purger set. Without the scope, the set would hold an
     * instance separate from the one callers use.
     */
    @LegacySingleton
    @Provides
    fun provideEventTicketsRepository(
        eventTicketsApi: EventTicketsApi,
        eventTicketsDiskPersistence: EventTicketsPersistence,
        screenshotImagePersistence: ScreenshotImageCache,
        headerImagePersistence: HeaderImagePrefetcher,
        dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
        crashReporter: CrashReporter,
        eventTicketsRefetcher: EventTicketsRefetcher,
        rxSchedulerFactory: RxSchedulerFactory2,
        galroTroWorkManager: GalroTroWorkManager,
        authController: AuthController,
    ): EventTicketsRepository = EventTicketsRepositoryImpl(
        eventTicketsApi,
        eventTicketsDiskPersistence,
        screenshotImagePersistence,
        headerImagePersistence,
        dayOfEventUpdateNotifier,
        crashReporter,
        eventTicketsRefetcher,
        rxSchedulerFactory,
        galroTroWorkManager,
        authController,
    )

    /**
     * This is built the same way as the event tickets repository, but without the screenshot or
     * header image helpers. Its single scoped instance also serves as its purger entry.
     */
    @LegacySingleton
    @Provides
    fun provideMembershipCardsRepository(
        apiService: MembershipCardsApiService,
        membershipCardsPersistence: MembershipCardsPersistence,
        rxSchedulerFactory: RxSchedulerFactory2,
        dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
        crashReporter: CrashReporter,
        workManager: GalroTroWorkManager,
        authController: AuthController,
    ): MembershipCardsRepository = MembershipCardsRepositoryImpl(
        apiService,
        membershipCardsPersistence,
        rxSchedulerFactory,
        dayOfEventUpdateNotifier,
        crashReporter,
        workManager,
        authController,
    )

    @LegacySingleton
    @Provides
    fun provideLegacyWidgetsRepository(
        api: LegacyWidgetsApi,
        widgetsPersistence: WidgetsPersistence,
        widgetsImagePrefetcher: WidgetsImagePrefetcher,
        updateNotifier: DayOfEventUpdateNotifier,
        crashReporter: CrashReporter,
        rxSchedulerFactory: RxSchedulerFactory2,
        authController: AuthController,
    ): LegacyWidgetsRepository = LegacyWidgetsRepositoryImpl(
        api,
        widgetsPersistence,
        widgetsImagePrefetcher,
        updateNotifier,
        crashReporter,
        rxSchedulerFactory,
        authController,
    )

    /**
     * This binding is unscoped, so every injection site gets its own
     * GooglePayPassesRepositoryImpl. It has no entry in the purger set.
     */
    @Provides
    fun provideGooglePayPassesRepository(
        googlePayPassesApi: GooglePayPassesApi,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): GooglePayPassesRepository {
        return GooglePayPassesRepositoryImpl(googlePayPassesApi, rxSchedulerFactory)
    }

    /**
     * Of the repositories here, only this one receives a GalroTroApiFailureMapper, and it is not
     * added to the purger set.
     */
    @LegacySingleton
    @Provides
    fun provideEventTicketsVenueApiRepository(
        venueApi: EventVenueLinkApi,
        rxSchedulerFactory: RxSchedulerFactory2,
        errorMapper: GalroTroApiFailureMapper,
    ): EventVenueLinkRepository = EventVenueLinkRepositoryImpl(
        venueApi,
        rxSchedulerFactory,
        errorMapper,
    )

    /**
     * Scoping makes the refetcher passed into provideEventTicketsRepository the single instance
     * for the component.
     */
    @LegacySingleton
    @Provides
    fun provideEventTicketsRefetcher(
        rxSchedulerFactory: RxSchedulerFactory2,
    ): EventTicketsRefetcher = EventTicketsRefetcherImpl(rxSchedulerFactory)

    @LegacySingleton
    @Provides
    fun provideDefaultScreenshotStore(
        application: Application,
        @Screenshot screenshotImageLoader: SgImageLoader,
        rxSchedulerFactory: RxSchedulerFactory2,
        fileManager: DayOfEventRepositoryFileManager,
    ): EventTicketsScreenshotStore = DefaultEventTicketScreenshotStore(
        application,
        screenshotImageLoader,
        rxSchedulerFactory,
        fileManager,
    )

    /**
     * This cache wraps the screenshot store. The cache, not the store, is what the event tickets
     * repository and the purger set receive.
     */
    @LegacySingleton
    @Provides
    fun eventTicketsImageCache(
        eventTicketsScreenshotStore: EventTicketsScreenshotStore,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): ScreenshotImageCache = ScreenshotImageCacheImpl(eventTicketsScreenshotStore, rxSchedulerFactory)

    @LegacySingleton
    @Provides
    fun widgetsImageCache(
        @DayOfEventImage dayOfEventImageLoader: SgImageLoader,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): WidgetsImagePrefetcher = WidgetsImagePrefetcherImpl(dayOfEventImageLoader, rxSchedulerFactory)

    /**
     * It needs a Context bound under the name application_context. If no binding with that name
     * exists, the Dagger graph fails at compile time.
     */
    @LegacySingleton
    @Provides
    fun headerImageCache(
        @Named("application_context") context: Context,
        @DayOfEventImage dayOfEventImageLoader: SgImageLoader,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): HeaderImagePrefetcher = HeaderImagePrefetcherImpl(context, dayOfEventImageLoader, rxSchedulerFactory)

    // Scheduler to write data to the cache
    @DayOfEventCache
    @LegacySingleton
    @Provides
    fun provideWriteScheduler(): Scheduler {
        // A single-thread executor runs queued tasks one at a time in submission order, so writes
        // scheduled here never overlap. The thread factory names that thread
        // EventTicketsPersistence. Scoping keeps one executor per component, whereas an unscoped
        // provider would create a new executor for each injection. The @DayOfEventCache qualifier
        // keeps this binding apart from any other Scheduler binding.
        return Schedulers.from(
            Executors.newSingleThreadScheduledExecutor { runnable ->
                Thread(runnable, "EventTicketsPersistence")
            },
        )
    }

    /**
     * Scoping here makes Dagger keep one EventTicketsPersistenceImpl per component for everything
     * that injects the interface. Code that injects the impl type directly goes through the impl's
     * own binding instead.
     */
    @LegacySingleton
    @Provides
    fun provideEventTicketsPersistence(
        impl: EventTicketsPersistenceImpl,
    ): EventTicketsPersistence {
        return impl
    }

    /**
     * This follows the same scoped pattern as the event tickets persistence binding above.
     */
    @LegacySingleton
    @Provides
    fun provideMembershipCardsPersistence(
        impl: MembershipCardsPersistenceImpl,
    ): MembershipCardsPersistence {
        return impl
    }

    /**
     * This follows the same scoped pattern for widget persistence.
     */
    @LegacySingleton
    @Provides
    fun provideWidgetPersistence(
        impl: WidgetsPersistenceImpl,
    ): WidgetsPersistence {
        return impl
    }

    /**
     * One scoped instance pairs the PDF API with the disk cache below, and providePdfCachePurger
     * adds that same instance to the purger set.
     */
    @LegacySingleton
    @Provides
    fun providePdfRepository(pdfApi: PdfApi, pdfCache: PdfCache): PdfRepository {
        return PdfRepositoryImpl(pdfApi, pdfCache)
    }

    /**
     * It is built on the shared DayOfEventRepositoryFileManager, as is the Snapchat cache below.
     */
    @LegacySingleton
    @Provides
    fun providePdfDiskCache(
        fileManager: DayOfEventRepositoryFileManager,
    ): PdfCache = PdfCacheImpl(fileManager)

    /**
     * Unlike the PDF cache, this cache has no entry in the purger set.
     */
    @LegacySingleton
    @Provides
    fun provideSnapchatDiskCache(
        fileManager: DayOfEventRepositoryFileManager,
    ): SnapchatDiskCache = SnapchatDiskCacheImpl(fileManager)

    @LegacySingleton
    @Provides
    @IntoSet
    fun provideEventTicketPurger(eventTicketsRepository: EventTicketsRepository): DayOfEventCachePurger = eventTicketsRepository

    /**
     * The widget repository's entry is the same instance that provideLegacyWidgetsRepository
     * returns.
     */
    @LegacySingleton
    @Provides
    @IntoSet
    fun provideWidgetPurger(widgetsRepository: LegacyWidgetsRepository): DayOfEventCachePurger = widgetsRepository

    @LegacySingleton
    @Provides
    @IntoSet
    fun providePdfCachePurger(pdfRepository: PdfRepository): DayOfEventCachePurger = pdfRepository

    /**
     * The purger entry here is the screenshot cache, not the store underneath it.
     */
    @LegacySingleton
    @Provides
    @IntoSet
    fun provideScreenshotImageCachePurger(screenshotImageCache: ScreenshotImageCache): DayOfEventCachePurger = screenshotImageCache

    @LegacySingleton
    @Provides
    @IntoSet
    fun provideMembershipCardCachePurger(membershipCardsRepository: MembershipCardsRepository): DayOfEventCachePurger = membershipCardsRepository
}
