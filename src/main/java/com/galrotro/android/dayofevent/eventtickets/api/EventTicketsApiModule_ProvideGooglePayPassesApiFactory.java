/*
 * Dagger factory for GooglePayPassesApi, built by the module's provideGooglePayPassesApi from a
 * CoreGalroTroApi. Each get call fetches the core API from its provider and runs the static
 * helper, which throws NullPointerException if the module returns null.
 */
package com.galrotro.android.dayofevent.eventtickets.api;

import com.galrotro.android.contract.CoreGalroTroApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTicketsApiModule_ProvideGooglePayPassesApiFactory implements Factory<GooglePayPassesApi> {
  private final EventTicketsApiModule module;

  private final Provider<CoreGalroTroApi> apiProvider;

  public EventTicketsApiModule_ProvideGooglePayPassesApiFactory(EventTicketsApiModule module,
      Provider<CoreGalroTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GooglePayPassesApi get() {
    // No result is stored here, so every get asks the provider and the module again.
    return provideGooglePayPassesApi(module, apiProvider.get());
  }

  public static EventTicketsApiModule_ProvideGooglePayPassesApiFactory create(
      EventTicketsApiModule module, Provider<CoreGalroTroApi> apiProvider) {
    return new EventTicketsApiModule_ProvideGooglePayPassesApiFactory(module, apiProvider);
  }

  public static GooglePayPassesApi provideGooglePayPassesApi(EventTicketsApiModule module,
      CoreGalroTroApi api) {
    return Preconditions.checkNotNullFromProvides(module.provideGooglePayPassesApi(api));
  }
}
