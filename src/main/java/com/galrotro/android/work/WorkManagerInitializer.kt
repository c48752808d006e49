package com.galrotro.android.work

import android.app.Application

import com.galrotro.android.contract.initializable.AppInitializable

import javax.inject.Inject

/**
 * Makes WorkManager ready when the SDK starts: injecting [workManager] creates Android's
 * WorkManager, initializing it with the SDK's configuration when the host app has not
 * (GalroTroWorkManagerModule), so the SDK's workers can be enqueued from then on.
 */
class WorkManagerInitializer @Inject constructor(
    @Suppress("unused") private val workManager: GalroTroWorkManager,
) : AppInitializable {
    /** The work is done by the time this runs: [workManager] was created for it. */
    override fun invoke(application: Application) = Unit
}
