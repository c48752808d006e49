/*
 * Builds one props shape from either an abbreviated or a full performer-venue grouping. Both
 * mappers take the primary performer's name and image, the venue name, and each seat set grouping
 * mapped through BulkEventSelectionSeatSetProps. The seat sets go into an immutable list in source
 * order. The disclaimer flag is never passed, so it always comes from the seat set count.
 */
package com.galrotro.android.bulkeventselection.presentation.props

import com.galrotro.domain.common.model.sales.BulkPerformerVenueGrouping
import com.galrotro.domain.common.model.sales.BulkPerformerVenueGroupingAbbreviated
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * displayGroupingDisclaimer is set from the list at construction: 2 seat sets give true, 1 or 0
 * give false. A data-class copy() with new seatSetGroupings keeps the old flag unless it is passed
 * too.
 */
data class BulkEventSelectionPerformerVenueGroupingProps(
    val domainId: String?,
    val performerVenueGroupingKey: String,
    val imageUrl: String?,
    val performerDescription: String,
    val venueDescription: String,
    val seatSetGroupings: ImmutableList<BulkEventSelectionSeatSetProps>,
    val displayGroupingDisclaimer: Boolean = seatSetGroupings.size > 1,
) {
    companion object {
        /**
         * Handles the abbreviated grouping.
         */
        fun mapToProps(venueGrouping: BulkPerformerVenueGroupingAbbreviated): BulkEventSelectionPerformerVenueGroupingProps {
            return BulkEventSelectionPerformerVenueGroupingProps(
                domainId = venueGrouping.domainId,
                performerVenueGroupingKey = venueGrouping.performerVenueGroupingKey,
                imageUrl = venueGrouping.primaryPerformer.officialLogo?.smallImageUrl ?: venueGrouping.primaryPerformer.image,
                performerDescription = venueGrouping.primaryPerformer.name,
                venueDescription = venueGrouping.venue.name,
                seatSetGroupings = venueGrouping
                    .seatSetGroupings
                    .map { BulkEventSelectionSeatSetProps.mapToProps(it) }
                    .toImmutableList(),
            )
        }

        /**
         * Handles the full grouping with the same field mapping as the abbreviated overload, so a
         * change to one mapping needs the same change here.
         */
        fun mapToProps(venueGrouping: BulkPerformerVenueGrouping): BulkEventSelectionPerformerVenueGroupingProps {
            return BulkEventSelectionPerformerVenueGroupingProps(
                domainId = venueGrouping.domainId,
                performerVenueGroupingKey = venueGrouping.performerVenueGroupingKey,
                imageUrl = venueGrouping.primaryPerformer.officialLogo?.smallImageUrl ?: venueGrouping.primaryPerformer.image,
                performerDescription = venueGrouping.primaryPerformer.name,
                venueDescription = venueGrouping.venue.name,
                seatSetGroupings = venueGrouping
                    .seatSetGroupings
                    .map { BulkEventSelectionSeatSetProps.mapToProps(it) }
                    .toImmutableList(),
            )
        }
    }
}
