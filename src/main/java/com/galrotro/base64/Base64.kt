package com.galrotro.base64

import android.util.Base64

/**
 * Encodes the string's UTF-8 bytes as Base64 (Android's default flags, which wrap long output with line breaks).
 */
fun String.base64encode(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.DEFAULT)
