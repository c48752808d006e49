/*
 * Enumerates zoom targets: section, row, zone, or NONE.
 */
package com.galrotro.listing.mapbox

enum class ZoomMode {
    SECTION,
    ROW,
    ZONE,
    NONE
}
