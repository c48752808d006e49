package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Whether and how the listings' return policy is shown.
 */
@Serializable
sealed class ReturnPolicy : Parcelable {
    @Parcelize
    @Serializable
    data object DontShow : ReturnPolicy()

    @Parcelize
    @Serializable
    data class Ineligible(val text: String?) : ReturnPolicy()

    /** A policy the tickets are eligible for, by its id in the response's return policies. */
    @Parcelize
    @Serializable
    data class Eligible(val id: Long) : ReturnPolicy()
}
