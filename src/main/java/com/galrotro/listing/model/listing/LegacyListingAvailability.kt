/*
 * Carries a listing's sale availability and any suggested remediation, read from snake_case JSON
 * keys and passed between Android components as a Parcelable.
 */
package com.galrotro.listing.model.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys decode as false or null.
 */
@Parcelize
@Serializable
data class LegacyListingAvailability(
    @JvmField
    @SerialName("available_for_sale")
    val availableForSale: Boolean = false,

    @JvmField
    @SerialName("has_remediation")
    val hasRemediation: Boolean = false,

    @JvmField
    @SerialName("suggested_remediation")
    val suggestedRemediation: LegacyListingSuggestedRemediation? = null,
) : Parcelable
