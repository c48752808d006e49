/*
 * Persists SDK settings: the ticket-fetch time, city location and location source are kept in
 * SharedPreferences through delegated properties, while the notification-dialog and
 * account-linking flags are plain fields that live only as long as this instance. Each persisted
 * property delegates to a Pref subclass whose getValue reads a key and whose setValue writes it
 * through Pref's edit helper. That helper commits synchronously when commitImmediately was chained
 * onto the delegate, and otherwise applies asynchronously. The location and its source use
 * separate keys that are read and written together.
 */
package com.galrotro.android.sdk

import android.content.Context
import android.content.SharedPreferences

import arrow.core.Option
import arrow.core.toOption

import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences
import com.galrotro.android.json.GalroTroJson
import com.galrotro.android.location.controller.LocationPreferences
import com.galrotro.android.location.controller.LocationSource
import com.galrotro.domain.common.model.CityLocation
import com.galrotro.eventtickets.view.MlbAccountLinkingPersistence
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence

import java.time.LocalDate

import kotlin.reflect.KProperty

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class SdkPreferences(
    context: Context,
) : LocationPreferences,
  DayOfEventRepositoryPreferences,
  NotificationPermissionPromptPersistence,
  MlbAccountLinkingPersistence
{
  override var hasDismissedMlbAccountLinkingBottomSheet: Boolean = false

  override var hasSeenNotificationDialog: Boolean = false

  override var lastSeenNotificationDialog: LocalDate? = null

  private val gson: Json = GalroTroJson.serializer
  // Lazy, so the context is first used on the first read or write of any persisted property rather
  // than at construction.
  private val sharedPreferences: SharedPreferences by lazy { createSharedPreferences(context) }

  /**
   * Last time at which a list of tickets was successfully fetched, as measured by [System.currentTimeMillis].
   */
  override var successfulLastFetchTimeInSystemMillis: Long by LongPref(
    key = "myTicketsFetchLastSuccessfulTime"
  ).commitImmediately()

  /**
   * The user's location, nullable.
   *
   * To get the location and its source, use [getCityLocation]
   * instead, and to set the location, use [setCityLocation].
   */
  private var cityLocation: CityLocation? by ObjectPref(
    key = CITY_LOCATION,
    serialize = { cityLocation -> gson.encodeToString(cityLocation) },
    deserialize = { cityLocationString ->
      cityLocationString?.let { gson.decodeFromString<CityLocation?>(cityLocationString) }
    },
  )

  /**
   * The source of the user's location.
   *
   * Optionally present anytime you read or write [cityLocation].
   */
  private var locationSource: LocationSource? by ObjectPref(
    key = LOCATION_SOURCE,
    serialize = { it?.serializedName },
    deserialize = { it?.let { LocationSource.fromSerializedName(it) } },
  )

  /**
   * Sets the location and its source.
   */
  override fun setCityLocation(
    cityLocation: Option<CityLocation>,
    source: LocationSource?
  ) {
    // An empty Option is stored as null. These are two separate edits, so a reader between them
    // can see the new location paired with the old source.
    this.cityLocation = cityLocation.orNull()
    this.locationSource = source
  }

  /**
   * Returns the stored location and its source.
   */
  override fun getCityLocation(): Pair<Option<CityLocation>, LocationSource?> =
    cityLocation.toOption() to locationSource

  // T is the concrete subclass, which lets commitImmediately return the delegate itself so it can
  // be chained where the delegate is created.
  inner open class Pref<T> {
    private var shouldCommitImmediately = false
    /**
     * Inside this helper, this.edit() resolves to SharedPreferences' own member edit(), not to
     * this extension. The block fills the editor, and the returned editor is then committed or
     * applied.
     */
    protected fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> SharedPreferences.Editor) {
      block(this.edit()).apply {
        if (shouldCommitImmediately) {
          commit()
        } else {
          apply()
        }
      }
    }

    /**
     * The unchecked cast holds only because every subclass passes its own type as T. The flag must
     * be set before the first write to take effect.
     */
    fun commitImmediately(): T {
      shouldCommitImmediately = true
      return this as T
    }
  }

  inner class StringPref(
    val key: String,
    private val defaultValue: String? = null
  ) : Pref<StringPref>() {
    operator fun getValue(
      thisRef: Any,
      property: KProperty<*>
    ): String? {
      // Returns defaultValue when the key was never written.
      return sharedPreferences.getString(key, defaultValue)
    }

    operator fun setValue(
      thisRef: Any,
      property: KProperty<*>,
      value: String?
    ) {
      sharedPreferences.edit {
        putString(key, value)
      }
    }
  }

  inner class LongPref(
    val key: String,
    private val defaultValue: Long = 0
  ) : Pref<LongPref>() {
    operator fun getValue(
      thisRef: Any,
      property: KProperty<*>
    ): Long {
      // With the default of 0, the fetch time reads as 0 until a successful fetch is first stored.
      return sharedPreferences.getLong(key, defaultValue)
    }

    operator fun setValue(
      thisRef: Any,
      property: KProperty<*>,
      value: Long
    ) {
      sharedPreferences.edit {
        putLong(key, value)
      }
    }
  }

  inner class ObjectPref<T>(
    val key: String,
    private val defaultValue: String? = null,
    private val serialize: (value: T) -> String?,
    private val deserialize: (value: String?) -> T
  ) : Pref<ObjectPref<T>>() {
    operator fun getValue(
      thisRef: Any,
      property: KProperty<*>
    ): T {
      // A missing key gives deserialize null, unless a default is given. The location and source
      // lambdas map that null back to null.
      return sharedPreferences.getString(key, defaultValue).let(deserialize::invoke)
    }

    operator fun setValue(
      thisRef: Any,
      property: KProperty<*>,
      value: T
    ) {
      // serialize may return null, for example for a null location source, and that null is passed
      // to putString.
      val serialized = value.let(serialize::invoke)
      sharedPreferences.edit {
        putString(key, serialized)
      }
    }
  }

  inner class BooleanPref(
    val key: String,
    private val defaultValue: Boolean = false
  ) : Pref<BooleanPref>() {
    operator fun getValue(
      thisRef: Any,
      property: KProperty<*>
    ): Boolean {
      return sharedPreferences.getBoolean(key, defaultValue)
    }

    operator fun setValue(
      thisRef: Any,
      property: KProperty<*>,
      value: Boolean
    ) {
      // Uses the same edit helper, so it commits or applies according to the chained flag.
      sharedPreferences.edit {
        putBoolean(key, value)
      }
    }
  }

  companion object {
    /**
     * These strings are the keys in stored preferences. Renaming them leaves values saved under
     * the old keys unread.
     */
    private const val CITY_LOCATION: String = "geoLocation"
    private const val LOCATION_SOURCE: String = "geoLocationSource"
    private const val MY_TICKETS_FETCH_LAST_SUCCESSFUL_TIME = "myTicketsFetchLastSuccessfulTime"
  }
}
