/*
 * Carries the open code and discount code decoded from JSON.
 */
package com.galrotro.api.model.codes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
@Parcelize
data class CodesResponse(
    @SerialName("galrotro_open_code") val galrotroOpenCode: AppliedCode,
    @SerialName("discount_code") val galrotroDiscountCode: AppliedCode
) : Parcelable
