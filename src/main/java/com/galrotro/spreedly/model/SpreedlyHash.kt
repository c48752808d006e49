/*
 * Wraps one optional hash object, which defaults to null when absent.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SpreedlyHash(
    var hash: SpreedlyHashHash? = null
)
