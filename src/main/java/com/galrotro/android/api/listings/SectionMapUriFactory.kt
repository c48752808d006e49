package com.galrotro.android.api.listings

/**
 * Builds the URI of a static map image that highlights one section.
 */
fun interface SectionMapUriFactory {
    fun buildSectionMapUri(section: String, size: Size): String

    /** The image size in pixels. */
    data class Size(val width: Int, val height: Int)
}
