/*
 * URL-encodes as UTF-8, falling back to the platform-default overload. For vararg null checks, no
 * arguments gives true from areAllNotNull and false from areAnyNull.
 */
package com.galrotro.android.utilities

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

fun String.urlEncode(): String {
    return try {
        URLEncoder.encode(this, "UTF-8")
    } catch (unused: UnsupportedEncodingException) {
        URLEncoder.encode(this)
    }
}

fun areAllNotNull(vararg input: Any?): Boolean {
    return input.all { it != null }
}

fun areAnyNull(vararg input: Any?): Boolean {
    return input.any { it == null }
}
