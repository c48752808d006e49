/*
 * Runs the SQL for stored geofences: read them all, read those carrying a given tag, insert one,
 * delete one by id. Each read has a generic form that passes the positional cursor columns to a
 * caller's mapper, and a form that builds the row type from them. Read queries register in one of
 * two listener lists. Insert and delete run their statement and then notify both lists, so any
 * live query re-runs. Column indexes follow the column order of SELECT *, so they must change with
 * the schema.
 */
package com.galrotro.android.geofencing.database.geofencing

import com.galrotro.android.geofencing.data.GeofenceQueries
import com.galrotro.android.geofencing.data.PersistableGeofence
import com.galrotro.android.geofencing.data.SelectGeofencesByTag
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class GeofenceQueriesImpl(
  private val database: GeofencingDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), GeofenceQueries {
  /**
   * Listeners for the all-geofences query; a copy-on-write list lets notification iterate while
   * queries add or remove themselves.
   */
  internal val selectAllGeofences: MutableList<Query<*>> = copyOnWriteList()

  internal val selectGeofencesByTag: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns 4, 5 and 7 are nullable in the table and are read without the non-null assertion; the
   * rest are NOT NULL.
   */
  public override fun <T : Any> selectAllGeofences(mapper: (
    id: String,
    radius: Double,
    latitude: Double,
    longitude: Double,
    expiresAt: Long?,
    loiteringDelayMillis: Long?,
    responsivenessMillis: Long,
    jsonDocument: String?
  ) -> T): Query<T> = Query(-1235875374, selectAllGeofences, driver, "Geofence.sq",
      "selectAllGeofences", """
  |SELECT *
  |FROM PersistableGeofence
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getDouble(1)!!,
      cursor.getDouble(2)!!,
      cursor.getDouble(3)!!,
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getLong(6)!!,
      cursor.getString(7)
    )
  }

  public override fun selectAllGeofences(): Query<PersistableGeofence> = selectAllGeofences {
      id, radius, latitude, longitude, expiresAt, loiteringDelayMillis, responsivenessMillis,
      jsonDocument ->
    PersistableGeofence(
      id, radius, latitude, longitude, expiresAt, loiteringDelayMillis, responsivenessMillis,
      jsonDocument
    )
  }

  /**
   * The join puts PersistableTag's two columns first, so geofence columns shift by two; for
   * example, radius is index 3 rather than 1.
   */
  public override fun <T : Any> selectGeofencesByTag(tag: String, mapper: (
    geofenceId: String,
    tag: String,
    id: String,
    radius: Double,
    latitude: Double,
    longitude: Double,
    expiresAt: Long?,
    loiteringDelayMillis: Long?,
    responsivenessMillis: Long,
    jsonDocument: String?
  ) -> T): Query<T> = SelectGeofencesByTagQuery(tag) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getDouble(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getLong(8)!!,
      cursor.getString(9)
    )
  }

  public override fun selectGeofencesByTag(tag: String): Query<SelectGeofencesByTag> =
      selectGeofencesByTag(tag) { geofenceId, tag_, id, radius, latitude, longitude, expiresAt,
      loiteringDelayMillis, responsivenessMillis, jsonDocument ->
    SelectGeofencesByTag(
      geofenceId, tag_, id, radius, latitude, longitude, expiresAt, loiteringDelayMillis,
      responsivenessMillis, jsonDocument
    )
  }

  /**
   * Bind indexes start at 1, and null optional fields bind SQL NULL. Since id is the primary key,
   * inserting an id already present fails instead of replacing the row.
   */
  public override fun insertGeofence(geofence: PersistableGeofence) {
    driver.execute(743540157, """
        |INSERT INTO PersistableGeofence(id, radius, latitude, longitude, expiresAt, loiteringDelayMillis, responsivenessMillis, jsonDocument)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
      bindString(1, geofence.id)
      bindDouble(2, geofence.radius)
      bindDouble(3, geofence.latitude)
      bindDouble(4, geofence.longitude)
      bindLong(5, geofence.expiresAt)
      bindLong(6, geofence.loiteringDelayMillis)
      bindLong(7, geofence.responsivenessMillis)
      bindString(8, geofence.jsonDocument)
    }
    // Both lists are notified because the tag query joins this table, so its results change too.
    notifyQueries(743540157, {database.geofenceQueries.selectGeofencesByTag +
        database.geofenceQueries.selectAllGeofences})
  }

  /**
   * Tag rows naming this id stay in PersistableTag; the inner join simply stops returning them. An
   * unknown id deletes nothing but still notifies.
   */
  public override fun deleteGeofence(id: String) {
    driver.execute(1662400175, """
        |DELETE FROM PersistableGeofence
        |WHERE id = ?
        """.trimMargin(), 1) {
      bindString(1, id)
    }
    notifyQueries(1662400175, {database.geofenceQueries.selectGeofencesByTag +
        database.geofenceQueries.selectAllGeofences})
  }

  /**
   * Inner, so it can reach the driver and the outer listener list; every execution binds the
   * stored tag again.
   */
  private inner class SelectGeofencesByTagQuery<out T : Any>(public val tag: String, mapper: (SqlCursor) -> T) : Query<T>(selectGeofencesByTag, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1741231088, """
    |SELECT *
    |FROM PersistableTag
    |JOIN PersistableGeofence ON PersistableTag.geofenceId = PersistableGeofence.id
    |WHERE PersistableTag.tag = ?
    """.trimMargin(), 1) {
      bindString(1, tag)
    }

    public override fun toString(): String = "Geofence.sq:selectGeofencesByTag"
  }
}
