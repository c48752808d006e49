/*
 * Builds an Intent that opens a venue's location in a map app. getURI picks a geo: query from the
 * venue's address, its name or its bare coordinates. That geo intent is wrapped in a chooser, and
 * the chooser is returned when the package manager resolves it. Otherwise a Google Maps web search
 * URL is returned instead. The Directions-data overload only forwards its location to the Venue
 * overload.
 */
package com.galrotro.rally.view.legacy.widgets.directions.google

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.galrotro.android.utilities.urlEncode
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

object MapWidgetIntentFactory {

    fun getMapIntent(context: Context, data: WidgetsResponse.Widget.Directions.Data): Intent {
        return getMapIntent(context, data.location)
    }

    /**
     * True when the package manager finds an activity for the intent; getMapIntent uses this to
     * choose between the chooser and the web URL.
     */
    private fun resolvable(intent: Intent, context: Context): Boolean {
        val packageManager = context.packageManager
        val componentName = intent.resolveActivity(packageManager)
        return componentName != null
    }

    fun getMapIntent(context: Context, venue: Venue): Intent {
        // Only the web fallback below uses this encoded name.
        val encodedName = if (venue.name.isNotNullOrEmpty()) venue.name!!.urlEncode() else ""
        val geoUri = getURI(venue)
        val geoMapIntent = Intent(Intent.ACTION_VIEW, geoUri)
        // The chooser has an empty title, and resolvable is checked against this chooser rather
        // than the bare geo intent.
        val locationChooser = Intent.createChooser(geoMapIntent, "")

        return if (resolvable(locationChooser, context)) {
            locationChooser
        } else {
            // For a venue named Arena at 1.5, 2.5, the string built is .../search/Arena/@1.5,2.5,
            // and then every // in it is replaced by a single /.
            val googleMapUri = Uri.parse(
                ("$GOOGLE_MAPS_WEB_URL/$encodedName/@" + venue.coordinates.lat + "," + venue.coordinates.lon).replace(
                    "//",
                    "/"
                )
            )

            Intent(Intent.ACTION_VIEW, googleMapUri)
        }
    }

    private const val GOOGLE_MAPS_WEB_URL = "https://www.google.com/maps/search"

    /**
     * Returns the appropriate URI depending on the data of the Venue
     * Supports Venues that only have coordinates and those with specific addresses
     *
     * @param venue Venue for which to generate the URI
     * @return serialized URI of the venue
     */
    @VisibleForTesting
    internal fun getURI(venue: Venue): Uri {
        val encodedName = if (venue.name.isNotNullOrEmpty()) venue.name!!.urlEncode() else ""
        val lat = venue.coordinates.lat
        val lon = venue.coordinates.lon

        var encodedAddress = ""
        // Only a non-null address adds to the query.
        if (venue.address != null) {
            // The name gets a trailing space so that it sits before the street fields in the same
            // query value.
            if (venue.name.isNotNullOrEmpty()) {
                encodedAddress = (venue.name + " ").urlEncode()
            }
            val address = venue.address
            val street = address?.street
            val city = address?.city
            val zip = address?.postalCode
            val state = address?.state
            val country = address?.country

            // Null address fields are left out of the query.
            val addy = listOfNotNull(street, city, zip, state, country).joinToString(" ").urlEncode()
            // The address text is encoded separately and then concatenated after the
            // already-encoded name.
            encodedAddress += addy
        }

        // An address query takes priority over the name alone. With neither, the geo point is 0,0
        // and the coordinates go into q instead, so a venue at 1.5, 2.5 gives geo:0,0?q=1.5,2.5.
        return when {
            encodedAddress.isNotEmpty() -> Uri.parse("geo:$lat,$lon?q=$encodedAddress")
            encodedName.isNotEmpty() -> Uri.parse("geo:$lat,$lon?q=$encodedName")
            else -> Uri.parse("geo:0,0?q=$lat,$lon")
        }
    }
}
