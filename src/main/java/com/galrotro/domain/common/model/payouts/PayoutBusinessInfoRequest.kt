/*
 * Holds business name, address, country and tax ID for kotlinx.serialization, with postal code and
 * tax ID under snake_case keys, and is parcelable between Android components.
 */
package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * address2 defaults to null and may be left out, but taxId has no default and must always be
 * passed, even as null.
 */
@Parcelize
@Serializable
public data class PayoutBusinessInfoRequest(
    val name: String,
    val address1: String,
    val address2: String? = null,
    val region: String,
    @SerialName("postal_code")
    val postalCode: String,
    val locality: String,
    val country: String,
    @SerialName("tax_id")
    val taxId: String?,
) : Parcelable
