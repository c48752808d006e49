package com.galrotro.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sets whether the shipping address with this id is the user's default.
 */
@Serializable
data class ChangeDefaultShippingAddressRequest(
    @SerialName("id")
    @JvmField
    var shippingAddressId: Long? = null,
    @SerialName("default")
    @JvmField
    var isDefault: Boolean? = null,
)
