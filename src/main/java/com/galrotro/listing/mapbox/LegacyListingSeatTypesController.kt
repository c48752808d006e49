package com.galrotro.listing.mapbox

import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.listing.LegacySeatTypeMeta
import io.reactivex.Observable

/**
 * Holds the seat type filters; implementations keep one merged group and push every change to
 * subscribers of seatTypes.
 */
interface LegacyListingSeatTypesController {
    /**
     * A consolidated group of all known seat types
     */
    val seatTypes: Observable<LegacySeatTypeGroup>

    /**
     * @return The same set as `seatTypes`, but in a 'reset' state.
     * Useful for a 'clear selected filter' or similar behaviors
     */
    fun getSeatTypesInResetState(): LegacySeatTypeGroup

    /**
     * Adds new updates. Can be called any number of times, though will usually only happen
     * if some sort of new data fetch/refresh happens.
     */
    fun processNewSeatTypes(seatTypeGroup: LegacySeatTypeGroup)

    /**
     * Notify of modifications to an existing seat type
     */
    fun processSeatTypeUpdate(seatTypeMeta: LegacySeatTypeMeta)
}
