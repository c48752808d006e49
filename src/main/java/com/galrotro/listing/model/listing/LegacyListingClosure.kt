package com.galrotro.listing.model.listing

// Lazily parses the listing's map key string.
internal class LegacyListingClosure(private val listing: LegacyListing) : () -> LegacyListing.LegacyMapKey? {
    /**
     * Parses on each call; caching is left to the caller.
     */
    override fun invoke(): LegacyListing.LegacyMapKey? {
        return LegacyListing.parseMapKey(listing.mapKeyString)
    }
}
