package com.alletec.livenotifications

import android.content.Context
import android.util.Log
import com.belravel.common.android.network.ConnectionFactory
import com.google.gson.Gson

/**
 * Registers this device's push token for the updates of each loaded live activity, so the server
 * pushes their content states. Runs on the caller's (background) thread.
 */
object RegisterForLiveActivitiesTask {

    private class Registration(val appId: String, val activityId: String, val pushToken: String)

    @JvmStatic
    fun registerForAll(context: Context, model: LiveActivitiesDataModel) {
        val url = context.stringNotNull(R.string.live_activities_registration_url)
        val token = LiveActivitiesManager.helper?.pushToken
        // Without a registration endpoint or a push token there is nothing to register.
        if (url.isBlank() || token.isNullOrBlank()) return
        val appId = context.stringNotNull(R.string.app_id)
        model.liveActivities?.forEach { liveActivity ->
            val body = Gson().toJson(Registration(appId, liveActivity.id, token)).toByteArray(Charsets.UTF_8)
            val conn = ConnectionFactory.getConnection(
                url,
                ConnectionFactory.RequestMethod.POST,
                body,
                mapOf("Content-Type" to "application/json"),
                null,
                false
            )
            if (!conn.successfulResponse()) {
                Log.e("LiveActivities", "registration failed for ${liveActivity.id}: ${conn.code}")
            }
        }
    }
}
