/*
 * Schedules a single, deduplicated run of GeofenceRegistrationWorker through GalroTroWorkManager.
 * The work is enqueued under a fixed unique name with the REPLACE policy, so each new call
 * replaces any pending run with a fresh one.
 */
package com.galrotro.android.geofencing.repository

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.galrotro.android.geofencing.worker.GeofenceRegistrationWorker
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.android.work.UniqueOneTime
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

interface GeofencingWorkRepository {
  fun scheduleGeofenceRegistration(): Completable

  class Impl @Inject constructor(
    private val galroTroWorkManager: GalroTroWorkManager,
  ) : GeofencingWorkRepository {
    override fun scheduleGeofenceRegistration(): Completable {
      return galroTroWorkManager.enqueue(
        UniqueOneTime(
          uniqueName = GEOFENCE_REGISTRATION_UNIQUE_NAME,
          policy = ExistingWorkPolicy.REPLACE,
          request = OneTimeWorkRequest
            .Builder(GeofenceRegistrationWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
            .build()
        )
      )
    }
  }

  companion object {
    /**
     * This name is the key WorkManager uses to find and replace earlier registration work, so it
     * must stay the same for every call.
     */
    private const val GEOFENCE_REGISTRATION_UNIQUE_NAME = "geofence_registration_work"
  }
}
