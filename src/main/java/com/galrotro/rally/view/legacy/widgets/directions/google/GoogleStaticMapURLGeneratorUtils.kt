/*
 * Builds a Google Static Maps request URL that shows a single colored, labeled marker at the given
 * coordinates, always at the fixed 640x640 size.
 */
package com.galrotro.rally.view.legacy.widgets.directions.google

import android.net.Uri
import com.galrotro.domain.common.model.LatLonLocation

object GoogleStaticMapURLGeneratorUtils {
    private const val BASE_URL = "https://maps.googleapis.com/maps/api/staticmap"
    fun getGoogleMapURL(apiKey: String, coordinates: LatLonLocation, color: Color, label: Char): String {
        val dimensions = DIMENSIONS
        val markers = listOf(
            COLOR_KEY to color.name,
            LABEL_KEY to label.toString()
        )
        // color:Red|label:X|lat,lon
        val markerString = markers.fold(StringBuilder()) { acc, marker ->
            acc.append(marker.first).append(":").append(marker.second)
            // Each style pair ends with a pipe, so the latitude and longitude appended after the
            // fold follow the last pair directly.
            acc.append("|")
        }.append(coordinates._lat).append(",").append(coordinates._lon)

        // Uri.Builder percent-encodes each query value, so the pipes, colons and comma in the
        // marker string are sent encoded rather than raw.
        return Uri.parse(BASE_URL).buildUpon()
            .appendQueryParameter(SIZE_KEY, dimensions)
            .appendQueryParameter(API_KEY, apiKey)
            .appendQueryParameter(MARKER_KEY, markerString.toString())
            .build().toString()
    }
    private const val DIMENSIONS = "640x640"

    private const val COLOR_KEY = "color"
    private const val SIZE_KEY = "size"
    private const val API_KEY = "key"
    private const val LABEL_KEY = "label"
    private const val MARKER_KEY = "markers"
}
