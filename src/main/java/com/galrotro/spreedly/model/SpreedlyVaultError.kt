/*
 * Holds one error entry decoded by kotlinx.serialization, mapping the JSON keys error_message,
 * attribute and key onto differently named properties.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class SpreedlyVaultError(
    @SerialName("error_message")
    var errorMessage: String? = null,
    var message: String? = null,

    @SerialName("attribute")
    var errorField: String? = null,
    @SerialName("key")
    var errorKey: String? = null
)
