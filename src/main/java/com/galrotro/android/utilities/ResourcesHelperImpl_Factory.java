/*
 * Dagger factory that builds a new ResourcesHelperImpl on every get call, taking the Application
 * from the injected provider at that moment. create wraps a provider, and newInstance builds
 * directly from an Application.
 */
package com.galrotro.android.utilities;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesHelperImpl_Factory implements Factory<ResourcesHelperImpl> {
  private final Provider<Application> contextProvider;

  public ResourcesHelperImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesHelperImpl_Factory create(Provider<Application> contextProvider) {
    return new ResourcesHelperImpl_Factory(contextProvider);
  }

  public static ResourcesHelperImpl newInstance(Application context) {
    return new ResourcesHelperImpl(context);
  }
}
