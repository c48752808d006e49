/*
 * Pairs a mark name, read from the JSON key "mark", with a URL.
 */
package com.galrotro.listing.model.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * url has no default, so decoding fails without it.
 */
@Parcelize
@Serializable
data class LegacyListingMark(
    @SerialName("mark")
    val markName: String?,
    val url: String
) : Parcelable
