/*
 * Fetches the live-activities configuration from the configured base URL and, once push
 * notifications are enabled, parses the JSON response into a LiveActivitiesDataModel. It then
 * saves the model, optionally registers for every activity, and publishes the activity ids as
 * notification tags. The result is the model only when its first activity can produce a view
 * binding, and null otherwise.
 */
package com.alletec.livenotifications

import android.content.Context
import com.google.gson.Gson
import com.belravel.common.android.network.ConnectionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LiveActivitiesServiceCompanionLoadLiveActivitiesClosure2(
    private val context: Context,
    private val shouldRegister: Boolean
) : suspend (CoroutineScope) -> LiveActivitiesDataModel? {

    override suspend fun invoke(scope: CoroutineScope): LiveActivitiesDataModel? {
        val url = context.stringNotNull(R.string.config_base_url) + "/Config/LiveActivities"
        val conn = ConnectionFactory.getConnection(
            url,
            ConnectionFactory.RequestMethod.GET,
            null, null, null, false, true
        )
        // Give push notifications up to five seconds to become enabled
        for (i in 0..4) {
            // A null helper counts as disabled. Once notifications are enabled, the remaining
            // iterations skip the delay, but the loop still runs all five times.
            if (LiveActivitiesManager.helper?.pushNotificationsEnabled != true) {
                delay(1000)
            }
        }
        if (LiveActivitiesManager.helper?.pushNotificationsEnabled != true) {
            return null
        }
        if (conn.successfulResponse()) {
            val model =
                Gson().fromJson(String(conn.data, Charsets.UTF_8), LiveActivitiesDataModel::class.java)
            LiveActivitiesService.saveLiveActivities(context, model)
            if (shouldRegister) {
                RegisterForLiveActivitiesTask.registerForAll(context, model)
            }
            val list = model.liveActivities
            // Ids collapse into a set, so ids a, b, a give tags {a, b}. A null list skips setting
            // tags.
            val tags = list?.map { it.id }?.toHashSet()
            tags?.let {
                LiveActivitiesManager.setNotificationTags(it)
            }
            model.let {
                if (it.liveActivities?.isNotEmpty() == true && it.liveActivities?.get(0)
                        ?.getViewBinding(context) != null
                ) {
                    return it
                } else {
                    return null
                }
            }
        } else {
            return null
        }
    }
}
