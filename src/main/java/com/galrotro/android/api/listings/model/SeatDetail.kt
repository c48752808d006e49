/*
 * Carries a seat display note and priority, serializable via kotlinx and parcelable for Android.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SeatDetail(
    val displayNote: String,
    val priority: Long
) : Parcelable
