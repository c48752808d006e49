/*
 * Carries optional map data URLs, serializable to JSON and Parcelable for passing between Android
 * components.
 */
package com.galrotro.domain.common.model.venue.config.raster

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "map_data_urls" key leaves the field null when decoding.
 */
@Serializable
@Parcelize
data class RasterSource(
    @JvmField
    @SerialName("map_data_urls")
    var mapDataUrls: MapDataUrls? = null
) : Parcelable
