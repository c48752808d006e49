/*
 * Contract for seat-type group state: takes single-meta, group and new-type updates, gives a
 * reset-state snapshot, and streams seat-type groups.
 */
package com.galrotro.listing.mapbox.event

import com.galrotro.listing.listings.SeatTypeGroup
import com.galrotro.listing.listings.SeatTypeMeta
import io.reactivex.Observable

interface ListingSeatTypesController {
    fun processSeatTypeUpdate(seatTypeMeta: SeatTypeMeta)
    fun processSeatTypeUpdates(seatTypeGroup: SeatTypeGroup)
    fun processNewSeatTypes(seatTypeGroup: SeatTypeGroup)
    fun getSeatTypesInResetState(): SeatTypeGroup
    val seatTypes: Observable<SeatTypeGroup>
}
