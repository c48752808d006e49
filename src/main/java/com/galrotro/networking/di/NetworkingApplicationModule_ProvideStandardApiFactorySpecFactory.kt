/*
 * Produces SgApiFactory.Standard by passing a base URL, an OkHttp client factory, converter
 * factories and an Rx scheduler factory to
 * NetworkingApplicationModule.provideStandardApiFactorySpec. Two of its inputs, SgApiBaseHttpUrl
 * and SgConverterFactories, are the types supplied by the base-URL and converter-factories
 * factories in this package. When those factories are bound, resolving this one builds them first.
 * Resolution happens in get(), and a null result is rejected with a NullPointerException.
 */
package com.galrotro.networking.di

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.constraint.SgConverterFactories
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory(
  private val module: NetworkingApplicationModule,
  private val baseHttpUrl: Provider<SgApiBaseHttpUrl>,
  private val clientFactory: Provider<GalroTroOkHttpClientFactory>,
  private val converterFactories: Provider<SgConverterFactories>,
  private val rxSchedulerFactory: Provider<RxSchedulerFactory2>,
) : Factory<SgApiFactory.Standard> {
  /**
   * The four Providers are resolved in argument order on every call. A Provider backed by one of
   * those factories will in turn call its own module method each time.
   */
  override fun `get`(): SgApiFactory.Standard = provideStandardApiFactorySpec(module,
      baseHttpUrl.get(), clientFactory.get(), converterFactories.get(), rxSchedulerFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: NetworkingApplicationModule,
      baseHttpUrl: Provider<SgApiBaseHttpUrl>,
      clientFactory: Provider<GalroTroOkHttpClientFactory>,
      converterFactories: Provider<SgConverterFactories>,
      rxSchedulerFactory: Provider<RxSchedulerFactory2>,
    ): NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory =
        NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory(module, baseHttpUrl,
        clientFactory, converterFactories, rxSchedulerFactory)

    // This static entry point skips the Providers when the caller already holds the four values.
    // It applies the same non-null check as get().
    @JvmStatic
    public fun provideStandardApiFactorySpec(
      module: NetworkingApplicationModule,
      baseHttpUrl: SgApiBaseHttpUrl,
      clientFactory: GalroTroOkHttpClientFactory,
      converterFactories: SgConverterFactories,
      rxSchedulerFactory: RxSchedulerFactory2,
    ): SgApiFactory.Standard =
        Preconditions.checkNotNull(module.provideStandardApiFactorySpec(baseHttpUrl,
        clientFactory, converterFactories, rxSchedulerFactory),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
