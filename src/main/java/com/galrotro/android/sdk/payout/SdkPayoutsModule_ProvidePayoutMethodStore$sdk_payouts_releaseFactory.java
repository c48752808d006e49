/*
 * Exposes the RxPayoutMethodStore built by SdkPayoutsModule to the Dagger graph. get() resolves
 * the API, network status and scheduler providers, then delegates to the module's provider method
 * through the static helper, which rejects a null result. The module is held as a direct reference
 * rather than through a provider, since its provider method is called on that instance.
 */
package com.galrotro.android.sdk.payout;

import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.network.SdkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory implements Factory<RxPayoutMethodStore> {
  private final SdkPayoutsModule module;

  private final Provider<SdkApi> apiProvider;

  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  public SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory(
      SdkPayoutsModule module, Provider<SdkApi> apiProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
  }

  @Override
  public RxPayoutMethodStore get() {
    // The three providers are resolved on every get(), in argument order, before the module method
    // is invoked.
    return providePayoutMethodStore$sdk_payouts_release(module, apiProvider.get(), networkStatusServiceProvider.get(), rxSchedulerFactory2Provider.get());
  }

  public static SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory create(
      SdkPayoutsModule module, Provider<SdkApi> apiProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider) {
    return new SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory(module, apiProvider, networkStatusServiceProvider, rxSchedulerFactory2Provider);
  }

  public static RxPayoutMethodStore providePayoutMethodStore$sdk_payouts_release(
      SdkPayoutsModule instance, SdkApi api, NetworkStatusService networkStatusService,
      RxSchedulerFactory2 rxSchedulerFactory2) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing store therefore fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePayoutMethodStore$sdk_payouts_release(api, networkStatusService, rxSchedulerFactory2));
  }
}
