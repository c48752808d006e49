/*
 * Names the verified mark as a compile-time constant string.
 */
package com.galrotro.listing.model.listing

object LegacyListingMarks {
    const val VERIFIED_MARK = "is_verified"
}
