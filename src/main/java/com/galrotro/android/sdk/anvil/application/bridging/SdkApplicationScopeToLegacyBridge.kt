/*
 * Lists the application-scope objects that legacy code reads from the SDK's Dagger graph:
 * configuration values, networking pieces, repositories, coroutine dispatchers and a feature-flag
 * check. SdkApplicationComponent extends this interface, so Dagger implements every member as a
 * provision method resolved from the merged application modules. Holders of the component typed as
 * this interface see only these members.
 */
package com.galrotro.android.sdk.anvil.application.bridging

import android.app.Application

import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.profiling.HttpProfiler
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.coroutines.core.NoParallelismComputationDispatcher
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.date.DateFactory
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.environment.ApiEnvironmentProvider
import com.galrotro.news.core.repository.ApplicationNewsRepository
import com.galrotro.parties.core.repository.PartiesTooltipsPreferencesRepository
import com.galrotro.rally.core.repository.WidgetsRepository

import kotlinx.serialization.json.Json

import okhttp3.HttpUrl
import okhttp3.Interceptor

internal interface SdkApplicationScopeToLegacyBridge {
    val application: Application
    val baseUrl: HttpUrl
    val clientId: ClientId
    val featureFlags: Set<FeatureFlag>
    /**
     * Nullable, matching the nullable value passed to SdkApplicationModule; the same holds for
     * redirectUri.
     */
    val instanceName: GalroTro.SgeInstanceName?
    val redirectUri: GalroTro.SgeOAuthRedirectUri?
    val oAuthScopes: GalroTro.SgeOAuthScopes
    val sdkVersion: GalroTro.SgeSdkVersion
    val networkingCache: SdkNetworkingApplicationModule.NetworkingCache
    val performanceTracker: PerformanceTracker
    val httpProfiler: HttpProfiler
    val resourcesHelper: ResourcesHelper
    val buildVersion: BuildVersion
    val dateFactory: DateFactory
    val widgetsRepository: WidgetsRepository
    val newsRepository: ApplicationNewsRepository
    val partiesTooltipsPreferencesRepository: PartiesTooltipsPreferencesRepository
    val defaultOkHttpInterceptors: List<@JvmSuppressWildcards Interceptor>
    val apiEnvironmentProvider: ApiEnvironmentProvider
    val sgStandardApiFactory: SgApiFactory.Standard
    val sgEssentialApiFactory: SgApiFactory.Essential
    val json: Json
    val ioDispatcher: IODispatcher
    val mainDispatcher: MainDispatcher
    val parallelComputationDispatcher: ParallelComputationDispatcher
    val noParallelismComputationDispatcher: NoParallelismComputationDispatcher
    /**
     * Declared as a function rather than a property, but Dagger treats both alike and returns
     * whatever the binding yields on each call.
     */
    fun isFeatureFlagEnabledLogic(): IsFeatureFlagEnabledLogic
}
