/*
 * Maps a BulkEventSelectionModel to the BulkEventSelectionProps a view renders, and wires user
 * callbacks to the supplied dispatch so that UI events return as BulkEventSelectionMessage values.
 * Seat-set props are built from the seat-set sub-model in every state. Ticket-group props depend
 * on both sub-models. Nothing is kept between calls, so each invocation builds a new props tree
 * from the model it receives.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionPerformerVenueGroupingsProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps

/**
 * As a stateless object that implements the function type, this single instance can be passed
 * anywhere a (model, dispatch) -> props function is expected.
 */
internal object BulkEventSelectionPresentationViewClosure : (BulkEventSelectionModel, (BulkEventSelectionMessage) -> Unit) -> BulkEventSelectionProps {

    override fun invoke(
        model: BulkEventSelectionModel,
        dispatch: (BulkEventSelectionMessage) -> Unit,
    ): BulkEventSelectionProps {

        // Built whatever the load state, so mapToProps receives Loading, Failure and Uninitialized
        // seat-set models as well as Loaded ones.
        val seatSetSelectionProps = BulkEventSelectionSeatSetSelectionProps(
            onNavigationIconTapped = BulkEventSelectionPresentationViewClosure1x1(dispatch),
            performerVenueGroupingsProps = BulkEventSelectionPerformerVenueGroupingsProps.mapToProps(
                model = model.seatSetSelectionModel,
                dispatch = dispatch,
            ),
            onShown = BulkEventSelectionPresentationViewClosure1x2(dispatch),
        )

        // Ticket group props are only mapped once the seat sets have loaded.
        val ticketGroupSelectionProps: BulkEventSelectionTicketGroupSelectionProps = when (model.seatSetSelectionModel) {
            is BulkEventSelectionModel.SeatSetSelectionModel.Loading,
            is BulkEventSelectionModel.SeatSetSelectionModel.Uninitialized,
            is BulkEventSelectionModel.SeatSetSelectionModel.Failure,
            -> BulkEventSelectionTicketGroupSelectionProps.Uninitialized

            is BulkEventSelectionModel.SeatSetSelectionModel.Loaded -> when (model.ticketGroupSelectionModel) {
                // For example, Loaded with Initialized maps using the performerVenueGroupings from
                // the Loaded branch, while Loading with Initialized still yields Uninitialized, so
                // ticket-group state is hidden until seat sets reload.
                BulkEventSelectionModel.TicketGroupSelectionModel.Uninitialized -> BulkEventSelectionTicketGroupSelectionProps.Uninitialized
                is BulkEventSelectionModel.TicketGroupSelectionModel.Initialized -> BulkEventSelectionTicketGroupSelectionProps.mapToProps(
                    dispatch = dispatch,
                    performerVenueGroupings = model.seatSetSelectionModel.performerVenueGroupings,
                    ticketGroupSelectionModel = model.ticketGroupSelectionModel,
                )
            }
        }

        // The tapped args are forwarded unchanged, with no filtering or deduplication, so repeated
        // taps dispatch repeated messages.
        val onLoadSeatSetGrouping: (BulkEventSelectionProps.SeatSetGroupingArgs) -> Unit = {
            dispatch(
                BulkEventSelectionMessage.UserTappedSeatSetGrouping(it),
            )
        }

        return BulkEventSelectionProps(
            seatSetSelectionProps = seatSetSelectionProps,
            ticketGroupSelectionProps = ticketGroupSelectionProps,
            onLoadSeatSetGrouping = onLoadSeatSetGrouping,
        )
    }
}
