/*
 * Supplies an SgListingsApiFactory to Dagger from
 * NetworkingApplicationModule.provideListingsApiFactorySpec. That method takes a base URL, an Rx
 * scheduler factory, an OkHttp client factory, performance and crash reporting, a
 * NullabilityAssessor and a ParallelComputationDispatcher. create keeps the module and the seven
 * Providers without resolving them. get() resolves them all and passes them through the static
 * method, whose null check turns a null module result into a NullPointerException.
 */
package com.galrotro.networking.di

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.profiling.NullabilityAssessor
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl
import com.galrotro.networking.di.constraint.SgListingsApiFactory
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class NetworkingApplicationModule_ProvideListingsApiFactorySpecFactory(
  private val module: NetworkingApplicationModule,
  private val apiBaseUrl: Provider<SgApiBaseHttpUrl>,
  private val rxSchedulerFactory: Provider<RxSchedulerFactory2>,
  private val clientFactory: Provider<GalroTroOkHttpClientFactory>,
  private val performanceTracker: Provider<PerformanceTracker>,
  private val crashReporter: Provider<CrashReporter>,
  private val nullabilityAssessor: Provider<NullabilityAssessor>,
  private val nullabilityDispatcher: Provider<ParallelComputationDispatcher>,
) : Factory<SgListingsApiFactory> {
  /**
   * Resolves the seven Providers left to right in parameter order on every call and builds a new
   * SgListingsApiFactory each time, so any caching belongs to the Providers or the component.
   */
  override fun get(): SgListingsApiFactory =
      provideListingsApiFactorySpec(module, apiBaseUrl.get(), rxSchedulerFactory.get(),
      clientFactory.get(), performanceTracker.get(), crashReporter.get(),
      nullabilityAssessor.get(), nullabilityDispatcher.get())

  public companion object {
    // Only stores the Providers; none of them is called until get() runs.
    @JvmStatic
    public fun create(
      module: NetworkingApplicationModule,
      apiBaseUrl: Provider<SgApiBaseHttpUrl>,
      rxSchedulerFactory: Provider<RxSchedulerFactory2>,
      clientFactory: Provider<GalroTroOkHttpClientFactory>,
      performanceTracker: Provider<PerformanceTracker>,
      crashReporter: Provider<CrashReporter>,
      nullabilityAssessor: Provider<NullabilityAssessor>,
      nullabilityDispatcher: Provider<ParallelComputationDispatcher>,
    ): NetworkingApplicationModule_ProvideListingsApiFactorySpecFactory =
        NetworkingApplicationModule_ProvideListingsApiFactorySpecFactory(module, apiBaseUrl,
        rxSchedulerFactory, clientFactory, performanceTracker, crashReporter, nullabilityAssessor,
        nullabilityDispatcher)

    // Entry point for callers that already hold instances. The module's result is checked with
    // Preconditions.checkNotNull, so a null return fails at once with a NullPointerException
    // instead of being handed on.
    @JvmStatic
    public fun provideListingsApiFactorySpec(
      module: NetworkingApplicationModule,
      apiBaseUrl: SgApiBaseHttpUrl,
      rxSchedulerFactory: RxSchedulerFactory2,
      clientFactory: GalroTroOkHttpClientFactory,
      performanceTracker: PerformanceTracker,
      crashReporter: CrashReporter,
      nullabilityAssessor: NullabilityAssessor,
      nullabilityDispatcher: ParallelComputationDispatcher,
    ): SgListingsApiFactory =
        Preconditions.checkNotNull(module.provideListingsApiFactorySpec(apiBaseUrl, rxSchedulerFactory,
        clientFactory, performanceTracker, crashReporter, nullabilityAssessor,
        nullabilityDispatcher), "Cannot return null from a non-@Nullable @Provides method")
  }
}
