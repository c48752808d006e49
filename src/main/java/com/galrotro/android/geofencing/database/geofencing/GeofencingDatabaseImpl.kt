/*
 * Creates the database's query objects on one shared driver and hands each a reference to this
 * instance, so statements can notify queries held elsewhere. It also defines the version-1 schema
 * of two tables and one index.
 */
package com.galrotro.android.geofencing.database.geofencing

import com.galrotro.android.geofencing.database.GeofencingDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class GeofencingDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), GeofencingDatabase {
  override val geofenceQueries: GeofenceQueriesImpl = GeofenceQueriesImpl(this, driver)

  override val tagQueries: TagQueriesImpl = TagQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 1

    public override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE PersistableGeofence (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    radius REAL NOT NULL,
          |    latitude REAL NOT NULL,
          |    longitude REAL NOT NULL,
          |    expiresAt INTEGER,
          |    loiteringDelayMillis INTEGER,
          |    responsivenessMillis INTEGER NOT NULL,
          |    jsonDocument TEXT
          |)
          """.trimMargin(), 0)
      // There is no key or uniqueness constraint here, so the same geofenceId and tag pair can be
      // stored twice.
      driver.execute(null, """
          |CREATE TABLE PersistableTag (
          |    geofenceId TEXT NOT NULL,
          |    tag TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Serves the WHERE tag = ? lookup in the tag query.
      driver.execute(null, """
          |CREATE INDEX PersistableTag_tag ON PersistableTag(tag)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
