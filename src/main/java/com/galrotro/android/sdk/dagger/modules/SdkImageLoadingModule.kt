/*
 * Builds a Coil ImageLoader whose OkHttp client keeps an HTTP disk cache in its own folder under
 * the app cache dir, then wraps that loader in CoilSgImageLoader for SgImageLoader users.
 * calculateDiskCacheSize derives the cache size from the size of the volume the folder is on. Both
 * providers are @Reusable, so Dagger may share instances but does not promise only one.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context
import android.os.StatFs

import coil.ImageLoader

import com.galrotro.android.image.CoilSgImageLoader
import com.galrotro.android.image.core.SgImageLoader

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.io.File

import javax.inject.Named

import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
internal object SdkImageLoadingModule {

    private const val MIN_DISK_CACHE_SIZE = 5L * 1024 * 1024 // Minimum 5 MB
    private const val MAX_DISK_CACHE_SIZE = 50L * 1024 * 1024 // 50 MB
    private const val IMAGE_LOADER_CACHE = "sdk-picasso-cache"

    @Provides
    @Reusable
    internal fun provideImageLoader(
        @Named("application_context") context: Context,
    ): ImageLoader {
        val imageLoaderBuilder = ImageLoader.Builder(context)

        val okHttpBuilder = OkHttpClient.Builder()
        // Also creates the folder, which StatFs and the OkHttp Cache both rely on.
        val cacheDir = defaultCacheDir(context)
        // The OkHttp Cache stores HTTP responses in cacheDir, up to the computed byte limit.
        okHttpBuilder.cache(Cache(cacheDir, calculateDiskCacheSize(cacheDir)))
        val okhttp = okHttpBuilder.build()

        return imageLoaderBuilder
            .okHttpClient(okhttp)
            .build()
    }

    @Provides
    @Reusable
    internal fun provideSgImageLoader(
        @Named("application_context") context: Context,
        imageLoader: ImageLoader,
    ): SgImageLoader {
        return CoilSgImageLoader(
            context = context,
            imageLoader = imageLoader,
        )
    }

    private fun defaultCacheDir(context: Context): File {
        val cache = File(context.applicationContext.cacheDir, IMAGE_LOADER_CACHE)
        if (!cache.exists()) {
            cache.mkdirs()
        }
        return cache
    }

    private fun calculateDiskCacheSize(dir: File): Long {
        // This 5 MB fallback is used when StatFs throws IllegalArgumentException, for example for
        // a path it cannot stat.
        var size = MIN_DISK_CACHE_SIZE
        try {
            val statFs = StatFs(dir.absolutePath)
            // blockCount times blockSize is the total size of the volume, not its free space.
            // Example: a 32 GB volume gives about 655 MB, which is cut to 50 MB; a 100 MB volume
            // gives 2 MB, which is raised to 5 MB.
            val available = statFs.blockCount.toLong() * statFs.blockSize
            // Target 2% of the total space.
            size = available / 50
        } catch (ignored: IllegalArgumentException) {
            // Ignored
        }

        // Bound inside min/max size for disk cache.
        return size.coerceIn(MIN_DISK_CACHE_SIZE, MAX_DISK_CACHE_SIZE)
    }
}
