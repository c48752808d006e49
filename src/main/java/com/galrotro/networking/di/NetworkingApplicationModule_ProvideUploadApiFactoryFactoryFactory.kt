/*
 * Supplies an SgApiFactory.Upload to a Dagger graph. On each get() it reads the base URL, OkHttp
 * client factory, converter factories and scheduler factory from their providers, then passes them
 * to the module's provideUploadApiFactoryFactory. If the module returns null, an exception is
 * thrown and the null never enters the graph.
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

public class NetworkingApplicationModule_ProvideUploadApiFactoryFactoryFactory(
  private val module: NetworkingApplicationModule,
  private val baseHttpUrl: Provider<SgApiBaseHttpUrl>,
  private val clientFactory: Provider<GalroTroOkHttpClientFactory>,
  private val converterFactories: Provider<SgConverterFactories>,
  private val rxSchedulerFactory: Provider<RxSchedulerFactory2>
) : Factory<SgApiFactory.Upload> {
  /**
   * Nothing is cached here: each call reads all four providers again and asks the module again.
   */
  override fun `get`(): SgApiFactory.Upload =
      provideUploadApiFactoryFactory(module, baseHttpUrl.get(), clientFactory.get(),
      converterFactories.get(), rxSchedulerFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: NetworkingApplicationModule,
      baseHttpUrl: Provider<SgApiBaseHttpUrl>,
      clientFactory: Provider<GalroTroOkHttpClientFactory>,
      converterFactories: Provider<SgConverterFactories>,
      rxSchedulerFactory: Provider<RxSchedulerFactory2>
    ): NetworkingApplicationModule_ProvideUploadApiFactoryFactoryFactory =
        NetworkingApplicationModule_ProvideUploadApiFactoryFactoryFactory(module, baseHttpUrl,
            clientFactory, converterFactories, rxSchedulerFactory)

    // This can be called without a Factory instance; checkNotNull throws NullPointerException with
    // the quoted message if the module hands back null, which keeps null out of the non-nullable
    // return.
    @JvmStatic
    public fun provideUploadApiFactoryFactory(
      module: NetworkingApplicationModule,
      baseHttpUrl: SgApiBaseHttpUrl,
      clientFactory: GalroTroOkHttpClientFactory,
      converterFactories: SgConverterFactories,
      rxSchedulerFactory: RxSchedulerFactory2
    ): SgApiFactory.Upload =
        Preconditions.checkNotNull(module.provideUploadApiFactoryFactory(baseHttpUrl, clientFactory,
        converterFactories, rxSchedulerFactory), "Cannot return null from a non-@Nullable @Provides method")
  }
}
