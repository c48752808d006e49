/*
 * Turns a raw legacy listings response into a LegacyListingsResponseMeta through one Single chain
 * of three collect steps that all work on one meta instance. The first creates the meta, sets its
 * access code and filter flags, and fills the market lookup. The second attaches pretty seller
 * names to markets already in that lookup, so it must follow the first. The third walks every
 * listing to gather seat types and packages, reassigning new sets and copies rather than editing
 * them in place.
 */
package com.galrotro.listing

import com.galrotro.android.contract.Logger
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.LegacyListingsResponseMeta
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.galrotro.listing.model.listing.LegacySeatTypeMeta
import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.toPackageMeta
import com.galrotro.listing.model.response.LegacyListingsResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

class LegacyGalroTroApiListingsResponseConverterImpl(private val logger: Logger) :
    LegacyGalroTroApiListingsResponseConverter {

    override fun convertListingsResponse(
        listingsResponse: LegacyListingsResponse,
        accessCode: String?
    ): Single<LegacyListingsResponseMeta> {
        return Single.just(listingsResponse)
            .doOnSuccess {
                logger.v(TAG, "processing response, size: %d".format(Locale.US, listingsResponse.listings?.size ?: 0))
            }
            .flatMap {
                // collect emits its seed even with no items, so a meta is still produced when
                // allMarkets is null or empty.
                Observable.fromIterable(listingsResponse.allMarkets.orEmpty())
                    .collect({
                        LegacyListingsResponseMeta(listingsResponse).apply {
                            this.accessCode = accessCode
                            // True only when a non-empty code was sent and listings came back as
                            // an empty list; e.g. code "ABC" with zero listings gives true, while
                            // null listings or a null or empty code give false.
                            this.accessCodeError = (accessCode.isNotNullOrEmpty()) && response.listings?.isEmpty() == true
                            this.verifiedMark = listingsResponse.listingMarks?.firstOrNull { it.markName == "is_verified" }
                            this.isPrimaryFilterEnabled = listingsResponse.primaryListingFilterConfig?.showPrimaryFilter == true
                            this.isShowingPrimarySecondaryDisambiguation = listingsResponse.primaryListingFilterConfig?.displayPrimarySecondaryDisambiguation == true
                            // A null filter config makes all three primary flags false; the
                            // default counts as on only for PRIMARY_ONLY.
                            this.isPrimaryFilterDefaultedOn = listingsResponse.primaryListingFilterConfig?.filterDefault == LegacyListingsResponse.PrimaryListingFilterConfig.PrimaryFilterDefault.PRIMARY_ONLY
                        }
                    }, { legacyListingsResponseMeta, counter -> accumulateListingsMeta(legacyListingsResponseMeta, counter) })
            }
            .flatMap { responseMeta ->
                Observable.fromIterable(listingsResponse.prettySellerNames?.entries.orEmpty())
                    .collect({
                        responseMeta
                    }, { responseMeta, it ->
                        accumulatePrettySellerNames(responseMeta, it)
                    })
            }
            .flatMap { responseMeta ->
                Observable.fromIterable(responseMeta.response.listings.orEmpty())
                    .collect({
                        responseMeta
                    }, { _, listing ->
                        responseMeta.appendSeatTypes(listing)
                        responseMeta.appendPackages(listing)
                    })
            }
            .doOnSuccess { (response) ->
                logger.d(TAG, "response processed, size: %d".format(Locale.US, response.listings?.size ?: 0))
            }
    }

    /**
     * Adds a market to the meta's lookup, keyed by the market name that listings carry.
     */
    private fun accumulateListingsMeta(meta: LegacyListingsResponseMeta, market: LegacyMarket) {
        val name = market.name ?: return
        // Map plus returns a new map, and a later market with the same name overwrites the earlier
        // one.
        meta.marketLookup = meta.marketLookup + (name to market)
    }

    /**
     * Gives the market of that name its pretty seller name; a name without a market is dropped.
     */
    private fun accumulatePrettySellerNames(meta: LegacyListingsResponseMeta, entry: Map.Entry<String, String>) {
        val market = meta.marketLookup[entry.key] ?: return
        meta.marketLookup = meta.marketLookup + (entry.key to market.copy(prettySellerName = entry.value))
    }

    /**
     * Merges one listing's accessible sub types into the meta's seat types, collected in a set so
     * equal entries collapse, and adds a disabled obstructed view entry the first time an
     * obstructed listing is seen; a listing with neither changes nothing.
     */
    internal fun LegacyListingsResponseMeta.appendSeatTypes(listing: LegacyListing) {
        val isObstructed = listing.obstructedView == true
        val accessibleSeats: List<LegacySeatTypeMeta.Accessible>? = listing.adaSubTypes?.map { LegacySeatTypeMeta.Accessible(it, false) }
        // True only for an obstructed listing while no obstructed entry exists, so later
        // obstructed listings leave the existing entry and its enabled state alone.
        val showObstructed = seatTypes.obstructedView == null && isObstructed
        if (accessibleSeats.isNullOrEmpty().not()) {
            val newSeatTypes = seatTypes.adaSeatTypes.toMutableSet()
            newSeatTypes.addAll(accessibleSeats!!)
            seatTypes = if (showObstructed) {
                seatTypes.copy(adaSeatTypes = newSeatTypes, obstructedView = LegacySeatTypeMeta.ObstructedView(enabled = false))
            } else {
                seatTypes.copy(adaSeatTypes = newSeatTypes)
            }
        } else if (seatTypes.obstructedView == null && showObstructed) {
            seatTypes = seatTypes.copy(obstructedView = LegacySeatTypeMeta.ObstructedView(enabled = false))
        }
    }

    /**
     * Adds the listing's package meta, when toPackageMeta gives one, to a new set that replaces
     * the group; listings without one are skipped and equal metas are stored once.
     */
    internal fun LegacyListingsResponseMeta.appendPackages(listing: LegacyListing) {
        val packageMeta = listing.toPackageMeta()
        if (packageMeta != null) {
            val set: MutableSet<LegacyPackageMeta> = packages.meta.toMutableSet()
            set.add(packageMeta)
            packages = LegacyPackageMetaGroup(set)
        }
    }

    companion object {
        private const val TAG = "ListingsResponseConverter"
    }
}
