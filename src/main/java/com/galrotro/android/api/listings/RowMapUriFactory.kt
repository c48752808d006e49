package com.galrotro.android.api.listings

/**
 * Builds the URI of a static map image that highlights one row of a section.
 */
fun interface RowMapUriFactory {
    fun buildRowMapUri(section: String, row: String, size: Size): String

    /** The image size in pixels. */
    data class Size(val width: Int, val height: Int)
}
