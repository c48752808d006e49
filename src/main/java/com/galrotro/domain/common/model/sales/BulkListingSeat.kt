/*
 * Pairs a seat label with a sellable flag, for JSON and Android parcels.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BulkListingSeat(
    val seat: String,
    val sellable: Boolean
) : Parcelable
