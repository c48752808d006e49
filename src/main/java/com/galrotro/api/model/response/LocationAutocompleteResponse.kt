/*
 * Models city locations read from the serialized "locations" field, also parcelable.
 */
package com.galrotro.api.model.response

import android.os.Parcelable
import com.galrotro.domain.common.model.CityLocation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list defaults to empty when the field is absent, yet may still hold null.
 */
@Serializable
@Parcelize
data class LocationAutocompleteResponse(
    @SerialName("locations")
    var cityLocations: List<CityLocation>? = ArrayList()) : Parcelable
