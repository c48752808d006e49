/*
 * Turns event listings into display values: it collapses listings into one cheapest entry per
 * group, builds seat titles, split and ticket-count strings, and deal-quality labels and colours.
 * groupListing relies on groupKey to decide which listings fall into the same bucket. Default
 * quantities come from getDefaultQuantity, which uses getQuantityClosestToTwo when the listing has
 * splits. Label methods read Android resources through the passed Context, and the object keeps no
 * state between calls.
 */
package com.galrotro.listing.helper

import android.content.Context
import androidx.core.content.ContextCompat
import com.galrotro.android.api.listings.model.DealQuality
import com.galrotro.android.api.listings.model.DealQualityBucket
import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.android.api.listings.model.SeatLocation
import com.galrotro.android.utilities.preferredLocale
import com.galrotro.domain.common.model.event.Event
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.listing.R
import com.galrotro.listing.helper.legacy.LegacyListingHelper
import com.galrotro.listing.model.listing.MapDealQualityBucket
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

object ListingHelper {

    /**
     * Groups listings and selects the lowest price listing for each group
     *
     * @return list of grouped listing
     */
    @JvmStatic
    fun groupListing(quantitySelected: Long, pricingHelper: PricingHelper, originalListings: List<Listing>, event: Event): List<Listing> {
        // The comparator depends on both the pricing helper and the event, so it is built on each
        // call rather than cached.
        val priceComparator = ListingsComparatorsAndFiltering.PRICE_COMPARATOR_FACTORY
            .invoke(pricingHelper, event)

        // Each group is non-empty, so first() cannot throw; an empty input list yields an empty
        // result.
        return originalListings
            .groupBy {
                groupKey(quantitySelected, it)
            }
            .map { (_, listings) ->
                listings.sortedWith(priceComparator).first()
            }
    }

    fun groupKey(quantitySelected: Long, listing: Listing): String {
        // With no quantity chosen, the last split is appended so listings with different splits
        // stay apart, e.g. key "A" with splits [1, 2, 4] becomes "A4".
        return if (quantitySelected == 0L && listing.splits.isNotNullOrEmpty()) {
            listing.groupKey + listing.splits.last().toString()
        } else {
            listing.groupKey
        }
    }

    fun getListingTitle(
        context: Context,
        seatLocation: SeatLocation,
        forceSectionNaming: Boolean,
        forceSectionAndRowNaming: Boolean = false,
        alternateDividerString: String? = null
    ): String? {
        // Row names are passed only for SeatLocation.SectionAndRow; any other location sends null
        // for both row arguments.
        return LegacyListingHelper.getListingTitle(
            context,
            forceSectionNaming,
            forceSectionAndRowNaming,
            normalizedRowName = (seatLocation as? SeatLocation.SectionAndRow)?.normalizedRowName,
            formattedRowName = (seatLocation as? SeatLocation.SectionAndRow)?.formattedRowName,
            normalizedSectionName = seatLocation.normalizedSectionName,
            formattedSectionName = seatLocation.formattedSectionName,
            alternateDividerString = alternateDividerString
        )
    }

    /**
     * Gets a formatted string detailing the splits
     */
    fun splitsText(context: Context, splits: List<Long>?): String? {
        if (splits.isNotNullOrEmpty()) {
            val formatter = NumberFormat.getIntegerInstance(context.resources.configuration.preferredLocale)

            val minSplit = splits.minOrNull()
            val maxSplit = splits.maxOrNull()

            // This branch tests the element count, not distinct values, so [2, 2] takes the range
            // branch and shows 2 to 2, while [2, 4, 6] shows 2 to 6.
            return if (splits.size == 1) {
                context.resources.getQuantityString(R.plurals.sg_event_listings_list_item_ticket_no_split, minSplit!!.toInt(), formatter.format(minSplit))
            } else {
                context.resources.getString(R.string.sg_event_listings_list_item_ticket_split, formatter.format(minSplit), formatter.format(maxSplit))
            }
        }

        // A null or empty splits list gives null instead of an empty string.
        return null
    }

    fun getDealQualityLabel(context: Context, dealQuality: DealQuality, listingsPackage: ListingsPackage?, dealScoreBucketNames: Map<DealQualityBucket, String>): String {
        return when (dealQuality.bucket) {
            // Package and prime buckets show the package's own price label, or an empty string
            // when there is no package.
            DealQualityBucket.PACKAGE,
            DealQualityBucket.PRIME ->
                listingsPackage?.priceTypeLabel ?: ""
            else ->
                toSentenceCase(dealScoreBucketNames[dealQuality.bucket] ?: context.getString(R.string.listings_no_deal_score_deal))
        }
    }

    fun getTicketTypeQuantityString(ctx: Context, listing: Listing, filterQuantity: Int): String {
        // Only filters from 1 to 9 override the listing quantity, so a filter of 0 or 10 falls
        // back to listing.quantity.
        val effectiveQuantity: Number = if (filterQuantity in 1..9) filterQuantity else listing.quantity

        val tickettype = if (listing.isEticket) {
            R.plurals.listings_etickets_int_fmt
        } else {
            R.plurals.listings_tickets_int_fmt
        }

        // The same quantity picks the plural form and fills the format argument.
        return ctx.resources.getQuantityString(tickettype, effectiveQuantity.toInt(), effectiveQuantity)
    }

    fun getDefaultQuantity(listing: Listing): Long {
        return if (listing.splits.isNotEmpty()) {
            // get the most reasonable default quantity between splits.
            // default quantity will be closest to 2.
            getQuantityClosestToTwo(listing.splits)
        } else {
            listing.quantity
        }
    }

    /**
     * Get the closest amount to two in splits
     * @return the amount in splits closest to 2, or Long.MAX_VALUE if splits is empty
     */
    @JvmStatic
    private fun getQuantityClosestToTwo(splits: List<Long>): Long {
        return if (splits.isEmpty()) {
            Long.MAX_VALUE
        } else {
            var toReturn = Long.MAX_VALUE
            // Walks from the end, and the strict comparison keeps the first value seen on a tie.
            // For [1, 3], 3 is seen first, and 1 is not strictly closer, so 3 is returned.
            splits.listIterator(splits.size).apply {
                while (hasPrevious()) {
                    val num = previous()
                    if (abs(2 - num) < abs(2 - toReturn)) {
                        toReturn = num
                    }
                }
            }
            toReturn
        }
    }

    fun getDealQualityColor(context: Context, dealQualityBucket: MapDealQualityBucket): Int {
        return ContextCompat.getColor(context, dealQualityBucket.rgbColorRes)
    }

    private fun toSentenceCase(str: String): String {
        // The whole string is lowercased with the root locale, and only the first character is
        // uppercased, with the default locale: "GREAT DEAL" becomes "Great deal", and an empty
        // string is returned as is.
        var formattedString = str.toLowerCase(Locale.ROOT)
        if (formattedString.isNotEmpty()) {
            val firstChar = formattedString[0]
            val firstCharFormatted = if (firstChar.isLowerCase())
                firstChar.uppercase(Locale.getDefault())
            else
                firstChar.toString()
            formattedString = firstCharFormatted + formattedString.substring(1)
        }
        return formattedString
    }
}
