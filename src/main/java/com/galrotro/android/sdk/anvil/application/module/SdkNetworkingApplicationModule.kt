/*
 * Assembles the SDK's HTTP stack. Four interceptors come from their own providers, are gathered in
 * a fixed order into one list, and are passed with a cache directory into a single
 * application-scoped GalroTroOkHttpClientFactory. Credentials come from the AccessTokenProvider
 * bound to AuthController, while client id and SDK version come from SdkApplicationModule and the
 * session from a UUID qualified with @SessionId.
 */
package com.galrotro.android.sdk.anvil.application.module

import android.app.Application
import com.galrotro.android.ClientId
import com.galrotro.android.auth.AccessTokenInterceptor
import com.galrotro.android.auth.SessionId
import com.galrotro.android.common.ClientIdAndAppVersionInterceptor
import com.galrotro.android.contract.AccessTokenProvider
import com.galrotro.android.contract.GalroTroApiTwoPrefixNetworkInterceptor
import com.galrotro.android.environment.SGEnvironment
import com.galrotro.android.profiling.NoopNullabilityAssessor
import com.galrotro.android.profiling.NullabilityAssessor
import com.galrotro.android.sdk.GalroTro
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.io.File
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

@Suppress("TooManyFunctions")
@Module
@ContributesTo(ApplicationScope::class)
object SdkNetworkingApplicationModule {
    @Provides
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY logs full headers and bodies and is used only in dev builds. BASIC logs just
        // request and response lines.
        return HttpLoggingInterceptor().apply { level = logLevel }
    }

    @Provides
    fun providesAccessTokenInterceptor(accessTokenProvider: AccessTokenProvider): AccessTokenInterceptor {
        return AccessTokenInterceptor(accessTokenProvider)
    }

    @Provides
    fun providesApiTwoPrefixInterceptor(): GalroTroApiTwoPrefixNetworkInterceptor {
        return GalroTroApiTwoPrefixNetworkInterceptor()
    }

    @Provides
    fun provideClientIdAndVersionInterceptor(
        sdkVersion: GalroTro.SgeSdkVersion,
        clientId: ClientId,
        @SessionId sessionId: UUID,
    ): ClientIdAndAppVersionInterceptor {
        // The session UUID is sent in its standard 36-character hyphenated text form.
        return ClientIdAndAppVersionInterceptor(
            clientId = clientId.value,
            clientVersion = sdkVersion.value,
            sessionId = sessionId.toString(),
        )
    }

    @Provides
    @Reusable
    fun provideInterceptors(
        accessTokenInterceptor: AccessTokenInterceptor,
        clientIdAndAppVersionInterceptor: ClientIdAndAppVersionInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        galroTroApiTwoPrefixNetworkInterceptor: GalroTroApiTwoPrefixNetworkInterceptor,
    ): List<@JvmSuppressWildcards Interceptor> {
        return listOf(
            accessTokenInterceptor,
            galroTroApiTwoPrefixNetworkInterceptor,
            clientIdAndAppVersionInterceptor,
            loggingInterceptor,
        )
    }

    @Provides
    @Reusable
    fun provideNetworkingCache(application: Application): NetworkingCache {
        // Places the cache under the app's cache directory as <cacheDir>/SdkCache, a location
        // Android may clear when storage runs low.
        return NetworkingCache(
            file = File(application.cacheDir.absolutePath, "SdkCache"),
            size = SDK_CACHE_SIZE,
        )
    }

    @Provides
    @ApplicationScope
    fun provideGalroTroOkHttpClientFactory(
        interceptors: List<@JvmSuppressWildcards Interceptor>,
        networkingCache: NetworkingCache,
    ): GalroTroOkHttpClientFactory {
        // The list is registered once, as application interceptors: on both layers each
        // interceptor would run twice per call.
        return GalroTroOkHttpClientFactory(
            cacheDir = networkingCache.file,
            globalFullSpanInterceptors = interceptors,
            globalNetworkInterceptors = emptyList()
        )
    }

    /**
     * Supplies the no-op assessor, so nullability profiling does nothing in the SDK.
     */
    @Provides
    fun provideNullabilityAssessor(): NullabilityAssessor {
        return NoopNullabilityAssessor
    }

    /**
     * Pairs the cache location with its byte limit.
     */
    data class NetworkingCache(
        val file: File,
        val size: Long,
    )

    /**
     * Evaluated once, when the object is first initialised, so a change to
     * SGEnvironment.isDevBuild afterwards does not change the level.
     */
    private val logLevel: HttpLoggingInterceptor.Level = when {
        SGEnvironment.isDevBuild -> HttpLoggingInterceptor.Level.BODY
        else -> HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes.
     */
    private const val SDK_CACHE_SIZE = 5L * 1024L * 1024L // 5mb
}
