/*
 * Marker colors; each constant's name goes verbatim into the static map marker string.
 */
package com.galrotro.rally.view.legacy.widgets.directions.google

enum class Color {
    Red
}
