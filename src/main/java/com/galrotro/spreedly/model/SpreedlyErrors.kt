/*
 * Serializable top level of the nesting, holding an optional list of SpreedlyErrorsError entries.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.Serializable

@Serializable
data class SpreedlyErrors(var errors: List<SpreedlyErrorsError>? = null) {
}
