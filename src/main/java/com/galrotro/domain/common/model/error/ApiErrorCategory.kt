/*
 * Maps the error category strings the API sends to enum constants, each constant holding its wire
 * string in apiValue.
 */
package com.galrotro.domain.common.model.error

import kotlinx.serialization.Serializable

@Serializable
enum class ApiErrorCategory(@JvmField val apiValue: String) {
    PAYMENT("payment"),
    DELIVERY_METHOD("delivery_method"),
    SHIPPING_ADDRESS("shipping_address"),
    CONTACT("contact"),
    PRODUCT("product"),
    GENERAL("general"),
    FATAL("fatal"),
    IDENTITY("identity"),
    BUSINESS_IDENTITY("business_identity"),
    FUNDING("funding"),
    PAYOUT_METHOD("payout_method"),
    BANK("bank"),
    DISCOUNT("discount"),
    ACKNOWLEDGEMENTS("acknowledgements"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun fromString(category: String?): ApiErrorCategory? {
            // Exact, case-sensitive match on apiValue; a null or unrecognised string yields null,
            // not UNKNOWN, so the caller picks any fallback.
            return values().firstOrNull { it.apiValue == category }
        }
    }
}
