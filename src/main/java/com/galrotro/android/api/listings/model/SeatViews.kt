/*
 * Holds seat-view image URLs at two widths, with extensions to pick the best one or to list those
 * present.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SeatViews(
    val w2048: String?,
    val w640: String?,
) : Parcelable {
    companion object {
        /**
         * Prefers the 2048 URL and falls back to the 640 one. Returns null when the receiver is
         * null or both URLs are null.
         */
        fun SeatViews?.highestAvailable(): String? {
            return this?.w2048 ?: this?.w640
        }

        /**
         * The unchecked cast holds because null values are removed first. For example, with only
         * w640 set, the result is {"640" to that URL}.
         */
        @Suppress("UNCHECKED_CAST")
        fun SeatViews.toMap(): Map<String, String> {
            // Only sizes that have a URL are included
            return mapOf(
                "2048" to w2048,
                "640" to w640,
            ).filterValues { it != null } as Map<String, String>
        }
    }
}
