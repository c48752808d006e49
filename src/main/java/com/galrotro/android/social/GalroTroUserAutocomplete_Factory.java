/*
 * Supplies GalroTroUserAutocomplete to Dagger from three providers: the core API, a scheduler
 * factory and a network status service.
 */
package com.galrotro.android.social;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GalroTroUserAutocomplete. Each get() creates a new instance with dependencies fetched
 * from the providers at that moment.
 */
public final class GalroTroUserAutocomplete_Factory implements Factory<GalroTroUserAutocomplete> {
  private final Provider<CoreGalroTroApi> apiProvider;

  private final Provider<RxSchedulerFactory2> rxSchedProvider;

  private final Provider<NetworkStatusService> networkStatusProvider;

  public GalroTroUserAutocomplete_Factory(Provider<CoreGalroTroApi> apiProvider,
      Provider<RxSchedulerFactory2> rxSchedProvider,
      Provider<NetworkStatusService> networkStatusProvider) {
    this.apiProvider = apiProvider;
    this.rxSchedProvider = rxSchedProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public GalroTroUserAutocomplete get() {
    // Providers are read in constructor order: API, then scheduler factory, then network status.
    // If any provider throws, no instance is built.
    return newInstance(apiProvider.get(), rxSchedProvider.get(), networkStatusProvider.get());
  }

  /**
   * create only stores the three providers; no dependency is resolved until get() runs.
   */
  public static GalroTroUserAutocomplete_Factory create(Provider<CoreGalroTroApi> apiProvider,
      Provider<RxSchedulerFactory2> rxSchedProvider,
      Provider<NetworkStatusService> networkStatusProvider) {
    return new GalroTroUserAutocomplete_Factory(apiProvider, rxSchedProvider, networkStatusProvider);
  }

  /**
   * Lets component code that already holds the three dependencies build an instance directly,
   * without going through providers.
   */
  public static GalroTroUserAutocomplete newInstance(CoreGalroTroApi api,
      RxSchedulerFactory2 rxSchedFactory2, NetworkStatusService networkStatusService) {
    return new GalroTroUserAutocomplete(api, rxSchedFactory2, networkStatusService);
  }
}
