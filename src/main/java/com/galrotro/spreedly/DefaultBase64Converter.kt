package com.galrotro.spreedly

import android.util.Base64

/**
 * Encodes the UTF-8 bytes of the input on one line (no wrapping), as an HTTP header needs it.
 */
object DefaultBase64Converter : Base64Converter {
    override fun encode(input: String): String =
        Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
