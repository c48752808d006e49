package com.galrotro.listing.mapbox.event

import android.content.SharedPreferences
import com.galrotro.android.api.listings.model.ListingsResponse
import javax.inject.Inject

class UnavailableListingsControllerImpl @Inject constructor(
    val sharedPreferences: SharedPreferences
) : UnavailableListingsController {
    companion object {
        const val PREF_KEY = "unavailable_listing_ids"
    }

    /**
     * The tracked ids that the last received response no longer listed; empty until one is received.
     */
    private var unlistedIds: Set<String> = emptySet()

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

    override fun onResponseReceived(response: ListingsResponse) {
        val listedIds = response.listings.mapTo(HashSet()) { it.id }
        unlistedIds = unavailableListingIds.filterNotTo(HashSet()) { it in listedIds }
    }

    override fun onResponseProcessed(response: ListingsResponse) {
        val dropped = unlistedIds
        unlistedIds = emptySet()
        if (dropped.isEmpty()) return
        // Only the ids noted on receipt go, so an id added while the response was handled stays.
        sharedPreferences.edit().putStringSet(PREF_KEY, unavailableListingIds - dropped).apply()
    }
}
