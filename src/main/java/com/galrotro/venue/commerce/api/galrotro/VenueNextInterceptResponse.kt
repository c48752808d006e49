/*
 * Holds the VenueNextConfig decoded from the venuenext_config JSON key, and can also be passed in
 * an Android Parcel.
 */
package com.galrotro.venue.commerce.api.galrotro

import android.os.Parcelable
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VenueNextInterceptResponse(
    @SerialName("venuenext_config")
    val venueNextConfig: VenueNextConfig,
) : Parcelable
