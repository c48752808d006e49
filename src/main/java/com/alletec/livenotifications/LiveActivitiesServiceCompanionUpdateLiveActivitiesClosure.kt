/*
 * Waits for push notifications, then starts LiveActivitiesService in the foreground with the
 * activity id and the incoming LIVE_ACTIVITY content state. When the intent has no such extra, the
 * configuration is loaded first with false, and the service starts only if the loaded model is
 * valid.
 */
package com.alletec.livenotifications

import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LiveActivitiesServiceCompanionUpdateLiveActivitiesClosure(
    private val cts: Context,
    private val intent: Intent?,
    private val liveActivityId: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Give push notifications up to five seconds to become enabled
        for (i in 0..4) {
            // The helper must be non-null here, unlike the null-tolerant check used when loading
            // the configuration.
            if (!LiveActivitiesManager.helper!!.pushNotificationsEnabled) {
                delay(1000)
            }
        }
        if (!LiveActivitiesManager.helper!!.pushNotificationsEnabled) {
            return
        }
        val serviceIntent = Intent(cts, LiveActivitiesService::class.java)
        if (!liveActivityId.isNullOrEmpty()) {
            serviceIntent.putExtra("activityId", liveActivityId)
        }
        // A null intent or a missing extra sends an empty content state.
        val data = intent?.getStringExtra("LIVE_ACTIVITY") ?: ""
        serviceIntent.putExtra("contentState", data)
        if (intent?.hasExtra("LIVE_ACTIVITY") != true) {
            val model = LiveActivitiesService.loadLiveActivities(cts, false).await()
            if (model?.isValid() != true) {
                Log.e("test", "test")
                return
            }
        }
        try {
            cts.startForegroundService(serviceIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
