/*
 * Provides the application-scoped networking graph. It turns the API environment into base URLs,
 * builds converter chains that are each wrapped in one
 * NullabilityAssessingDelegatingConverterFactory, and produces five API factory wrappers
 * (Standard, Essential, Upload, listings, maps). These wrappers differ only in base URL, converter
 * chain and timeouts. Each of the five returns apiFactorySpecOverride instead of a Retrofit spec
 * when the module was built with one. One lenient pair of profiling JSON converters backs both the
 * shared SgConverterFactories chain and the maps chain.
 */
package com.galrotro.networking.di

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.json.MapsJson
import com.galrotro.android.json.GalroTroJson
import com.galrotro.android.json.lenient
import com.galrotro.android.profiling.NullabilityAssessor
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.networking.di.constraint.MapsApiFactory
import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.constraint.SgConverterFactories
import com.galrotro.networking.di.constraint.SgListingsApiFactory
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.environment.ApiEnvironmentProvider
import com.galrotro.networking.di.factory.ApiFactorySpec
import com.galrotro.networking.di.factory.NullabilityAssessingDelegatingConverterFactory
import com.galrotro.networking.di.factory.RetrofitApiFactorySpec
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import com.galrotro.retrofit.ApiEnumConverterFactory
import com.galrotro.retrofit.LenientConverterFactory
import com.galrotro.retrofit.ProfilingConverterFactory
import com.galrotro.retrofit.GalroTroDateConverterFactory
import com.galrotro.retrofit.GalroTroSecureParameterConverterFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.serialization.json.Json
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The only constructor parameter has a default, so the module can also be created with no
 * arguments. A non-null spec replaces the Retrofit spec in all five API factory providers, and
 * their timeouts and converters are then ignored.
 */
