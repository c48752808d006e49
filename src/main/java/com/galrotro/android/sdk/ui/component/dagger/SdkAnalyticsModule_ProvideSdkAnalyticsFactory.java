/*
 * Assembles the ActionTracker used for analytics from six dependencies: the mParticle EventsApi,
 * an AuthController, the BuildVersion, a ClientId, an AdvertisingInfoController and an
 * IODispatcher. Each get() asks every provider for its value in that order, then passes them to
 * the module's provideSdkAnalytics, which builds the tracker. The static create and
 * provideSdkAnalytics methods mirror the constructor and get() so callers can build the factory or
 * a tracker without going through Provider.get().
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.mparticle.client.EventsApi;
import com.galrotro.advertising.AdvertisingInfoController;
import com.galrotro.android.ClientId;
import com.galrotro.android.common.BuildVersion;
import com.galrotro.android.contract.AuthController;
import com.galrotro.coroutines.core.IODispatcher;
import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideSdkAnalyticsFactory implements Factory<ActionTracker> {
  private final SdkAnalyticsModule module;

  private final Provider<EventsApi> apiProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<BuildVersion> buildVersionProvider;

  private final Provider<ClientId> clientIdProvider;

  private final Provider<AdvertisingInfoController> advertisingInfoControllerProvider;

  private final Provider<IODispatcher> ioDispatcherProvider;

  // Only stores the providers; nothing is resolved until get() is called, so constructing the
  // factory does no work.
  public SdkAnalyticsModule_ProvideSdkAnalyticsFactory(SdkAnalyticsModule module,
      Provider<EventsApi> apiProvider, Provider<AuthController> authControllerProvider,
      Provider<BuildVersion> buildVersionProvider, Provider<ClientId> clientIdProvider,
      Provider<AdvertisingInfoController> advertisingInfoControllerProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authControllerProvider = authControllerProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.clientIdProvider = clientIdProvider;
    this.advertisingInfoControllerProvider = advertisingInfoControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ActionTracker get() {
    // The providers are called in argument order, left to right, so if one of them throws, the
    // later ones are not consulted and no tracker is built.
    return provideSdkAnalytics(module, apiProvider.get(), authControllerProvider.get(), buildVersionProvider.get(), clientIdProvider.get(), advertisingInfoControllerProvider.get(), ioDispatcherProvider.get());
  }

  public static SdkAnalyticsModule_ProvideSdkAnalyticsFactory create(SdkAnalyticsModule module,
      Provider<EventsApi> apiProvider, Provider<AuthController> authControllerProvider,
      Provider<BuildVersion> buildVersionProvider, Provider<ClientId> clientIdProvider,
      Provider<AdvertisingInfoController> advertisingInfoControllerProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    return new SdkAnalyticsModule_ProvideSdkAnalyticsFactory(module, apiProvider, authControllerProvider, buildVersionProvider, clientIdProvider, advertisingInfoControllerProvider, ioDispatcherProvider);
  }

  public static ActionTracker provideSdkAnalytics(SdkAnalyticsModule instance, EventsApi api,
      AuthController authController, BuildVersion buildVersion, ClientId clientId,
      AdvertisingInfoController advertisingInfoController, IODispatcher ioDispatcher) {
    // Throws NullPointerException if the module returns null, so a missing tracker surfaces here
    // rather than at the first tracking call.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkAnalytics(api, authController, buildVersion, clientId, advertisingInfoController, ioDispatcher));
  }
}
