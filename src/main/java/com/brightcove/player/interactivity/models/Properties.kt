package com.brightcove.player.interactivity.models

/**
 * <p>
 * The Properties data model as received from BC Interactivity API.
 * </p>
 */
data class Properties(
    var popcorn: Popcorn?
)
