/*
 * Checks whether a venue config has mapbox style URLs. A missing map config, sources block or
 * mapbox block counts the same as empty style lists.
 */
package com.galrotro.listing.util

import com.galrotro.domain.common.model.venue.config.VenueConfig

object VenueConfigUtil {

    @JvmStatic
    fun hasNeitherVectorNorRasterStyles(venueConfig: VenueConfig): Boolean {
        val mapboxSources = venueConfig
            .mapConfig
            ?.sources
            ?.mapboxgl

        return mapboxSources?.styleUrls?.vector.isNullOrEmpty() &&
            mapboxSources?.styleUrls?.raster.isNullOrEmpty()
    }

    fun hasNoMapStyles(venueConfig: VenueConfig): Boolean {
        val mapboxSources = venueConfig
            .mapConfig
            ?.sources
            ?.mapboxgl

        // Unlike the check above, this one also counts parking URLs. A config with only parking
        // styles returns false here but true there.
        return mapboxSources?.styleUrls?.vector.isNullOrEmpty() &&
            mapboxSources?.styleUrls?.raster.isNullOrEmpty() &&
            mapboxSources?.styleUrls?.parking.isNullOrEmpty()
    }
}
