package com.galrotro.listing.mapbox.event

import android.content.SharedPreferences
import javax.inject.Inject

class UnavailableListingsControllerImpl @Inject constructor(
    val sharedPreferences: SharedPreferences
) : UnavailableListingsController {
    companion object {
        const val PREF_KEY = "unavailable_listing_ids"
    }

    /**
     * Falls back to an empty set when nothing is stored.
     */
    override val unavailableListingIds: Set<String>
        get() = sharedPreferences.getStringSet(PREF_KEY, emptySet()) ?: emptySet()

    override fun addUnavailableListingId(id: String) {
        // Copies into a new set before editing, since the set returned by getStringSet must not be
        // modified in place.
        val set = unavailableListingIds.toMutableSet()
        set.add(id)
        // apply() writes asynchronously; concurrent adds can race on read-modify-write.
        sharedPreferences.edit().putStringSet(PREF_KEY, set).apply()
    }

    override fun clearUnavailableListings() {
        sharedPreferences.edit().remove(PREF_KEY).apply()
    }
}
