/*
 * Lists user intent types, each paired with the same string used for serialization and for lookup
 * from API values.
 */
package com.galrotro.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class MlbUserIntentType(
    override val apiValue: String,
) : Parcelable, NullableApiEnum<MlbUserIntentType> {
    @SerialName("buyer")
    BUYER("buyer"),

    @SerialName("seller")
    SELLER("seller"),

    @SerialName("relinker")
    RELINKER("relinker"),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Buyer", an unknown string or null returns
         * null.
         */
        fun fromApiValue(apiValue: String?): MlbUserIntentType? = entries.find { it.apiValue == apiValue }
    }
}
