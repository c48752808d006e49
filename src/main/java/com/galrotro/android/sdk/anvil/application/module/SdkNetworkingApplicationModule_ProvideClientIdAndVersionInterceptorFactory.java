/*
 * Builds the ClientIdAndAppVersionInterceptor from three inputs: the SDK version, the client ID
 * and a session UUID. Each comes through its own Provider, resolved in get() only when an
 * interceptor is requested. The static method then passes them to the
 * SdkNetworkingApplicationModule singleton, so the factory itself holds no module state.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.ClientId;
import com.galrotro.android.common.ClientIdAndAppVersionInterceptor;
import com.galrotro.android.sdk.GalroTro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

public final class SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory implements Factory<ClientIdAndAppVersionInterceptor> {
  private final Provider<GalroTro.SgeSdkVersion> sdkVersionProvider;

  private final Provider<ClientId> clientIdProvider;

  /**
   * Whether each get() sees the same UUID depends on how this Provider is bound, not on this
   * class.
   */
  private final Provider<UUID> sessionIdProvider;

  public SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory(
      Provider<GalroTro.SgeSdkVersion> sdkVersionProvider, Provider<ClientId> clientIdProvider,
      Provider<UUID> sessionIdProvider) {
    this.sdkVersionProvider = sdkVersionProvider;
    this.clientIdProvider = clientIdProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public ClientIdAndAppVersionInterceptor get() {
    // Arguments are resolved left to right, version then client id then session id, so a failure
    // in an earlier Provider stops the later ones from being asked.
    return provideClientIdAndVersionInterceptor(sdkVersionProvider.get(), clientIdProvider.get(), sessionIdProvider.get());
  }

  public static SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory create(
      Provider<GalroTro.SgeSdkVersion> sdkVersionProvider, Provider<ClientId> clientIdProvider,
      Provider<UUID> sessionIdProvider) {
    return new SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory(sdkVersionProvider, clientIdProvider, sessionIdProvider);
  }

  public static ClientIdAndAppVersionInterceptor provideClientIdAndVersionInterceptor(
      GalroTro.SgeSdkVersion sdkVersion, ClientId clientId, UUID sessionId) {
    // A null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.provideClientIdAndVersionInterceptor(sdkVersion, clientId, sessionId));
  }
}
