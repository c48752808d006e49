/*
 * Keeps the latest seat-type group in a BehaviorRelay, which replays its last value to new
 * subscribers through the seatTypes stream. processNewSeatTypes merges incoming groups into the
 * held one, and processSeatTypeUpdate swaps in a single changed entry. getSeatTypesInResetState
 * derives a disabled copy without publishing it. Until a first group is accepted, updates are
 * dropped and the reset state is an empty group.
 */
package com.galrotro.listing.mapbox

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.kotlin.extensions.copyWithUpdatedItem
import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.listing.LegacySeatTypeMeta

class LegacyListingSeatTypesControllerImpl : LegacyListingSeatTypesController {

    override val seatTypes = BehaviorRelay.create<LegacySeatTypeGroup>()

    override fun getSeatTypesInResetState(): LegacySeatTypeGroup {
        // Every option is copied with enabled = false; the copy is returned only and never pushed
        // to the relay.
        return seatTypes.value?.let { group ->
            LegacySeatTypeGroup(
                obstructedView = group.obstructedView?.copy(enabled = false),
                adaSeatTypes = group.adaSeatTypes.map { it.copy(enabled = false) }.toSet()
            )
        } ?: LegacySeatTypeGroup(emptySet())
    }

    override fun processNewSeatTypes(seatTypeGroup: LegacySeatTypeGroup) {
        // merge any new SeatTypeMetas into the existing ones
        seatTypes.value?.let { existingSeatTypes ->
            val newObstructedView = if (existingSeatTypes.obstructedView != null && seatTypeGroup.obstructedView != null) {
                // When both sides have an obstructed-view option, the existing one wins, so its
                // enabled state survives a refresh.
                existingSeatTypes.obstructedView
            } else {
                // Reached when either side is null: a missing existing option takes the incoming
                // one, and a missing incoming option keeps the existing one.
                existingSeatTypes.obstructedView ?: seatTypeGroup.obstructedView
            }
            // ADA types merge by label, and existing entries win: existing {A} plus incoming {A',
            // B} gives {A, B}.
            val mergedAdaSeatTypes = existingSeatTypes.adaSeatTypes.toMutableSet().apply {
                val existingLabels = this.map { metas -> metas.label }
                seatTypeGroup.adaSeatTypes.forEach { meta ->
                    if (!existingLabels.contains(meta.label)) {
                        add(meta)
                    }
                }
            }
            LegacySeatTypeGroup(
                obstructedView = newObstructedView,
                adaSeatTypes = mergedAdaSeatTypes
            )
        }?.also {
            // If the relay held no value yet, the incoming group is published unchanged.
            seatTypes.accept(it)
        } ?: seatTypes.accept(seatTypeGroup)
    }

    override fun processSeatTypeUpdate(seatTypeMeta: LegacySeatTypeMeta) {
        // Updates that arrive before the first group are ignored.
        seatTypes.value?.let { existingTypes ->
            when (seatTypeMeta) {
                is LegacySeatTypeMeta.Accessible -> {
                    // The entry to replace is picked by matching label.
                    existingTypes.copy(
                        adaSeatTypes = existingTypes.adaSeatTypes.copyWithUpdatedItem(
                            item = seatTypeMeta,
                            selector = { it.label == seatTypeMeta.label })
                    )
                }
                is LegacySeatTypeMeta.ObstructedView -> {
                    existingTypes.copy(
                        obstructedView = seatTypeMeta
                    )
                }
            }.let { updatedSeatType ->
                seatTypes.accept(updatedSeatType)
            }
        }
    }
}
