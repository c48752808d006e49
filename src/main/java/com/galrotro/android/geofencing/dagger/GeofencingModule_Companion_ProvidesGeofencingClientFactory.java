/*
 * Supplies a Play services GeofencingClient to Dagger. It passes a Context from its provider to
 * the companion module's providesGeofencingClient and rejects a null result.
 */
package com.galrotro.android.geofencing.dagger;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeofencingModule_Companion_ProvidesGeofencingClientFactory implements Factory<GeofencingClient> {
  private final Provider<Context> contextProvider;

  public GeofencingModule_Companion_ProvidesGeofencingClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofencingClient get() {
    // Nothing is cached here, so every get() call fetches the Context and calls the module method
    // anew.
    return providesGeofencingClient(contextProvider.get());
  }

  public static GeofencingModule_Companion_ProvidesGeofencingClientFactory create(
      Provider<Context> contextProvider) {
    return new GeofencingModule_Companion_ProvidesGeofencingClientFactory(contextProvider);
  }

  /**
   * This is a public static entry point that takes a Context directly and skips the provider. It
   * applies the same null check as get().
   */
  public static GeofencingClient providesGeofencingClient(Context context) {
    return Preconditions.checkNotNullFromProvides(GeofencingModule.Companion.providesGeofencingClient(context));
  }
}
