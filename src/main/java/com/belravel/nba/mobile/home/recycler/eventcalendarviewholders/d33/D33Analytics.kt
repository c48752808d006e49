package com.belravel.nba.mobile.home.recycler.eventcalendarviewholders.d33

import android.content.Context
import com.belravel.common.android.analytics.AnalyticsManager

/** The analytics events of the D33 event calendar cards. */
object D33Analytics {

    private const val RESOURCE_MAJOR = "Cards"
    private const val RESOURCE_MINOR = "D33"

    /** The options sheet of an event: each action is reported with the event's id. */
    object ActionSheet {

        @JvmStatic
        fun addToMyEventsClicked(context: Context?, eventId: String?) {
            register("ADD_TO_MY_EVENTS", eventId)
        }

        @JvmStatic
        fun subscribeToEventClicked(context: Context?, eventId: String?) {
            register("SUBSCRIBE_TO_EVENT", eventId)
        }

        @JvmStatic
        fun shareEventClicked(context: Context?, eventId: String?) {
            register("SHARE_EVENT", eventId)
        }

        private fun register(action: String, eventId: String?) {
            AnalyticsManager.registerEvent(RESOURCE_MAJOR, RESOURCE_MINOR, "$action|${eventId.orEmpty()}")
        }
    }
}
