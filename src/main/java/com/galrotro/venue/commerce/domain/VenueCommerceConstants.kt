/*
 * Holds the qualifier name under which the commerce scheduler is injected.
 */
package com.galrotro.venue.commerce.domain

object VenueCommerceConstants {
    const val schedulerName = "VenueCommerceSingleThreadScheduler"
}
