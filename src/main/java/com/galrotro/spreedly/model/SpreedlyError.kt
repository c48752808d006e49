/*
 * Serializable error detail with message and key, both nullable and defaulting to null.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.Serializable

@Serializable
data class SpreedlyError(var error: String? = null,
                         var key: String? = null) {
}
