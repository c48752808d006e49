/*
 * Keeps the current seat-type selection in a BehaviorRelay, which every process method reads and
 * replaces by pushing a whole new SeatTypeGroup. Incoming groups are merged into the stored one,
 * single updates patch one entry, and whole groups replace it. The reset state is built from the
 * stored value without being emitted.
 */
package com.galrotro.listing.mapbox.event

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.kotlin.extensions.copyWithUpdatedItem
import com.galrotro.listing.listings.SeatTypeGroup
import com.galrotro.listing.listings.SeatTypeMeta

class ListingSeatTypesControllerImpl : ListingSeatTypesController {
    override val seatTypes: BehaviorRelay<SeatTypeGroup> =
        BehaviorRelay.create<SeatTypeGroup>()

    /**
     * Returns a copy of the stored group with every entry's enabled set to false; the relay itself
     * is left unchanged, and an empty relay yields a group with an empty accessible set.
     */
    override fun getSeatTypesInResetState(): SeatTypeGroup {
        val seatTypes = seatTypes.value
        return if (seatTypes != null) {
            SeatTypeGroup(
                obstructedView = seatTypes.obstructedView?.copy(enabled = false),
                adaSeatTypes = seatTypes.adaSeatTypes.map { it.copy(enabled = false) }
                    .toSet()
            )
        } else {
            SeatTypeGroup(setOf())
        }
    }

    override fun processNewSeatTypes(seatTypeGroup: SeatTypeGroup) {
        // The first group received is stored as is; later groups are merged into the stored one.
        val oldSeatTypes = seatTypes.value ?: return seatTypes.accept(seatTypeGroup)
        // A stored obstructed-view entry survives only if the incoming group also has one;
        // otherwise the incoming value wins, even when it is null.
        val obstructedView = if (oldSeatTypes.obstructedView != null && seatTypeGroup.obstructedView != null) {
            oldSeatTypes.obstructedView
        } else seatTypeGroup.obstructedView
        val existingSeatTypesLabels = oldSeatTypes.adaSeatTypes.toMutableSet()
        val newSeatTypesToAdd = existingSeatTypesLabels.map { it.label }

        // Merging by label keeps stored entries, including their enabled flags, and adds only
        // unseen labels: stored {A enabled}, incoming {A disabled, B} gives {A enabled, B}.
        seatTypeGroup.adaSeatTypes.forEach {
            if (!newSeatTypesToAdd.contains(it.label)) {
                existingSeatTypesLabels.add(it)
            }
        }
        val newSeatTypeGroup = SeatTypeGroup(existingSeatTypesLabels, obstructedView)
        seatTypes.accept(newSeatTypeGroup)
    }

    override fun processSeatTypeUpdate(seatTypeMeta: SeatTypeMeta) {
        // Updates that arrive before any group has been stored are dropped.
        val seatTypeGroup = seatTypes.value ?: return
        if (seatTypeMeta is SeatTypeMeta.Accessible) {
            seatTypes.accept(
                seatTypeGroup.copy(
                    adaSeatTypes = seatTypeGroup.adaSeatTypes.copyWithUpdatedItem(
                        seatTypeMeta,
                        selector = { it.label == seatTypeMeta.label }
                    )
                )
            )
        } else if (seatTypeMeta is SeatTypeMeta.ObstructedView) {
            seatTypes.accept(seatTypeGroup.copy(obstructedView = seatTypeMeta))
        }
    }

    override fun processSeatTypeUpdates(seatTypeGroup: SeatTypeGroup) {
        seatTypes.accept(seatTypeGroup)
    }
}
