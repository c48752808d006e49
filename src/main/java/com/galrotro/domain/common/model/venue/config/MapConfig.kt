package com.galrotro.domain.common.model.venue.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Where the map of a venue configuration is loaded from, and its thumbnails.
 */
@Parcelize
@Serializable
data class MapConfig(
    val sources: MapSources? = null,
    val thumbnails: MapThumbnails? = null,
) : Parcelable
