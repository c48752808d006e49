/*
 * Creates the mParticle EventsApi from the Android Application: get() pulls the Application from
 * its provider and hands it to the module's providesMParticleApi.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import android.app.Application;

import com.mparticle.client.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvidesMParticleApiFactory implements Factory<EventsApi> {
  private final SdkAnalyticsModule module;

  // Resolved on every get(), so the Application is only requested when an EventsApi is actually
  // needed.
  private final Provider<Application> applicationProvider;

  public SdkAnalyticsModule_ProvidesMParticleApiFactory(SdkAnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventsApi get() {
    return providesMParticleApi(module, applicationProvider.get());
  }

  public static SdkAnalyticsModule_ProvidesMParticleApiFactory create(SdkAnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new SdkAnalyticsModule_ProvidesMParticleApiFactory(module, applicationProvider);
  }

  public static EventsApi providesMParticleApi(SdkAnalyticsModule instance,
      Application application) {
    // Throws NullPointerException if the module returns null instead of an EventsApi.
    return Preconditions.checkNotNullFromProvides(instance.providesMParticleApi(application));
  }
}
