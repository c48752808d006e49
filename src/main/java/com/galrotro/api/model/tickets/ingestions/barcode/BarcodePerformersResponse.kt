package com.galrotro.api.model.tickets.ingestions.barcode

import android.os.Parcelable
import com.galrotro.domain.common.model.performer.Performer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A list of performers for a given barcode.
 */
@Serializable
@Parcelize
public data class BarcodePerformersResponse(
    val performers: List<Performer>,
) : Parcelable
