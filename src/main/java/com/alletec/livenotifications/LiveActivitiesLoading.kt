package com.alletec.livenotifications

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/** Loads the live activities from the config server (see [LiveActivitiesServiceCompanionLoadLiveActivitiesClosure2]). */
internal suspend fun CoroutineScope.loadLiveActivitiesData(context: Context, shouldRegister: Boolean): LiveActivitiesDataModel? =
    LiveActivitiesServiceCompanionLoadLiveActivitiesClosure2(context, shouldRegister).invoke(this)

/** Starts or updates the service (see [LiveActivitiesServiceCompanionUpdateLiveActivitiesClosure]). */
internal suspend fun CoroutineScope.updateLiveActivitiesInBackground(cts: Context, intent: Intent?, liveActivityId: String?) =
    LiveActivitiesServiceCompanionUpdateLiveActivitiesClosure(cts, intent, liveActivityId).invoke(this)
