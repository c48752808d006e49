/*
 * Runs geofence registration as a synchronous WorkManager job. It injects its own dependencies,
 * calls the registration controller, waits for the outcome and turns it into a work result.
 */
package com.galrotro.android.geofencing.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.geofencing.dagger.geofencingInjector
import com.galrotro.android.geofencing.logic.GeofenceRegistrationController
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
class GeofenceRegistrationWorker(
    private val context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var geofenceRegistrationController: GeofenceRegistrationController

    override fun doWork(): Result {
        val injector = context.geofencingInjector()
        // Both fields are lateinit, so injection has to happen before either one is read; reading
        // them any earlier throws.
        injector.inject(this)

        // blockingGet() returns the error, or null when registration completed
        val error = geofenceRegistrationController
            .registerGeofences()
            .blockingGet()

        // A failure is reported and WorkManager is asked to retry the job later; with no error the
        // job succeeds.
        return error?.let {
            crashReporter.failsafe(it)
            Result.retry()
        } ?: Result.success()
    }
}
