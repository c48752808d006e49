/*
 * Holds three nullable strings, each null by default, serializable with kotlinx.serialization and
 * parcelable for passing through Android bundles.
 */
package com.galrotro.domain.common.model.venue.config.mapbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StyleUrls(
    val raster: String? = null,
    val vector: String? = null,
    val parking: String? = null,
) : Parcelable
