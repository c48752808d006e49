package com.galrotro.listing.model.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The seat types offered as listing filters: the accessible (ADA) types and the obstructed-view
 * option. Defaults mean no accessible types and no obstructed-view option.
 */
@Parcelize
data class LegacySeatTypeGroup(
    val adaSeatTypes: Set<LegacySeatTypeMeta.Accessible> = emptySet(),
    val obstructedView: LegacySeatTypeMeta.ObstructedView? = null,
) : Parcelable