@Module
@ContributesTo(scope = ApplicationScope::class)
class NetworkingApplicationModule(
    private val apiFactorySpecOverride: ApiFactorySpec? = null,
) {
    /**
     * Timeouts are in seconds, as the InSeconds parameter names of RetrofitApiFactorySpec show:
     * short is 10, moderate is 20 and long is 60.
     */
    companion object {
        const val SHORT_CONNECT_TIMEOUT: Long = 10
        const val SHORT_READ_TIMEOUT: Long = 10
        const val SHORT_WRITE_TIMEOUT: Long = 10

        /**
         * This constant is private, so it is used only here, as the read timeout for the listings
         * and maps specs.
         */
        private const val MODERATE_READ_TIMEOUT: Long = 20

        const val LONG_CONNECT_TIMEOUT: Long = 60
        const val LONG_READ_TIMEOUT: Long = 60
        const val LONG_WRITE_TIMEOUT: Long = 60
    }

    /**
     * This provider is unscoped, so each request reads GalroTroJson.serializer again. The Json it
     * returns is the one wrapped by provideLenientRetrofitConverterFactory.
     */
    @Provides
    fun providesStandardJson(): Json = GalroTroJson.serializer

    /**
     * The provider is called as a function, and since this method is unscoped, every injection of
     * ApiEnvironment calls provider() again instead of reusing a result.
     */
    @Provides
    fun provideApiEnvironment(provider: ApiEnvironmentProvider): ApiEnvironment {
        return provider()
    }

    /**
     * Wrapping apiBaseUrl in SgApiBaseHttpUrl lets it be injected apart from other URLs. Standard,
     * Essential, Upload and listings use it, while maps reads mapTilesBaseUrl directly.
     */
    @Provides
    fun provideSgApiBaseHttpUrl(apiEnvironment: ApiEnvironment): SgApiBaseHttpUrl {
        return SgApiBaseHttpUrl(apiEnvironment.apiBaseUrl)
    }

    /**
     * Retrofit receives a single top-level factory, which holds four delegates in a fixed order:
     * enum, the injected lenient Converter.Factory, date and secure parameter. The dispatcher is
     * passed as the context for nullability assessment.
     */
    @Provides
    fun provideSgConverterFactories(
        converterFactory: Converter.Factory,
        nullabilityAssessor: NullabilityAssessor,
        nullabilityDispatcher: ParallelComputationDispatcher,
    ): SgConverterFactories {
        // This method is unscoped, so each call builds new date and secure-parameter factories and
        // a new wrapper. Each of the three scoped consumers requests it once per component.
        return SgConverterFactories(
            listOf(
                NullabilityAssessingDelegatingConverterFactory(
                    delegates = listOf(
                        ApiEnumConverterFactory,
                        converterFactory,
                        GalroTroDateConverterFactory(),
                        GalroTroSecureParameterConverterFactory(),
                    ),
                    nullabilityAssessor = nullabilityAssessor,
                    nullabilityAssessmentContext = nullabilityDispatcher
                )
            )
        )
    }

    @ApplicationScope
    @Provides
    fun provideStandardApiFactorySpec(
        baseHttpUrl: SgApiBaseHttpUrl,
        clientFactory: GalroTroOkHttpClientFactory,
        converterFactories: SgConverterFactories,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): SgApiFactory.Standard {
        // The elvis operator chooses the spec. With no override this is a Retrofit spec whose
        // RxJava2 call adapter uses the api() scheduler from rxSchedulerFactory.
        return SgApiFactory.Standard(
            factorySpec = apiFactorySpecOverride ?: RetrofitApiFactorySpec(
                baseUrl = baseHttpUrl.value,
                clientFactory = clientFactory,
                converterFactories = converterFactories,
                callAdapterFactories = listOf(
                    RxJava2CallAdapterFactory.createWithScheduler(rxSchedulerFactory.api())
                ),
                connectTimeoutInSeconds = SHORT_CONNECT_TIMEOUT,
                writeTimeoutInSeconds = SHORT_WRITE_TIMEOUT,
                readTimeoutInSeconds = SHORT_READ_TIMEOUT
            )
        )
    }

    /**
     * Essential has the same URL, converters and adapter as Standard, but every timeout is long:
     * 60, 60, 60.
     */
    @ApplicationScope
    @Provides
    fun provideEssentialApiFactorySpec(
        baseHttpUrl: SgApiBaseHttpUrl,
        clientFactory: GalroTroOkHttpClientFactory,
        converterFactories: SgConverterFactories,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): SgApiFactory.Essential {
        // Only the timeouts separate this spec from the Standard one. Changing a shared argument
        // here does not change Standard or Upload.
        return SgApiFactory.Essential(
            factorySpec = apiFactorySpecOverride ?: RetrofitApiFactorySpec(
                baseUrl = baseHttpUrl.value,
                clientFactory = clientFactory,
                converterFactories = converterFactories,
                callAdapterFactories = listOf(
                    RxJava2CallAdapterFactory.createWithScheduler(rxSchedulerFactory.api())
                ),
                connectTimeoutInSeconds = LONG_CONNECT_TIMEOUT,
                writeTimeoutInSeconds = LONG_WRITE_TIMEOUT,
                readTimeoutInSeconds = LONG_READ_TIMEOUT
            )
        )
    }

    /**
     * Upload mixes the limits: connect 10, write 60, read 10. A slow request body therefore gets
     * 60 seconds, while connecting and reading still fail after 10.
     */
    @ApplicationScope
    @Provides
    fun provideUploadApiFactoryFactory(
        baseHttpUrl: SgApiBaseHttpUrl,
        clientFactory: GalroTroOkHttpClientFactory,
        converterFactories: SgConverterFactories,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): SgApiFactory.Upload {
        return SgApiFactory.Upload(
            factorySpec = apiFactorySpecOverride ?: RetrofitApiFactorySpec(
                baseUrl = baseHttpUrl.value,
                clientFactory = clientFactory,
                converterFactories = converterFactories,
                callAdapterFactories = listOf(
                    RxJava2CallAdapterFactory.createWithScheduler(rxSchedulerFactory.api())
                ),
                connectTimeoutInSeconds = SHORT_CONNECT_TIMEOUT,
                writeTimeoutInSeconds = LONG_WRITE_TIMEOUT,
                readTimeoutInSeconds = SHORT_READ_TIMEOUT
            )
        )
    }

    /**
     * Uses the maps JSON serializer through a `ProfilingConverterFactory`
     */
    @Reusable
    @Provides
    fun provideListingsApiFactorySpec(
        apiBaseUrl: SgApiBaseHttpUrl,
        rxSchedulerFactory: RxSchedulerFactory2,
        clientFactory: GalroTroOkHttpClientFactory,
        performanceTracker: PerformanceTracker,
        crashReporter: CrashReporter,
        nullabilityAssessor: NullabilityAssessor,
        nullabilityDispatcher: ParallelComputationDispatcher,
    ): SgListingsApiFactory {
        // The listings chain leaves out the date converter and the injected Converter.Factory, and
        // uses a ProfilingConverterFactory over MapsJson.serializer instead. The let call wraps
        // the three delegates in one nullability-assessing factory. @Reusable lets Dagger cache
        // the result but does not promise a single instance.
        return SgListingsApiFactory(
            factorySpec = apiFactorySpecOverride ?:
                RetrofitApiFactorySpec(
                    baseUrl = apiBaseUrl.value,
                    clientFactory = clientFactory,
                    converterFactories = listOf(
                        ApiEnumConverterFactory,
                        GalroTroSecureParameterConverterFactory(),
                        ProfilingConverterFactory(
                            performanceTracker = performanceTracker,
                            crashReporter = crashReporter,
                            serializer = MapsJson.serializer
                        ),
                    ).let { list ->
                        listOf(
                            NullabilityAssessingDelegatingConverterFactory(
                                delegates = list,
                                nullabilityAssessor = nullabilityAssessor,
                                nullabilityAssessmentContext = nullabilityDispatcher
                            )
                        )
                    },
                    callAdapterFactories = listOf(
                        RxJava2CallAdapterFactory.createWithScheduler(rxSchedulerFactory.api())
                    ),
                    connectTimeoutInSeconds = SHORT_CONNECT_TIMEOUT,
                    writeTimeoutInSeconds = SHORT_WRITE_TIMEOUT,
                    readTimeoutInSeconds = MODERATE_READ_TIMEOUT
                )
        )
    }

    /**
     * Targets the map tiles base URL
     */
    @Reusable
    @Provides
    fun provideMapsApiFactorySpec(
        apiEnvironment: ApiEnvironment,
        rxSchedulerFactory: RxSchedulerFactory2,
        clientFactory: GalroTroOkHttpClientFactory,
        converterFactory: Converter.Factory,
        nullabilityAssessor: NullabilityAssessor,
        nullabilityDispatcher: ParallelComputationDispatcher,
    ): MapsApiFactory {
        // Maps takes its base URL from mapTilesBaseUrl rather than SgApiBaseHttpUrl. Its chain has
        // no date converter and puts the injected lenient factory last, whereas
        // SgConverterFactories puts it second. The read timeout is the moderate 20.
        return MapsApiFactory(
            factorySpec = apiFactorySpecOverride ?:
                RetrofitApiFactorySpec(
                    baseUrl = apiEnvironment.mapTilesBaseUrl,
                    clientFactory = clientFactory,
                    converterFactories = listOf(
                        ApiEnumConverterFactory,
                        GalroTroSecureParameterConverterFactory(),
                        converterFactory,
                    ).let { list ->
                        listOf(
                            NullabilityAssessingDelegatingConverterFactory(
                                delegates = list,
                                nullabilityAssessor = nullabilityAssessor,
                                nullabilityAssessmentContext = nullabilityDispatcher
                            )
                        )
                    },
                    callAdapterFactories = listOf(
                        RxJava2CallAdapterFactory.createWithScheduler(rxSchedulerFactory.api())
                    ),
                    connectTimeoutInSeconds = SHORT_CONNECT_TIMEOUT,
                    writeTimeoutInSeconds = SHORT_WRITE_TIMEOUT,
                    readTimeoutInSeconds = MODERATE_READ_TIMEOUT
                )
        )
    }

    /**
     * The scope makes one instance, and that instance is shared by every consumer of
     * Converter.Factory in this module: SgConverterFactories and the maps chain.
     */
    @ApplicationScope
    @Provides
    fun provideLenientRetrofitConverterFactory(
        performanceTracker: PerformanceTracker,
        crashReporter: CrashReporter,
        json: Json,
    ): Converter.Factory {
        // Both halves share the tracker and crash reporter. They differ only in the serializer:
        // primary uses the injected Json unchanged, while secondary uses json.lenient().
        return LenientConverterFactory(
            primary = ProfilingConverterFactory(
                performanceTracker = performanceTracker,
                crashReporter = crashReporter,
                serializer = json
            ),
            secondary = ProfilingConverterFactory(
                performanceTracker = performanceTracker,
                crashReporter = crashReporter,
                serializer = json.lenient()
            )
        )
    }
}
