/*
 * Supplies the GeofencingDatabase to Dagger. get() obtains a SqlDriver from its provider and hands
 * it to the companion module's providesGeofencingDatabase, and the result is checked for null
 * before it is returned.
 */
package com.galrotro.android.geofencing.dagger;

import com.galrotro.android.geofencing.database.GeofencingDatabase;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory implements Factory<GeofencingDatabase> {
  /**
   * This is the source of the driver. get() reads it on every call because this factory stores no
   * database instance.
   */
  private final Provider<SqlDriver> driverProvider;

  public GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory(
      Provider<SqlDriver> driverProvider) {
    this.driverProvider = driverProvider;
  }

  @Override
  public GeofencingDatabase get() {
    return providesGeofencingDatabase(driverProvider.get());
  }

  public static GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory create(
      Provider<SqlDriver> driverProvider) {
    return new GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory(driverProvider);
  }

  public static GeofencingDatabase providesGeofencingDatabase(SqlDriver driver) {
    // Throws a NullPointerException if the module method returns null, so a missing database fails
    // when it is injected rather than when it is later used.
    return Preconditions.checkNotNullFromProvides(GeofencingModule.Companion.providesGeofencingDatabase(driver));
  }
}
