/*
 * Gives access to the geofence and tag queries over one SqlDriver, and its Transacter transactions
 * can span both.
 */
package com.galrotro.android.geofencing.database

import com.galrotro.android.geofencing.`data`.GeofenceQueries
import com.galrotro.android.geofencing.`data`.TagQueries
import com.galrotro.android.geofencing.database.geofencing.newInstance
import com.galrotro.android.geofencing.database.geofencing.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/**
 * The geofencing database: the stored geofences and their tags.
 */
public interface GeofencingDatabase : Transacter {
  public val geofenceQueries: GeofenceQueries

  public val tagQueries: TagQueries

  public companion object {
    /**
     * Schema and invoke both hand off to extension functions on this interface's class. invoke
     * builds a database on the driver that is passed in.
     */
    public val Schema: SqlDriver.Schema
      get() = GeofencingDatabase::class.schema

    public operator fun invoke(driver: SqlDriver): GeofencingDatabase =
        GeofencingDatabase::class.newInstance(driver)
  }
}
