/*
 * Builds one readable string of marketplace names for the given ids. Each id is matched against
 * the marketplace list, and the names that resolve are then joined with commas and a localized
 * "and".
 */
package com.galrotro.android.sdk.sale.utilities

import android.content.Context
import com.galrotro.android.sdk.sale.R
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.domain.common.model.tickets.MarketplaceId

@Suppress("NOTHING_TO_INLINE")
internal object MarketplaceHelper {
    @JvmStatic
    fun getUserVisibleMarketplaceNames(
        context: Context,
        marketplaces: List<Marketplace>,
        marketplaceIds: List<MarketplaceId>,
    ): String {
        // Matching uses reference identity (===), so an id equal in value but a separate instance
        // finds nothing and is dropped. The result follows the order of marketplaceIds, and a
        // repeated id yields a repeated name.
        val sgMarketplaces = marketplaceIds.mapNotNull { id ->
            marketplaces.firstOrNull { id === it.id }
        }

        val marketplaceNames: List<String> = sgMarketplaces.mapNotNull { it.name }

        return when {
            // For example, ["A", "B", "C"] gives "A, B" from joinToString, then " and C", so the
            // result is "A, B and C" with no comma before the "and".
            marketplaceNames.size > 2 -> {
                @Suppress("UnnecessaryVariable")
                val prefix = marketplaceNames.subList(0, marketplaceNames.size - 1)
                val firstPart = prefix.joinToString()
                val lastMarketplaceName = marketplaceNames.last()
                val lastPart = context.getString(R.string.sge_and) + " " + lastMarketplaceName
                "$firstPart $lastPart"
            }

            marketplaceNames.size == 2 -> {
                val firstMarketplaceName = marketplaceNames.first()
                val lastMarketplaceName = marketplaceNames.last()
                val middlePart = context.getString(R.string.sge_and)
                "$firstMarketplaceName $middlePart $lastMarketplaceName"
            }

            else -> {
                // Zero names give an empty string, and a single name is returned as it is.
                marketplaceNames.firstOrNull() ?: ""
            }
        }
    }
}
