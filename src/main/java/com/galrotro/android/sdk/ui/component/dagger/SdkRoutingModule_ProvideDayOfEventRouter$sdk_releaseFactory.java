/*
 * Obtains a DayOfEventRouter from SdkRoutingModule, passing it a Context read from a Provider. The
 * constructor stores the module and provider without resolving anything. get() fetches the Context
 * and forwards both to the static provide method, which calls the module and rejects a null
 * router.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import android.content.Context;

import com.galrotro.android.dayofevent.DayOfEventRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory implements Factory<DayOfEventRouter> {
  private final SdkRoutingModule module;

  private final Provider<Context> contextProvider;

  public SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory(SdkRoutingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DayOfEventRouter get() {
    // The Context is resolved on each request rather than once, so every call passes the module
    // whatever the provider currently returns.
    return provideDayOfEventRouter$sdk_release(module, contextProvider.get());
  }

  public static SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory create(
      SdkRoutingModule module, Provider<Context> contextProvider) {
    return new SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory(module, contextProvider);
  }

  public static DayOfEventRouter provideDayOfEventRouter$sdk_release(SdkRoutingModule module,
      Context context) {
    // Usable directly when a Context is already available. If the module returns null, the result
    // is a NullPointerException, not a null router.
    return Preconditions.checkNotNullFromProvides(module.provideDayOfEventRouter$sdk_release(context));
  }
}
