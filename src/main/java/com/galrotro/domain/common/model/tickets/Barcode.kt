/*
 * Parcelable, serializable barcode data; every field is nullable and mutable, so callers must
 * null-check each.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Barcode(
    var url: String?,
    var type: BarcodeType?,
    var value: String?
) : Parcelable
