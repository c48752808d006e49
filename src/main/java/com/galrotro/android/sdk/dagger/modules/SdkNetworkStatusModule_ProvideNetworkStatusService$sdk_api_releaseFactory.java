/*
 * Supplies a NetworkStatusService by passing three inputs to
 * SdkNetworkStatusModule.provideNetworkStatusService$sdk_api_release: a ConnectivityManager, an
 * RxSchedulerFactory2 and an Observable of BroadcastObservable.Broadcast events. All three are
 * held as providers and read only inside get(), so requesting the service is what first pulls
 * them. The ConnectivityManager input is the type the module's
 * provideConnectivityManager$sdk_api_release factory produces, but this factory sees only a
 * Provider for it.
 */
package com.galrotro.android.sdk.dagger.modules;

import android.net.ConnectivityManager;

import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.rx.broadcast.BroadcastObservable;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory implements Factory<NetworkStatusService> {
  private final SdkNetworkStatusModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  /**
   * The broadcast stream is handed over as an Observable object and is not subscribed here; any
   * subscription is up to the module method or the service it returns.
   */
  private final Provider<Observable<BroadcastObservable.Broadcast>> broadcastObservableProvider;

  public SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory(
      SdkNetworkStatusModule module, Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider,
      Provider<Observable<BroadcastObservable.Broadcast>> broadcastObservableProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.broadcastObservableProvider = broadcastObservableProvider;
  }

  @Override
  public NetworkStatusService get() {
    // Providers are read left to right in the module method's parameter order, and all three are
    // queried again on each get() call.
    return provideNetworkStatusService$sdk_api_release(module, connectivityManagerProvider.get(), schedulerFactoryProvider.get(), broadcastObservableProvider.get());
  }

  public static SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory create(
      SdkNetworkStatusModule module, Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider,
      Provider<Observable<BroadcastObservable.Broadcast>> broadcastObservableProvider) {
    return new SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory(module, connectivityManagerProvider, schedulerFactoryProvider, broadcastObservableProvider);
  }

  public static NetworkStatusService provideNetworkStatusService$sdk_api_release(
      SdkNetworkStatusModule instance, ConnectivityManager connectivityManager,
      RxSchedulerFactory2 schedulerFactory,
      Observable<BroadcastObservable.Broadcast> broadcastObservable) {
    // Rejects a null NetworkStatusService from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatusService$sdk_api_release(connectivityManager, schedulerFactory, broadcastObservable));
  }
}
