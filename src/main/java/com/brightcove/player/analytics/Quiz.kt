package com.brightcove.player.analytics

/**
 * @suppress
 */
@Suppress("CanBeVal")
data class Quiz(private val submit : Boolean = false)
