/*
 * Extensions on the GeofencingDatabase class reference expose the schema and a factory, so callers
 * never name the implementation class directly.
 */
@file:JvmName("GeofencingDatabaseImplKt")

package com.galrotro.android.geofencing.database.geofencing

import com.galrotro.android.geofencing.database.GeofencingDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public val KClass<GeofencingDatabase>.schema: SqlDriver.Schema
  get() = GeofencingDatabaseImpl.Schema

public fun KClass<GeofencingDatabase>.newInstance(driver: SqlDriver): GeofencingDatabase =
    GeofencingDatabaseImpl(driver)
