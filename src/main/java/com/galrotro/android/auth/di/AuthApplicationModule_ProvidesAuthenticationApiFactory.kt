/*
 * Builds AuthApi through AuthApplicationModule.providesAuthenticationApi, using the
 * SgApiFactory.Essential held by the injected Provider. get() resolves that factory and then asks
 * the module for the API, and the static provide method rejects a null result.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.data.api.AuthApi
import com.galrotro.networking.di.constraint.SgApiFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AuthApplicationModule_ProvidesAuthenticationApiFactory(
  private val module: AuthApplicationModule,
  private val factory: Provider<SgApiFactory.Essential>,
) : Factory<AuthApi> {
  /**
   * A new call to the module is made on each get(), because nothing here caches the AuthApi.
   */
  override fun get(): AuthApi = providesAuthenticationApi(module, factory.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: AuthApplicationModule,
      factory: Provider<SgApiFactory.Essential>,
    ): AuthApplicationModule_ProvidesAuthenticationApiFactory =
        AuthApplicationModule_ProvidesAuthenticationApiFactory(module, factory)

    // Null from the module throws a NullPointerException with the message shown.
    @JvmStatic
    public fun providesAuthenticationApi(module: AuthApplicationModule, factory: SgApiFactory.Essential): AuthApi = Preconditions.checkNotNull(module.providesAuthenticationApi(factory), "Cannot return null from a non-@Nullable @Provides method")
  }
}
