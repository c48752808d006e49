package com.brightcove.player.analytics

/**
 * @suppress
 */
@Suppress("CanBeVal")
data class User(
    private val id: String? = null,
    private val interacted: Boolean? = null
)
