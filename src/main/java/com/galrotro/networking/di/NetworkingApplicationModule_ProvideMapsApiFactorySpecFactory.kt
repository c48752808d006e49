/*
 * Supplies a MapsApiFactory to a Dagger graph by delegating to
 * NetworkingApplicationModule.provideMapsApiFactorySpec. The six Providers are resolved in get(),
 * not at construction, and passed in the order the module method declares. The static
 * provideMapsApiFactorySpec then rejects a null result. Nothing is cached here, so each get() asks
 * every Provider again and calls the module again.
 */
package com.galrotro.networking.di

import com.galrotro.android.profiling.NullabilityAssessor
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.networking.di.constraint.MapsApiFactory
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Converter

public class NetworkingApplicationModule_ProvideMapsApiFactorySpecFactory(
  private val module: NetworkingApplicationModule,
  private val apiEnvironment: Provider<ApiEnvironment>,
  private val rxSchedulerFactory: Provider<RxSchedulerFactory2>,
  private val clientFactory: Provider<GalroTroOkHttpClientFactory>,
  private val converterFactory: Provider<Converter.Factory>,
  private val nullabilityAssessor: Provider<NullabilityAssessor>,
  private val nullabilityDispatcher: Provider<ParallelComputationDispatcher>,
) : Factory<MapsApiFactory> {
  /**
   * The Providers are read left to right only when get() runs. A dependency that cannot be built
   * yet when this factory is created is therefore needed only at the first get().
   */
  override fun `get`(): MapsApiFactory = provideMapsApiFactorySpec(module, apiEnvironment.get(),
      rxSchedulerFactory.get(), clientFactory.get(), converterFactory.get(),
      nullabilityAssessor.get(), nullabilityDispatcher.get())

  public companion object {
    // @JvmStatic lets Java call this as a static method. It only stores the Providers and resolves
    // none of them, so creating the factory does no work of its own.
    @JvmStatic
    public fun create(
      module: NetworkingApplicationModule,
      apiEnvironment: Provider<ApiEnvironment>,
      rxSchedulerFactory: Provider<RxSchedulerFactory2>,
      clientFactory: Provider<GalroTroOkHttpClientFactory>,
      converterFactory: Provider<Converter.Factory>,
      nullabilityAssessor: Provider<NullabilityAssessor>,
      nullabilityDispatcher: Provider<ParallelComputationDispatcher>,
    ): NetworkingApplicationModule_ProvideMapsApiFactorySpecFactory =
        NetworkingApplicationModule_ProvideMapsApiFactorySpecFactory(module, apiEnvironment,
        rxSchedulerFactory, clientFactory, converterFactory, nullabilityAssessor,
        nullabilityDispatcher)

    // This can be called without a factory instance when the caller already has resolved values.
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, so the null never reaches the graph.
    @JvmStatic
    public fun provideMapsApiFactorySpec(
      module: NetworkingApplicationModule,
      apiEnvironment: ApiEnvironment,
      rxSchedulerFactory: RxSchedulerFactory2,
      clientFactory: GalroTroOkHttpClientFactory,
      converterFactory: Converter.Factory,
      nullabilityAssessor: NullabilityAssessor,
      nullabilityDispatcher: ParallelComputationDispatcher,
    ): MapsApiFactory =
        Preconditions.checkNotNull(module.provideMapsApiFactorySpec(apiEnvironment,
        rxSchedulerFactory, clientFactory, converterFactory, nullabilityAssessor,
        nullabilityDispatcher), "Cannot return null from a non-@Nullable @Provides method")
  }
}
