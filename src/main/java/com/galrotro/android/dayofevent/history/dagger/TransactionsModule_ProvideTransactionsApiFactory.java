/*
 * Supplies a GalroTroTransactionsApi for injection by delegating to
 * TransactionsModule.provideTransactionsApi. Each get call first pulls an SgApiFactory.Essential
 * from the stored provider and passes it to the module method.
 */
package com.galrotro.android.dayofevent.history.dagger;

import com.galrotro.android.dayofevent.history.GalroTroTransactionsApi;
import com.galrotro.networking.di.constraint.SgApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_ProvideTransactionsApiFactory implements Factory<GalroTroTransactionsApi> {
  private final TransactionsModule module;

  private final Provider<SgApiFactory.Essential> factoryProvider;

  public TransactionsModule_ProvideTransactionsApiFactory(TransactionsModule module,
      Provider<SgApiFactory.Essential> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GalroTroTransactionsApi get() {
    // The factory is pulled from the provider on every call, so any reuse of one instance across
    // calls depends on how that provider is scoped.
    return provideTransactionsApi(module, factoryProvider.get());
  }

  public static TransactionsModule_ProvideTransactionsApiFactory create(TransactionsModule module,
      Provider<SgApiFactory.Essential> factoryProvider) {
    return new TransactionsModule_ProvideTransactionsApiFactory(module, factoryProvider);
  }

  public static GalroTroTransactionsApi provideTransactionsApi(TransactionsModule instance,
      SgApiFactory.Essential factory) {
    // A null from the module method throws here, so the failure shows up at injection time and not
    // later where the API is used.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionsApi(factory));
  }
}
