/*
 * Turns the seat-set selection model into one of three screen states for the performer and venue
 * groupings. mapToProps picks the state from the model's subtype and passes the dispatch function
 * into callbacks, so user actions from the rendered UI come back as BulkEventSelectionMessage
 * values. Loaded converts each grouping with
 * BulkEventSelectionPerformerVenueGroupingProps.mapToProps and keeps the model's order in an
 * immutable list.
 */
package com.galrotro.android.bulkeventselection.presentation.props

import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkErrorProps
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

sealed class BulkEventSelectionPerformerVenueGroupingsProps {

    companion object {
        /**
         * The when is used as an expression with no else branch, so a new SeatSetSelectionModel
         * subtype will not compile until it gets a branch here. Both Uninitialized and Loading
         * produce the same Loading state, so the UI cannot tell them apart.
         */
        fun mapToProps(
            model: BulkEventSelectionModel.SeatSetSelectionModel,
            dispatch: (BulkEventSelectionMessage) -> Unit,
        ): BulkEventSelectionPerformerVenueGroupingsProps =
            when (model) {
                is BulkEventSelectionModel.SeatSetSelectionModel.Failure -> {
                    // Retry from the error UI reloads the groupings by dispatching
                    // UserTappedRetryLoadingPerformerVenueGroupings.
                    Failure(
                        BulkErrorProps.mapToProps(
                            model.failure,
                            { dispatch(BulkEventSelectionMessage.UserTappedRetryLoadingPerformerVenueGroupings) },
                        ),
                    )
                }

                is BulkEventSelectionModel.SeatSetSelectionModel.Uninitialized,
                is BulkEventSelectionModel.SeatSetSelectionModel.Loading,
                -> Loading

                is BulkEventSelectionModel.SeatSetSelectionModel.Loaded -> Loaded(
                    venueGroupings = model.performerVenueGroupings.map { grouping ->
                        BulkEventSelectionPerformerVenueGroupingProps.mapToProps(grouping)
                    }.toImmutableList(),
                    includesUnavailableDomains = model.includesUnavailableDomains,
                    onShown = { dispatch(BulkEventSelectionMessage.PerformerVenueGroupingsShown(model.performerVenueGroupings)) },
                )
            }
    }

    /**
     * Loading is a single shared instance and carries no data or callbacks.
     */
    data object Loading : BulkEventSelectionPerformerVenueGroupingsProps()

    /**
     * onShown dispatches PerformerVenueGroupingsShown with the Loaded model's groupings, not the
     * mapped props.
     */
    data class Loaded(
        val venueGroupings: ImmutableList<BulkEventSelectionPerformerVenueGroupingProps>,
        val includesUnavailableDomains: Boolean,
        val onShown: () -> Unit,
    ) : BulkEventSelectionPerformerVenueGroupingsProps()

    /**
     * The retry callback lives inside errorProps, which is built by BulkErrorProps.mapToProps.
     */
    data class Failure(
        val errorProps: BulkErrorProps,
    ) : BulkEventSelectionPerformerVenueGroupingsProps()
}
