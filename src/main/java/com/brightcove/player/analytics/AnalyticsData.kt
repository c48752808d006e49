package com.brightcove.player.analytics

/**
 * @suppress
 */
data class AnalyticsData(
    @get:JvmName("getName") val name: String?,
    @get:JvmName("getProperties") val properties: Properties?
)
