/*
 * Builds OkHttpClient instances that combine interceptors given once to the constructor with extra
 * interceptors passed to each call. Each call also applies the caller's connect, read and write
 * timeouts and can attach a disk cache. Every newClient call starts a fresh builder, so clients
 * share the global interceptor instances but no builder state.
 */
package com.galrotro.networking.di.factory

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

public class GalroTroOkHttpClientFactory(
    private val cacheDir: File,
    private val globalFullSpanInterceptors: List<Interceptor>,
    private val globalNetworkInterceptors: List<Interceptor>,
) {

    public fun newClient(
        additionalFullSpanInterceptors: List<Interceptor> = emptyList(),
        additionalNetworkInterceptors: List<Interceptor> = emptyList(),
        isNetworkCacheEnabled: Boolean = true,
        connectTimeoutInSeconds: Long,
        readTimeoutInSeconds: Long,
        writeTimeoutInSeconds: Long,
    ): OkHttpClient {
        // With caching on, the cache lives in an "HttpCache" subdirectory of cacheDir. With
        // caching off, the null skips the cache block below, so the client has no cache.
        val cacheDirectory = if (isNetworkCacheEnabled) File(cacheDir.absolutePath, "HttpCache") else null

        return OkHttpClient.Builder()
            .apply {
                interceptors().apply {
                    // Global interceptors are added before the per-call ones, so they see each
                    // request first and each response last.
                    addAll(globalFullSpanInterceptors)
                    addAll(additionalFullSpanInterceptors)
                }
                networkInterceptors().apply {
                    // Network interceptors use the same ordering, but they run around the actual
                    // network exchange rather than once per call.
                    addAll(globalNetworkInterceptors)
                    addAll(additionalNetworkInterceptors)
                }
                // All three timeouts are taken in seconds.
                connectTimeout(connectTimeoutInSeconds, TimeUnit.SECONDS)
                readTimeout(readTimeoutInSeconds, TimeUnit.SECONDS)
                writeTimeout(writeTimeoutInSeconds, TimeUnit.SECONDS)
                cacheDirectory?.let {
                    cache(
                        Cache(
                            directory = it,
                            maxSize = 5L * 1024 * 1024 // 5 MiB
                        )
                    )
                }
            }
            .build()
    }
}
