package com.alletec.livenotifications

/**
 * The payload of `/Config/LiveActivities` (read with Gson): the live activities to show, and when the
 * payload goes stale.
 */
class LiveActivitiesDataModel {
    var liveActivities: List<LiveActivity>? = null

    /** Epoch milliseconds after which the payload is stale; null when the server gives no deadline. */
    var expirationDate: Long? = null

    /** Whether the payload's deadline has passed, so the service refreshes it more often. */
    fun dataIsExpired(): Boolean = expirationDate?.let { System.currentTimeMillis() > it } ?: false

    /** A payload can be shown when it holds at least one activity with a content state. */
    fun isValid(): Boolean = liveActivities?.firstOrNull()?.contentState != null
}
