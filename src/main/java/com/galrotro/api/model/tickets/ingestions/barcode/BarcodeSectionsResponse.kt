package com.galrotro.api.model.tickets.ingestions.barcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A list of sections (ie: the "Club Lounge East Balcony") for a given barcode.
 */
@Serializable
@Parcelize
public data class BarcodeSectionsResponse(
    val sections: List<String>,
) : Parcelable
