/*
 * Dagger module, including BarcodeModule, that supplies the ticket SDK's image loading, barcode
 * sizing, TicketClient and day-of-event notifier. The screenshot path runs from the interceptor
 * list into a Coil ImageLoader and then into a CoilSgImageLoader. The day-of-event loader builds
 * its own ImageLoader inline. Each loader is backed by an OkHttp client from cachedOkHttpClient,
 * which gives it its own disk cache directory under the app cache, sized by
 * calculateDiskCacheSize.
 */
package com.galrotro.android.sdk.ticket

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.StatFs
import coil.ImageLoader
import coil.memory.MemoryCache
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifierImpl
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.image.DayOfEventImage
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.image.CoilSgImageLoader
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.sgLogger
import com.galrotro.barcode.BarcodeUtil
import com.galrotro.barcode.dagger.BarcodeModule
import com.galrotro.barcode.dagger.Screenshot
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import kotlin.math.max
import kotlin.math.min
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module(
    includes = [BarcodeModule::class]
)
public object SdkTicketsModule {
    /**
     * Qualifier that links the list from provideTicketPicassoInterceptors to
     * provideScreenshotImageLoader.
     */
    private const val TICKETS_INTERCEPTORS: String = "sdk_tickets_picasso_interceptors"
    /**
     * The two directory names are distinct, so the screenshot loader and the day-of-event loader
     * never share a disk cache.
     */
    private const val PICASSO_DAY_OF_EVENT_CACHE: String = "picasso-day-of-event-cache"
    private const val PICASSO_SCREENSHOT_CACHE: String = "picasso-screenshot-cache"

    /**
     * Lower and upper bounds that every computed disk cache size is clamped to.
     */
    private const val MIN_DISK_CACHE_SIZE: Int = 5 * 1024 * 1024 // 5MB
    private const val MAX_DISK_CACHE_SIZE: Int = 50 * 1024 * 1024 // 50MB

    @LegacySingleton
    @Provides
    @Screenshot
    public fun provideScreenshotImageLoader(
        @Named("application_context") context: Context,
        logger: Logger,
        @Named(TICKETS_INTERCEPTORS) interceptors: List<@JvmSuppressWildcards Interceptor>,
    ): ImageLoader {
        // Memory cache is limited to 0.1 as passed to Coil's maxSizePercent, and the disk cache
        // lives in the screenshot directory.
        return ImageLoader.Builder(context)
            .sgLogger(logger)
            .okHttpClient(cachedOkHttpClient(context, interceptors, PICASSO_SCREENSHOT_CACHE))
            .memoryCache(
                MemoryCache.Builder(context)
                    .maxSizePercent(0.1)
                    .build()
            )
            .build()
    }

    @LegacySingleton
    @Provides
    @Screenshot
    public fun provideScreenshotSgImageLoader(
        application: Application,
        @Screenshot imageLoader: ImageLoader,
    ): SgImageLoader {
        // Wraps the @Screenshot ImageLoader provided above, so both screenshot bindings share one
        // loader within the scope.
        return CoilSgImageLoader(
            context = application,
            imageLoader = imageLoader,
        )
    }

    @LegacySingleton
    @Provides
    @DayOfEventImage
    public fun provideDayOfEventSgImageLoader(
        application: Application,
        logger: Logger,
    ): SgImageLoader {
        // Passes emptyList() for interceptors, so this client never uses the TICKETS_INTERCEPTORS
        // binding.
        return CoilSgImageLoader(
            context = application,
            imageLoader = ImageLoader.Builder(application)
                .sgLogger(logger)
                .okHttpClient(cachedOkHttpClient(application, emptyList(), PICASSO_DAY_OF_EVENT_CACHE))
                .memoryCache(
                    MemoryCache.Builder(application.applicationContext)
                        .maxSizePercent(0.1)
                        .build()
                )
                .build()
        )
    }

    private fun cachedOkHttpClient(
        context: Context,
        @Named(TICKETS_INTERCEPTORS) interceptors: List<Interceptor>,
        cacheName: String,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added here.
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        // The directory is created first, which gives StatFs in calculateDiskCacheSize an existing
        // path to measure.
        val cacheDir = getCacheDir(context, cacheName)
        builder.cache(
            Cache(
                directory = cacheDir,
                maxSize = calculateDiskCacheSize(cacheDir)
            )
        )
        return builder.build()
    }

    @Provides
    @Named(TICKETS_INTERCEPTORS)
    public fun provideTicketPicassoInterceptors(): List<Interceptor> {
        // Empty and unscoped, so the screenshot client gets no interceptors from this binding.
        return emptyList()
    }

    @Provides
    @LegacySingleton
    @Named("BarcodeSizeRect")
    public fun provideBarcodeSizes(
        @Named("application_context") context: Context,
    ): Rect {
        // Scoped by LegacySingleton, so the rect is computed once and reused.
        return BarcodeUtil.getRecommendedBarcodeRect(context)
    }

    /**
     * Get the named cache directory inside the app's cache directory, creating it if needed
     */
    private fun getCacheDir(context: Context, cacheName: String): File {
        val appContext = context.applicationContext
        val cacheDir = appContext.cacheDir
        val resultDir = File(cacheDir, cacheName)

        if (!resultDir.exists()) {
            // The result of mkdirs is ignored. If creation fails, StatFs may throw, and the cache
            // size falls back to the 5 MB minimum.
            resultDir.mkdirs()
        }

        return resultDir
    }

    /**
     * Get the size in bytes the disk cache should use for a given [File] directory
     */
    private fun calculateDiskCacheSize(dir: File): Long {
        var size = MIN_DISK_CACHE_SIZE.toLong()

        try {
            val statFs = StatFs(dir.absolutePath)
            // Block count times block size is the filesystem's total size, not its free space. For
            // example, 64 GiB / 50 ≈ 1.3 GiB, clamped down to 50 MB. 200 MB / 50 = 4 MB, raised to
            // 5 MB.
            val available = statFs.blockCountLong * statFs.blockSizeLong
            // Target 2% of the total space.
            size = available / 50
        } catch (ignored: Throwable) {
        }
        // Bound inside min/max size for disk cache.
        return max(min(size, MAX_DISK_CACHE_SIZE.toLong()), MIN_DISK_CACHE_SIZE.toLong())
    }

    /**
     * Not scoped, so each injection builds a new TicketClientImpl over the injected repositories.
     */
    @Provides
    public fun provideTicketClient(
        myTicketsRepository: MyTicketsRepository,
        myTicketsBuzzfeedController: MyTicketsBuzzfeedController,
        eventTicketsRepository: EventTicketsRepository,
        eventTicketsPersistence: EventTicketsPersistence,
    ): TicketClient {
        return TicketClientImpl(
            myTickets = myTicketsRepository,
            myTicketsBuzzfeedController = myTicketsBuzzfeedController,
            eventTicketsRepository = eventTicketsRepository,
            eventTicketsPersistence = eventTicketsPersistence,
        )
    }

    @LegacySingleton
    @Provides
    public fun provideDayOfEventUpdateNotifier(): DayOfEventUpdateNotifier {
        // Scoped by LegacySingleton, so everything that injects it within the scope shares one
        // notifier.
        return DayOfEventUpdateNotifierImpl()
    }
}
