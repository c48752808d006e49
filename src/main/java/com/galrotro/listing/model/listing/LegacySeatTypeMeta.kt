/*
 * Models seat-type flags that can be passed in a Parcel: each subtype carries a display label and
 * an enabled switch, and makeCopy lets callers change that switch through the sealed base type
 * while keeping the concrete subtype and its other fields.
 */
package com.galrotro.listing.model.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LegacySeatTypeMeta : Parcelable {
    abstract val label: String
    abstract val enabled: Boolean
    /**
     * Returns the same subtype with only enabled replaced, so callers can flip the flag without
     * checking which subtype they hold.
     */
    abstract fun makeCopy(enabled: Boolean): LegacySeatTypeMeta

    @Parcelize
    data class ObstructedView(
        override val label: String = "",
        override val enabled: Boolean,
    ) : LegacySeatTypeMeta() {
        override fun makeCopy(enabled: Boolean): ObstructedView {
            return copy(
                enabled = enabled,
            )
        }
    }

    @Parcelize
    data class Accessible(
        override val label: String,
        override val enabled: Boolean,
        val adaSubtype: String? = null,
    ) : LegacySeatTypeMeta() {
        /**
         * copy keeps label and adaSubtype, so Accessible("x", false, "s").makeCopy(true) gives
         * Accessible("x", true, "s").
         */
        override fun makeCopy(enabled: Boolean): Accessible {
            return copy(
                enabled = enabled,
            )
        }
    }
}
