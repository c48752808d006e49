/*
 * Dagger factory for PayoutApi. It keeps the PayoutModule instance and a Provider of
 * SgApiFactory.Essential, and get() resolves the factory and passes both to the static provides
 * method.
 */
package com.galrotro.android.payout.di

import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.payout.data.api.PayoutApi

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class PayoutModule_ProvidesPayoutApiFactory(private val module: PayoutModule, private val factory: Provider<SgApiFactory.Essential>) : Factory<PayoutApi> {
  override fun get(): PayoutApi = providesPayoutApi(module, factory.get())

  public companion object {
    @JvmStatic
    public fun create(module: PayoutModule, factory: Provider<SgApiFactory.Essential>):
        PayoutModule_ProvidesPayoutApiFactory = PayoutModule_ProvidesPayoutApiFactory(module,
        factory)

    // Forwards to module.providesPayoutApi and throws NullPointerException with this message on a
    // null result. PayoutModule is a class, not an object, so an instance must be passed in.
    @JvmStatic
    public fun providesPayoutApi(module: PayoutModule, factory: SgApiFactory.Essential): PayoutApi =
        Preconditions.checkNotNull(module.providesPayoutApi(factory),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
