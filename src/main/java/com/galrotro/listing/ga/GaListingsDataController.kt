/*
 * Extends the listing data contract with the event, its id once known, and a refresh of
 * everything.
 */
package com.galrotro.listing.ga

import com.galrotro.domain.common.model.event.Event
import com.galrotro.listing.listings.ListingDataController

import io.reactivex.Single

public interface GaListingsDataController : ListingDataController {

    public fun event(): Single<Event>

    public fun eventIdIfAvailable(): String?

    public fun refreshAllData()
}
