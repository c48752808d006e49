/*
 * Supplies ApiEnvironment through the module's provideApiEnvironment. Each get() pulls a fresh
 * ApiEnvironmentProvider from its Provider and runs it, so nothing is cached. create() only builds
 * the factory.
 */
package com.galrotro.networking.di

import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.environment.ApiEnvironmentProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class NetworkingApplicationModule_ProvideApiEnvironmentFactory(
  private val module: NetworkingApplicationModule,
  private val provider: Provider<ApiEnvironmentProvider>,
) : Factory<ApiEnvironment> {
  /**
   * Because provider.get() runs on every call, the result depends on whatever the injected
   * Provider returns at that moment.
   */
  public override fun `get`(): ApiEnvironment = provideApiEnvironment(module, provider.get())

  public companion object {
    @JvmStatic
    public fun create(module: NetworkingApplicationModule, provider: Provider<ApiEnvironmentProvider>): NetworkingApplicationModule_ProvideApiEnvironmentFactory =
        NetworkingApplicationModule_ProvideApiEnvironmentFactory(module, provider)

    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module method returns null.
    @JvmStatic
    public fun provideApiEnvironment(module: NetworkingApplicationModule,
        provider: ApiEnvironmentProvider): ApiEnvironment =
        Preconditions.checkNotNull(module.provideApiEnvironment(provider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
