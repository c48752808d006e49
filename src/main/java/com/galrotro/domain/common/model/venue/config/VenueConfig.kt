package com.galrotro.domain.common.model.venue.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A venue's seating configuration and the maps drawn for it.
 */
@Parcelize
@Serializable
data class VenueConfig(
    val id: Long? = null,
    @SerialName("map_config")
    val mapConfig: MapConfig? = null,
) : Parcelable
