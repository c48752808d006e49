/*
 * Inserts and deletes rows in the PersistableTag table through the SQLDelight driver, binding the
 * values to positional parameters. After each write it notifies the database's
 * selectGeofencesByTag query, so that anything observing that query runs it again.
 */
package com.galrotro.android.geofencing.database.geofencing

import com.galrotro.android.geofencing.data.PersistableTag
import com.galrotro.android.geofencing.data.TagQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class TagQueriesImpl(
    private val database: GeofencingDatabaseImpl,
    private val driver: SqlDriver,
) : TransacterImpl(driver), TagQueries {
  override fun insertTag(PersistableTag: PersistableTag) {
    driver.execute(-2085411825, """
        |INSERT INTO PersistableTag(geofenceId, tag)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, PersistableTag.geofenceId)
      bindString(2, PersistableTag.tag)
    }
    // Tag rows feed selectGeofencesByTag, so its observers must re-query after each insert.
    notifyQueries(-2085411825, {database.geofenceQueries.selectGeofencesByTag})
  }

  override fun deleteTagsByGeofenceId(geofenceId: String) {
    driver.execute(-1134614584, """
        |DELETE FROM PersistableTag
        |WHERE geofenceId = ?
        """.trimMargin(), 1) {
      bindString(1, geofenceId)
    }
    notifyQueries(-1134614584, {database.geofenceQueries.selectGeofencesByTag})
  }
}
