/*
 * Registers one path and match code under every authority in the given set by calling
 * UriMatcher.addURI for each.
 */
package com.galrotro.android.uri

import android.content.UriMatcher

fun UriMatcher.addURI(
    authorities: Set<String>,
    path: String,
    code: Int
) {
    authorities.forEach { authority ->
        addURI(
            authority,
            path,
            code
        )
    }
}
