/*
 * Base receiver that turns Play services geofencing broadcasts into typed callbacks. onReceive
 * drops null input, reports event errors through onError as a GeofenceException, and otherwise
 * passes the mapped transition and the string payload stored with the PendingIntent to
 * onTransitionReceived. Subclasses supply both callbacks.
 */
package com.galrotro.android.geofencing.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

abstract class GeofenceTransitionReceiver : BroadcastReceiver() {
  abstract fun onTransitionReceived(context: Context, geofenceTransition: GeofenceTransition, payload: String?)

  abstract fun onError(context: Context, throwable: Throwable)

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context == null) {
      return
    }
    if (intent == null) {
      return
    }

    // fromIntent may return null when the intent does not carry a geofencing event; such
    // broadcasts are dropped without calling either callback.
    val eventOrNull: GeofencingEvent? = GeofencingEvent.fromIntent(intent)
    if (eventOrNull == null) {
      return
    }

    if (eventOrNull.hasError()) {
      val errorCode = eventOrNull.errorCode
      onError(context, GeofenceException(errorCode))
      return
    }

    val transition = GeofenceTransition.fromPlatform(eventOrNull.geofenceTransition)
    // The extra key must match the one GeofencingPlatformRepository.upsert puts on the
    // PendingIntent; the payload is null if the extra is missing.
    onTransitionReceived(context, transition, intent.extras?.getString("geofencing_pending_intent_data"))
  }

  enum class GeofenceTransition(val value: Int) {
    ENTER(Geofence.GEOFENCE_TRANSITION_ENTER),
    EXIT(Geofence.GEOFENCE_TRANSITION_EXIT),
    DWELL(Geofence.GEOFENCE_TRANSITION_DWELL),
    UNKNOWN_TRANSITION(-1);

    companion object {
      /**
       * Platform codes other than enter, exit and dwell map to UNKNOWN_TRANSITION rather than
       * throwing.
       */
      fun fromPlatform(value: Int): GeofenceTransition {
        return when (value) {
          Geofence.GEOFENCE_TRANSITION_ENTER -> ENTER
          Geofence.GEOFENCE_TRANSITION_EXIT -> EXIT
          Geofence.GEOFENCE_TRANSITION_DWELL -> DWELL
          else -> UNKNOWN_TRANSITION
        }
      }
    }
  }

  /**
   * Carries only the platform error code, with no message or cause.
   */
  class GeofenceException(val code: Int) : RuntimeException()
}
