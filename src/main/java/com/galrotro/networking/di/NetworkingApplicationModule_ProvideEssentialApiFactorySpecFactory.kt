/*
 * Supplies an SgApiFactory.Essential to Dagger by forwarding to
 * NetworkingApplicationModule.provideEssentialApiFactorySpec. create only stores the module and
 * four Providers. Each get() pulls a value from every Provider and passes them to the static
 * provide method. That method turns a null result from the module into a NullPointerException.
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

public class NetworkingApplicationModule_ProvideEssentialApiFactorySpecFactory(
  private val module: NetworkingApplicationModule,
  private val baseHttpUrl: Provider<SgApiBaseHttpUrl>,
  private val clientFactory: Provider<GalroTroOkHttpClientFactory>,
  private val converterFactories: Provider<SgConverterFactories>,
  private val rxSchedulerFactory: Provider<RxSchedulerFactory2>,
) : Factory<SgApiFactory.Essential> {
  /**
   * Nothing is cached here: every call asks each Provider again, left to right in parameter order,
   * and runs the module method again, so any single-instance behaviour has to come from the
   * Providers or the component.
   */
  override fun get(): SgApiFactory.Essential =
      provideEssentialApiFactorySpec(module, baseHttpUrl.get(), clientFactory.get(),
      converterFactories.get(), rxSchedulerFactory.get())

  public companion object {
    // Stores the Providers without calling them, so no dependency is built until get() runs.
    @JvmStatic
    public fun create(
      module: NetworkingApplicationModule,
      baseHttpUrl: Provider<SgApiBaseHttpUrl>,
      clientFactory: Provider<GalroTroOkHttpClientFactory>,
      converterFactories: Provider<SgConverterFactories>,
      rxSchedulerFactory: Provider<RxSchedulerFactory2>,
    ): NetworkingApplicationModule_ProvideEssentialApiFactorySpecFactory =
        NetworkingApplicationModule_ProvideEssentialApiFactorySpecFactory(module, baseHttpUrl,
        clientFactory, converterFactories, rxSchedulerFactory)

    // Can be called directly with ready instances. If the module returns null,
    // Preconditions.checkNotNull throws a NullPointerException with the quoted message, so a
    // caller either gets a non-null result or an exception.
    @JvmStatic
    public fun provideEssentialApiFactorySpec(
      module: NetworkingApplicationModule,
      baseHttpUrl: SgApiBaseHttpUrl,
      clientFactory: GalroTroOkHttpClientFactory,
      converterFactories: SgConverterFactories,
      rxSchedulerFactory: RxSchedulerFactory2,
    ): SgApiFactory.Essential =
        Preconditions.checkNotNull(module.provideEssentialApiFactorySpec(baseHttpUrl, clientFactory,
        converterFactories, rxSchedulerFactory),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
