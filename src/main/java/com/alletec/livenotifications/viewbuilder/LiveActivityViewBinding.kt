package com.alletec.livenotifications.viewbuilder

import android.widget.RemoteViews
import com.alletec.livenotifications.LiveActivitiesDataModel
import com.alletec.livenotifications.LiveActivity

/** Draws one kind of live activity into the notification's collapsed and expanded views. */
interface LiveActivityViewBinding {
    /** Whether [liveActivity] carries what this binding needs to draw it. */
    fun isSupported(liveActivity: LiveActivity): Boolean

    suspend fun notificationLayout(data: LiveActivitiesDataModel): RemoteViews

    suspend fun notificationLayoutExpanded(data: LiveActivitiesDataModel): RemoteViews
}
