/*
 * Carries two nullable strings, both null by default and reassignable after construction,
 * serializable and parcelable like its sibling models.
 */
package com.galrotro.domain.common.model.venue.config.raster

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MapDataUrls(
    var retina: String? = null,
    var normal: String? = null,
) : Parcelable
