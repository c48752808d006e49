/*
 * Builds display values for legacy ticket listings: seat-view image URLs, section and row labels,
 * a default purchase quantity, and one listing per group chosen by price. getListingTitle picks a
 * section-only, row-only or combined label, passing format strings from Android resources to
 * getPrettySectionName and getPrettyRowName. groupListing uses groupKey to decide which listings
 * merge and a price comparator built from the pricing helper and event to pick which one survives.
 * The functions keep no state between calls.
 */
package com.galrotro.listing.helper.legacy

import android.content.Context
import com.galrotro.domain.common.model.event.Event
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.listing.R
import com.galrotro.listing.helper.LegacyListingsComparatorsAndFiltering
import com.galrotro.listing.helper.PricingHelper
import com.galrotro.listing.model.listing.LegacyListing
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.abs

object LegacyListingHelper {

    @JvmStatic
    fun getSeatViewUrl(seats: Map<String, Map<String, String?>>?, sectionMapKey: String?): String? {
        if (seats == null || sectionMapKey == null) {
            return null
        }

        // The 2048 map is preferred; the 640 map is consulted only when the 2048 map is absent or
        // has no entry for the key.
        seats["2048"]?.let { size2048 ->
            size2048[sectionMapKey]?.let {
                return it
            }
        }

        return seats["640"]?.get(sectionMapKey)
    }

    @JvmStatic
    fun groupListing(
        quantitySelected: Int,
        pricingHelper: PricingHelper,
        originalListings: List<LegacyListing>,
        event: Event
    ): List<LegacyListing> {
        val legacyPriceComparator = LegacyListingsComparatorsAndFiltering.LEGACY_PRICE_COMPARATOR_FACTORY.invoke(pricingHelper, event)

        // groupBy keeps groups in the order their first listing appears, and every group holds at
        // least one listing, so first() always has an element.
        return originalListings
            .groupBy { listing -> groupKey(quantitySelected, listing) }
            .map { (_, values) ->
                // keep the first listing of each group in price order
                values
                    .toList()
                    .sortedWith(legacyPriceComparator)
                    .first()
            }
    }

    fun groupKey(quantitySelected: Int, listing: LegacyListing): String {
        val splits = listing.splits

        // filtered to quantities available & 0 quantity was selected & if splits are available
        val isQuantityBuyerCouldBuyFiltered = quantitySelected == 0 && splits.isNotNullOrEmpty()
        if (isQuantityBuyerCouldBuyFiltered) {
            // With quantity 0 and splits present, the last split is appended to the key, e.g.
            // groupKey "A" with splits [1, 2, 4] gives "A4", so listings that differ in that split
            // stay separate.
            return listing.groupKey + splits!![splits.size - 1]
        }

        return listing.groupKey.orEmpty()
    }

    @JvmStatic
    fun getPrettyRowName(listing: LegacyListing, rowFormat: String): String? {
        return getPrettyRowName(listing.formattedRowName, listing.normalizedRowName, rowFormat)
    }

    /**
     * A non-empty formatted name is returned unchanged; null comes back only when both names are
     * null or empty.
     */
    fun getPrettyRowName(formattedRowName: String?, normalizedRowName: String?, rowFormat: String): String? {
        val prettyRowName: String?
        prettyRowName = if (formattedRowName.isNotNullOrEmpty()) {
            formattedRowName
        } else if (normalizedRowName.isNotNullOrEmpty()) {
            when {
                // Names of up to three characters are uppercased into rowFormat, e.g. "aa" becomes
                // format(rowFormat, "AA"); longer ones only get a capital first letter, e.g.
                // "balcony" becomes "Balcony", with no format applied.
                normalizedRowName.length <= 3 -> String.format(rowFormat, normalizedRowName.toUpperCase(Locale.US))
                else -> normalizedRowName.substring(0, 1).toUpperCase(Locale.US) + normalizedRowName.substring(1)
            }
        } else {
            return null
        }
        return prettyRowName
    }

    @JvmStatic
    fun getPrettySectionName(formattedSectionName: String?, normalizedSectionName: String?, sectionFormat: String, defaultValue: String?): String? {
        if (formattedSectionName.isNotNullOrEmpty()) {
            return formattedSectionName
        }

        val inputSection = normalizedSectionName ?: ""

        if (inputSection.isEmpty()) {
            return null
        }

        // "ga" in any case maps to defaultValue, and a null defaultValue becomes an empty string;
        // otherwise names of up to four characters are uppercased and longer ones get a capital
        // first letter.
        var rowValue = (if (inputSection.equals("ga", true)) defaultValue else when {
            inputSection.length <= 4 -> inputSection.toUpperCase(Locale.US)
            else -> inputSection.substring(0, 1).toUpperCase(Locale.US) + inputSection.substring(1)
        }) ?: ""

        // Short results and those starting with a digit go through sectionFormat, e.g. "101a"
        // becomes "101A" and is formatted, while "Floor Left" is returned as is.
        if (rowValue.length <= 4 || rowValue[0].isDigit()) {
            rowValue = String.format(sectionFormat, rowValue)
        }

        return rowValue
    }

    fun getListingTitle(
        context: Context,
        forceSectionNaming: Boolean,
        forceSectionAndRowNaming: Boolean,
        normalizedRowName: String?,
        formattedRowName: String?,
        normalizedSectionName: String?,
        formattedSectionName: String?,
        alternateDividerString: String? = null
    ): String? {
        // A row-based title needs a row name and no forced section naming; every other case falls
        // through to the section label.
        if (!forceSectionNaming && !normalizedRowName.isNullOrEmpty()) {
            if (forceSectionAndRowNaming) {
                val prettySectionName = getPrettySectionName(
                    formattedSectionName = formattedSectionName,
                    normalizedSectionName = normalizedSectionName,
                    sectionFormat = context.getString(R.string.ticket_section_fmt),
                    defaultValue = context.getString(R.string.ticket_general_admission)
                )

                val prettyRowName = getPrettyRowName(
                    formattedRowName = formattedRowName,
                    normalizedRowName = normalizedRowName,
                    rowFormat = context.getString(R.string.ticket_row_fmt)
                )

                // The format string, whether the alternate one or the resource, receives the
                // section label first and the row label second.
                return String.format(alternateDividerString ?: context.getString(R.string.listing_section_and_row_fmt), prettySectionName, prettyRowName)
            } else {
                return getPrettyRowName(formattedRowName, normalizedRowName, context.getString(R.string.ticket_row_fmt))
            }
        } else {
            return getPrettySectionName(formattedSectionName, normalizedSectionName, context.getString(R.string.ticket_section_fmt), context.getString(R.string.ticket_general_admission))
        }
    }

    @JvmStatic
    fun getDefaultQuantity(listing: LegacyListing): Int {
        val splits = listing.splits
        return when {
            splits.isNotNullOrEmpty() -> {
                getQuantityClosestToTwo(splits.map { it.toLong() })
            }

            else -> listing.quantity
        }.toInt()
    }

    @JvmStatic
    private fun getQuantityClosestToTwo(splits: List<Long>): Long {
        var result: Long = Long.MAX_VALUE //Use a default value that is sure to be replaced

        // Walking the splits in reverse with a strict comparison means a tie goes to the later
        // split, e.g. [1, 3] yields 3.
        for (curQuantity in splits.reversed()) {
            if (abs(2 - curQuantity) < abs(2 - result)) {
                result = curQuantity
            }
        }

        return result
    }
}
