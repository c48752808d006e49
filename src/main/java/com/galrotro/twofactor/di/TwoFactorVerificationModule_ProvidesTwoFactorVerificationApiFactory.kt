/*
 * Supplies TwoFactorVerificationApi through the Factory interface from a held module and a
 * provider of the essential API factory. get pulls a factory from the provider only when an API is
 * requested. It then passes that factory with the module to the static helper, which calls the
 * module method and rejects a null result.
 */
package com.galrotro.twofactor.di

import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.twofactor.data.api.TwoFactorVerificationApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Keeping the API factory behind a Provider means constructing this class does not resolve it.
 */
public class TwoFactorVerificationModule_ProvidesTwoFactorVerificationApiFactory(
  private val module: TwoFactorVerificationModule,
  private val factory: Provider<SgApiFactory.Essential>,
) : Factory<TwoFactorVerificationApi> {
  override fun get(): TwoFactorVerificationApi =
      providesTwoFactorVerificationApi(module, factory.get())

  public companion object {
    @JvmStatic
    public fun create(module: TwoFactorVerificationModule,
        factory: Provider<SgApiFactory.Essential>):
        TwoFactorVerificationModule_ProvidesTwoFactorVerificationApiFactory =
        TwoFactorVerificationModule_ProvidesTwoFactorVerificationApiFactory(module, factory)

    // A ClassCastException from the module's cast passes through unchanged. Only a null result
    // becomes a NullPointerException.
    @JvmStatic
    public fun providesTwoFactorVerificationApi(module: TwoFactorVerificationModule,
        factory: SgApiFactory.Essential): TwoFactorVerificationApi =
        Preconditions.checkNotNull(module.providesTwoFactorVerificationApi(factory),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
