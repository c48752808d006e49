/*
 * Pluggable string encoder that the Spreedly builder accepts, defaulting to
 * DefaultBase64Converter.
 */
package com.galrotro.spreedly

interface Base64Converter {
    fun encode(input: String): String
}
