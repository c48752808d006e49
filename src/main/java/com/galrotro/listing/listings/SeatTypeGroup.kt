/*
 * Holds the accessible seat types and the optional obstructed-view option, so seat-type filters
 * can be parcelled as one value.
 */
package com.galrotro.listing.listings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatTypeGroup(
		val adaSeatTypes: Set<SeatTypeMeta.Accessible> = emptySet(),
		val obstructedView: SeatTypeMeta.ObstructedView? = null
) : Parcelable
