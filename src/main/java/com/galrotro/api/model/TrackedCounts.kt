/*
 * Holds how many performers, events and venues are tracked.
 */
package com.galrotro.api.model

data class TrackedCounts(
    val trackedPerformersCount: Long,
    val trackedEventsCount: Long,
    val trackedVenuesCount: Long
)
