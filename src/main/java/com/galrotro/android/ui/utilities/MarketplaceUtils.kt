/*
 * Maps marketplace listing and payout statuses to localized strings, and picks the split option
 * and its description to show. Unrecognized or missing statuses fall back to the shared
 * unknown-status string.
 */
package com.galrotro.android.ui.utilities

import android.content.res.Resources
import com.galrotro.android.ui.R
import com.galrotro.domain.common.model.listing.MarketplaceListing
import com.galrotro.domain.common.model.listing.MarketplaceListingStatus
import com.galrotro.domain.common.model.payouts.Payout
import com.galrotro.domain.common.model.payouts.PayoutStatus
import com.galrotro.domain.common.model.sales.SplitOption

object MarketplaceUtils {
    fun getDisplayStatus(resources: Resources, listing: MarketplaceListing): String {
        // Any listing status other than OPEN or CLOSED shows the unknown-status text.
        return when (listing.status) {
            MarketplaceListingStatus.OPEN ->
                resources.getString(R.string.sg_marketplace_listing_status_open)
            MarketplaceListingStatus.CLOSED ->
                resources.getString(R.string.sg_marketplace_listing_status_closed)
            else ->
                resources.getString(R.string.sg_status_unknown)
        }
    }

    fun getDisplayStatus(
        resources: Resources,
        payout: Payout?
    ): String {
        // With no else branch, this when covers PENDING, ISSUED and null, so a null payout and a
        // null status both read as unknown.
        return when (payout?.status) {
            PayoutStatus.PENDING ->
                resources.getString(R.string.sg_payout_status_pending)
            PayoutStatus.ISSUED ->
                resources.getString(R.string.sg_payout_status_issued)
            null ->
                resources.getString(R.string.sg_status_unknown)
        }
    }

    fun getDefaultSplit(options: List<SplitOption>): SplitOption? {
        // The first option marked default wins. If none is marked, the first option is used, and
        // an empty list gives null.
        return options.find(SplitOption::isDefault) ?: options.firstOrNull()
    }

    fun getDisplayDescription(splitOption: SplitOption): String? {
        // Only an empty short description falls back to the full description. A null short
        // description returns null with no fallback.
        return splitOption.shortDescription?.let {
            if (it.isEmpty()) splitOption.description else it
        }
    }
}
