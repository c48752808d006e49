/*
 * Models seat-type filter options as a sealed class with two variants, each carrying a label and
 * an enabled flag.
 */
package com.galrotro.listing.listings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SeatTypeMeta : Parcelable {

	abstract val label: String
	abstract val enabled: Boolean

	/**
	 * Each subclass implements this with its data-class copy, so the result keeps its concrete
	 * type and changes only the enabled flag.
	 */
	abstract fun makeCopy(enabled: Boolean): SeatTypeMeta

	@Parcelize
	data class Accessible(
			override val label: String,
			override val enabled: Boolean,
			val adaSubtype: String
	) : SeatTypeMeta() {
		override fun makeCopy(enabled: Boolean) = copy(enabled = enabled)
	}

	@Parcelize
	data class ObstructedView(override val label: String = "", override val enabled: Boolean) : SeatTypeMeta() {
		override fun makeCopy(enabled: Boolean) = copy(enabled = enabled)
	}
}
