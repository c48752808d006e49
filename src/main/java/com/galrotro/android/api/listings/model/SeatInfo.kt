package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Text, as {@link String}, with notable details about the listing.
 *
 * @property seatInfoCaption the text with notable details about the listing
 */
@Serializable
@Parcelize
data class SeatInfo (
    val seatInfoCaption: String
) : Parcelable
