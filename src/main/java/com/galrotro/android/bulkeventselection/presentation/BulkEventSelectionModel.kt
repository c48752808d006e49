/*
 * Holds the presentation state for bulk event selection as two separate sub-states: one for the
 * seat set grouping list and one for the ticket groups of a chosen grouping. Each sub-state starts
 * Uninitialized and then moves to an Initialized variant: Loading, Loaded or Failure.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkPerformerVenueGrouping
import com.galrotro.domain.common.model.sales.BulkPerformerVenueGroupingAbbreviated

/**
 * Both sub-states default to Uninitialized, so a model built with no arguments holds no started
 * load.
 */
data class BulkEventSelectionModel(
    val seatSetSelectionModel: SeatSetSelectionModel = SeatSetSelectionModel.Uninitialized,
    val ticketGroupSelectionModel: TicketGroupSelectionModel = TicketGroupSelectionModel.Uninitialized,
) {

    sealed interface SeatSetSelectionModel {

        data object Uninitialized : SeatSetSelectionModel

        /**
         * One type check against Initialized tells whether a load has begun, whichever variant is
         * current.
         */
        sealed interface Initialized : SeatSetSelectionModel

        data object Loading : Initialized

        data class Loaded(
            val performerVenueGroupings: List<BulkPerformerVenueGroupingAbbreviated>,
            val includesUnavailableDomains: Boolean,
        ) : Initialized

        data class Failure(
            val failure: GalroTroRestrictedApiFailureDomain.Failure,
        ) : Initialized
    }

    sealed interface TicketGroupSelectionModel {

        data object Uninitialized : TicketGroupSelectionModel

        /**
         * Every ticket group variant carries these keys, so callers can read which selection a
         * state belongs to without matching the subtype.
         */
        sealed interface Initialized : TicketGroupSelectionModel {
            val performerVenueGroupingKey: String
            val seatSetGroupingKey: String
            val domainId: String?
        }

        data class Loading(
            override val performerVenueGroupingKey: String,
            override val seatSetGroupingKey: String,
            override val domainId: String?,
        ) : Initialized

        data class Failure(
            override val performerVenueGroupingKey: String,
            override val seatSetGroupingKey: String,
            override val domainId: String?,
            val failure: GalroTroRestrictedApiFailureDomain.Failure,
        ) : Initialized

        /**
         * Loaded lists seatSetGroupingKey before performerVenueGroupingKey, the reverse of Loading
         * and Failure, so calls that pass arguments by position must follow this order.
         */
        data class Loaded(
            override val seatSetGroupingKey: String,
            override val performerVenueGroupingKey: String,
            override val domainId: String?,
            val performerVenueGroupings: BulkPerformerVenueGrouping,
        ) : Initialized
    }
}
