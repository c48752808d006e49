/*
 * Registers geofences with Play services and removes them again. upsert builds a GeofencingRequest
 * from the stored Geofence, attaches a broadcast PendingIntent that carries the geofence's JSON
 * document, and returns the addGeofences task as a Completable on the io scheduler. remove asks
 * the client to drop a geofence by its request id.
 */
package com.galrotro.android.geofencing.repository

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.galrotro.android.contract.Logger
import com.galrotro.android.counting.CountingRepository
import com.galrotro.android.geofencing.data.Geofence
import com.galrotro.android.geofencing.receiver.GeofenceTransitionLocalBroadcastRelay
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.task.rx.toCompletable
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import com.google.android.gms.location.Geofence as GeofenceModern

interface GeofencingPlatformRepository {
  fun upsert(geofence: Geofence): Completable

  fun remove(geofenceId: String): Completable

  class Impl @Inject constructor(
    private val application: Application,
    private val geofencingClient: GeofencingClient,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    @Named("geofencing_counting_repository") private val countingRepository: CountingRepository,
    private val logger: Logger
  ) : GeofencingPlatformRepository {
    override fun upsert(geofence: Geofence): Completable {
      // Dwell transitions are only requested when a loitering delay exists, because the platform
      // needs that delay to decide when a dwell fires.
      val transition = if (geofence.loiteringDelayMillis != null) {
        GeofenceModern.GEOFENCE_TRANSITION_ENTER or GeofenceModern.GEOFENCE_TRANSITION_EXIT or GeofenceModern.GEOFENCE_TRANSITION_DWELL
      } else {
        GeofenceModern.GEOFENCE_TRANSITION_ENTER or GeofenceModern.GEOFENCE_TRANSITION_EXIT
      }

      val request = GeofencingRequest
        .Builder()
        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        .addGeofence(
          GeofenceModern
            .Builder()
            .setRequestId(geofence.id)
            .setCircularRegion(
              geofence.latitude,
              geofence.longitude,
              geofence.radius.toFloat()
            )
            .apply {
              if (geofence.loiteringDelayMillis != null) {
                setLoiteringDelay(geofence.loiteringDelayMillis.toInt())
              }
            }
            .setNotificationResponsiveness(geofence.responsivenessMillis.toInt())
            .setTransitionTypes(transition)
            .setExpirationDuration(
              geofence.expiresAt?.let { (it - System.currentTimeMillis()).coerceAtLeast(0L) } ?: GeofenceModern.NEVER_EXPIRE
            )
            .build()
        )
        .build()

      val pendingIntent = PendingIntent.getBroadcast(
        application,
        countingRepository.getAndIncrement(),
        Intent(application, GeofenceTransitionLocalBroadcastRelay::class.java).apply { putExtra("geofencing_pending_intent_data", geofence.jsonDocument) },
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )

      return geofencingClient
        .addGeofences(request, pendingIntent)
        .toCompletable()
        .doOnError { logger.e("GeofencingPlatformRepo", it.message, it) }
        .subscribeOn(rxSchedulerFactory.io())
    }

    /**
     * Unlike upsert, this sets no scheduler and logs no errors; it also leaves the PendingIntent
     * created for the geofence in place.
     */
    override fun remove(geofenceId: String): Completable {
      return geofencingClient
        .removeGeofences(
          listOf(geofenceId)
        )
        .toCompletable()
    }
  }
}
