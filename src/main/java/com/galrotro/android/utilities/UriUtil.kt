@file:JvmName("UriUtil")

package com.galrotro.android.utilities

import android.net.Uri

const val ID_NONE = 0L

/**
 * Returns null for a null uri or an index past the last segment; a negative index is not guarded.
 */
fun Uri?.pathSegmentOrNull(index: Int): String? {
    return if (this != null && pathSegments.size - 1 >= index) {
        pathSegments[index]
    } else {
        null
    }
}

/**
 * Get last uri path segment as a long id. If not valid use ID_NONE
 *
 * @return long id, or ID_NONE if the uri has no valid id
 */
fun Uri?.getLastPathSegmentAsId(errorMessageHandler: (String, Throwable) -> Unit): Long {
    // A null uri or one with no path segments yields ID_NONE without calling the handler; only a
    // non-numeric segment reports an error.
    if (this == null) return ID_NONE
    val segment: String = this.lastPathSegment ?: return ID_NONE
    return try {
        segment.toLong()
    } catch (e: NumberFormatException) {
        errorMessageHandler(String.format("id not valid in uri: '%s'", toString()), e);
        ID_NONE;
    }
}
