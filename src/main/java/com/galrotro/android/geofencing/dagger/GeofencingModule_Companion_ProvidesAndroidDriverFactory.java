/*
 * Supplies a SqlDriver to Dagger by taking a Context from its provider and handing it to the
 * companion module's providesAndroidDriver, with a null check on the result.
 */
package com.galrotro.android.geofencing.dagger;

import android.content.Context;

import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeofencingModule_Companion_ProvidesAndroidDriverFactory implements Factory<SqlDriver> {
  private final Provider<Context> contextProvider;

  public GeofencingModule_Companion_ProvidesAndroidDriverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlDriver get() {
    // Nothing is cached here, so each call fetches the Context again and calls the module method
    // again.
    return providesAndroidDriver(contextProvider.get());
  }

  public static GeofencingModule_Companion_ProvidesAndroidDriverFactory create(
      Provider<Context> contextProvider) {
    return new GeofencingModule_Companion_ProvidesAndroidDriverFactory(contextProvider);
  }

  public static SqlDriver providesAndroidDriver(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(GeofencingModule.Companion.providesAndroidDriver(context));
  }
}
