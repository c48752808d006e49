/*
 * Holds optional status and error strings, each null when missing.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SpreedlyHashHash(
    var status: String? = null,
    var error: String? = null
)
