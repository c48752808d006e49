/*
 * Serializable list entry that wraps one optional SpreedlyError under its error field.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.Serializable

@Serializable
data class SpreedlyErrorsError(var error: SpreedlyError? = null) {
}
