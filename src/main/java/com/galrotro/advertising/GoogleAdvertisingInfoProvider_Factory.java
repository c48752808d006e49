/*
 * Creates GoogleAdvertisingInfoProvider objects from the Android Application, which is their only
 * constructor argument. get() fetches the Application from its provider each time and passes it to
 * newInstance, which builds a new object on every call.
 */
package com.galrotro.advertising;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleAdvertisingInfoProvider_Factory implements Factory<GoogleAdvertisingInfoProvider> {
  private final Provider<Application> applicationProvider;

  public GoogleAdvertisingInfoProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleAdvertisingInfoProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static GoogleAdvertisingInfoProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new GoogleAdvertisingInfoProvider_Factory(applicationProvider);
  }

  public static GoogleAdvertisingInfoProvider newInstance(Application application) {
    return new GoogleAdvertisingInfoProvider(application);
  }
}
