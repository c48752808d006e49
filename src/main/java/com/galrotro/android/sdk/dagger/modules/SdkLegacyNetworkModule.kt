/*
 * Builds two SdkApiImpl instances that differ only in the timeout value passed in, 10 or 60. Both
 * get the same client id, session id, base URL, api scheduler, logger and unqualified interceptor
 * list. Both also point at the same networking cache file and size. Each is LegacySingleton, so a
 * scope holds one of each, told apart by the LongTimeout qualifier.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.ClientId
import com.galrotro.android.auth.SessionId
import com.galrotro.android.contract.Logger
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.network.LongTimeout
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.sdk.network.SdkApiImpl
import com.galrotro.dagger.scope.LegacySingleton

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

import java.util.UUID

import javax.inject.Named

import okhttp3.HttpUrl
import okhttp3.Interceptor

@Module
internal class SdkLegacyNetworkModule {

    /**
     * The unqualified SdkApi, used by the plain CoreGalroTroApi and the service bindings.
     */
    @Provides
    @LegacySingleton
    fun provideSdkApi(
        networkingCache: SdkNetworkingApplicationModule.NetworkingCache,
        clientId: ClientId,
        @SessionId sessionId: UUID,
        baseUrl: HttpUrl,
        @Named("api") apiScheduler: Scheduler,
        logger: Logger,
        interceptors: List<@JvmSuppressWildcards Interceptor>,
    ): SdkApi = SdkApiImpl(
        clientId = clientId,
        sessionId = sessionId,
        endpoint = baseUrl,
        cacheFile = networkingCache.file,
        cacheSize = networkingCache.size,
        apiScheduler = apiScheduler,
        logger = logger,
        timeout = 10,
        interceptors = interceptors,
    )

    /**
     * Identical to provideSdkApi except for timeout = 60, so any other change must be made in both
     * providers.
     */
    @Provides
    @LongTimeout
    @LegacySingleton
    fun provideLongTimeoutSdkApi(
        networkingCache: SdkNetworkingApplicationModule.NetworkingCache,
        clientId: ClientId,
        @SessionId sessionId: UUID,
        baseUrl: HttpUrl,
        @Named("api") apiScheduler: Scheduler,
        logger: Logger,
        interceptors: List<@JvmSuppressWildcards Interceptor>,
    ): SdkApi = SdkApiImpl(
        clientId = clientId,
        sessionId = sessionId,
        endpoint = baseUrl,
        cacheFile = networkingCache.file,
        cacheSize = networkingCache.size,
        apiScheduler = apiScheduler,
        logger = logger,
        timeout = 60,
        interceptors = interceptors,
    )
}
