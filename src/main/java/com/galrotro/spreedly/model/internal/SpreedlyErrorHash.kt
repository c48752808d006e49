/*
 * Holds an optional status and error text pair, both null by default.
 */
package com.galrotro.spreedly.model.internal

internal data class SpreedlyErrorHash(
    var status: String? = null,
    var error: String? = null,
)
