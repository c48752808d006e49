/*
 * Runs the bulk event selection screens as an Oolong loop: init starts loading the performer venue
 * groupings, update turns each message and the current model into a new model and effect, and view
 * builds props through BulkEventSelectionPresentationViewClosure. The model keeps two separate
 * states, seatSetSelectionModel for the list of groupings and ticketGroupSelectionModel for the
 * tapped seat set grouping. A seat set grouping load must follow a tap, which stores its keys;
 * results or retries arriving while the ticket group state is Uninitialized are logged and
 * ignored. Tracking messages leave the model as it is and only emit tracker effects.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.oolong.core.OolongPresentation
import javax.inject.Inject
import oolong.Effect
import oolong.Next
import oolong.effect.batch
import oolong.effect.none

/**
 * Drives the bulk event selection flow: the seat set screen loads the performer venue groupings on
 * start, a tapped seat set grouping loads its events for the ticket group screen, and selling the
 * chosen ticket groups hands them to the bulk sell flow.
 */
class BulkEventSelectionPresentation @Inject constructor(
    private val effects: BulkEventSelectionEffects,
    private val trackerEffects: BulkEventSelectionTrackerEffects,
    private val logger: Logger,
) : OolongPresentation<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps> {

    /**
     * init ignores the starting model; each start of the loop issues one performer venue grouping
     * load.
     */
    override val init: (BulkEventSelectionModel) -> Effect<BulkEventSelectionMessage> = {
        effects.loadPerformerVenueGroupings()
    }

    /**
     * Each branch returns a model and an effect; branches that only track return the model
     * unchanged, and none() marks a step with nothing to run.
     */
    override val update: (BulkEventSelectionMessage, BulkEventSelectionModel) -> Next<BulkEventSelectionModel, BulkEventSelectionMessage> =
        { message, model ->
            when (message) {
                is BulkEventSelectionMessage.TicketGroupSelectionScreenShown ->
                    model to trackerEffects.trackTicketGroupSelectionScreenShown(totalEventCount = message.eventCount)

                BulkEventSelectionMessage.SeatSetSelectionScreenShown ->
                    model to trackerEffects.trackSeatSetGroupingSelectionScreenShown()

                // Resets the list to Loading before issuing the same load again, so the view drops
                // the failure while the retry runs.
                BulkEventSelectionMessage.UserTappedRetryLoadingPerformerVenueGroupings ->
                    model.copy(
                        seatSetSelectionModel = BulkEventSelectionModel.SeatSetSelectionModel.Loading,
                    ) to effects.loadPerformerVenueGroupings()

                // A retry reuses the keys and domainId kept in the Initialized ticket group state,
                // so it reloads exactly the grouping tapped last; without a tap there are no keys,
                // so it only logs.
                BulkEventSelectionMessage.UserTappedRetryLoadingSeatSets -> {
                    val ticketGroupSelectionModel = model.ticketGroupSelectionModel
                    if (ticketGroupSelectionModel is BulkEventSelectionModel.TicketGroupSelectionModel.Initialized) {
                        loadSeatSetGrouping(
                            model = model,
                            performerVenueGroupingKey = ticketGroupSelectionModel.performerVenueGroupingKey,
                            seatSetGroupingKey = ticketGroupSelectionModel.seatSetGroupingKey,
                            domainId = ticketGroupSelectionModel.domainId,
                        )
                    } else {
                        logger.w(TAG, "Retry of seat sets without a tapped seat set grouping")
                        model to none()
                    }
                }

                is BulkEventSelectionMessage.UserToggledEvent ->
                    model to trackerEffects.trackEventToggled(
                        eventId = message.eventId,
                        checked = message.checked,
                        totalEventCount = message.totalEventCount,
                    )

                is BulkEventSelectionMessage.UserTappedSellButton -> {
                    // Only the Loaded state holds the events; a sell tap in any other state is
                    // logged and emits nothing.
                    val ticketGroupSelectionModel = model.ticketGroupSelectionModel
                    if (ticketGroupSelectionModel is BulkEventSelectionModel.TicketGroupSelectionModel.Loaded) {
                        // Each chosen ticket group is handed on with its event and tickets, in the
                        // order the events are listed.
                        val ticketGroupMetas = ticketGroupSelectionModel.performerVenueGroupings.seatSetGroupings
                            .flatMap { it.events }
                            .filter { it.ticketGroupId in message.ticketGroupIds }
                            .map { event ->
                                TicketGroupMeta(
                                    ticketGroupId = event.ticketGroupId,
                                    eventId = event.id,
                                    ticketIds = event.ticketIds,
                                )
                            }
                        // For example, with listed events in ticket groups 5, 9 and 12 and
                        // ticketGroupIds {12, 5}, the metas come out for 5 then 12; ids matching
                        // no event are dropped, and two events sharing one ticket group id each
                        // yield a meta.
                        model to effects.launchBulkSellFlow(ticketGroupMetas)
                    } else {
                        logger.w(TAG, "Sell tapped before the ticket groups were loaded")
                        model to none()
                    }
                }

                BulkEventSelectionMessage.GoBack -> model to effects.navigateBack()

                is BulkEventSelectionMessage.UserTappedSeatSetGrouping -> {
                    val args = message.args
                    // The load starts first and regardless of tracking, so a tap whose grouping
                    // cannot be found below still loads.
                    val (updatedModel, loadEffect) = loadSeatSetGrouping(
                        model = model,
                        performerVenueGroupingKey = args.performerVenueGroupingKey,
                        seatSetGroupingKey = args.seatSetGroupingKey,
                        domainId = args.domainId,
                    )
                    // Tracking details come from the seat set list, which loadSeatSetGrouping
                    // leaves untouched; they exist only while that list is Loaded and holds both
                    // the tapped performer venue grouping and seat set grouping.
                    val performerVenueGrouping = (model.seatSetSelectionModel as? BulkEventSelectionModel.SeatSetSelectionModel.Loaded)
                        ?.performerVenueGroupings
                        ?.find { it.performerVenueGroupingKey == args.performerVenueGroupingKey }
                    val seatSetGrouping = performerVenueGrouping?.seatSetGroupings
                        ?.find { it.seatSetGroupingKey == args.seatSetGroupingKey }

                    // batch runs the load and the tap tracking together; if either grouping is
                    // missing, only the load is sent and the tap goes untracked.
                    if (performerVenueGrouping != null && seatSetGrouping != null) {
                        updatedModel to batch(
                            loadEffect,
                            trackerEffects.trackSeatSetGroupingTapped(
                                totalEventCount = seatSetGrouping.numberOfEvents,
                                performerId = performerVenueGrouping.primaryPerformer.id,
                                section = seatSetGrouping.section,
                                row = seatSetGrouping.row,
                            ),
                        )
                    } else {
                        updatedModel to loadEffect
                    }
                }

                is BulkEventSelectionMessage.SeatSetGroupingLoaded -> {
                    // Any Initialized state, whatever its stage, becomes Loaded with its stored
                    // keys and domainId and the response's grouping; only Uninitialized drops the
                    // result.
                    when (val ticketGroupSelectionModel = model.ticketGroupSelectionModel) {
                        is BulkEventSelectionModel.TicketGroupSelectionModel.Initialized -> model.copy(
                            ticketGroupSelectionModel = BulkEventSelectionModel.TicketGroupSelectionModel.Loaded(
                                seatSetGroupingKey = ticketGroupSelectionModel.seatSetGroupingKey,
                                performerVenueGroupingKey = ticketGroupSelectionModel.performerVenueGroupingKey,
                                domainId = ticketGroupSelectionModel.domainId,
                                performerVenueGroupings = message.response.performerVenueGrouping,
                            ),
                        ) to none()

                        // Reached when a load result comes in before any seat set grouping was
                        // tapped.
                        BulkEventSelectionModel.TicketGroupSelectionModel.Uninitialized -> {
                            logger.w(TAG, "Seat set grouping loaded without a tapped seat set grouping")
                            model to none()
                        }
                    }
                }

                is BulkEventSelectionMessage.SeatSetGroupingFailedToLoad -> {
                    // Same rule as a loaded result: the keys stay with the Failure so the retry
                    // message can reload that grouping.
                    when (val ticketGroupSelectionModel = model.ticketGroupSelectionModel) {
                        is BulkEventSelectionModel.TicketGroupSelectionModel.Initialized -> model.copy(
                            ticketGroupSelectionModel = BulkEventSelectionModel.TicketGroupSelectionModel.Failure(
                                performerVenueGroupingKey = ticketGroupSelectionModel.performerVenueGroupingKey,
                                seatSetGroupingKey = ticketGroupSelectionModel.seatSetGroupingKey,
                                domainId = ticketGroupSelectionModel.domainId,
                                failure = message.failure,
                            ),
                        ) to none()

                        BulkEventSelectionModel.TicketGroupSelectionModel.Uninitialized -> {
                            logger.w(TAG, "Seat set grouping failed without a tapped seat set grouping")
                            model to none()
                        }
                    }
                }

                is BulkEventSelectionMessage.SearchFieldFocused ->
                    model to trackerEffects.trackSearchFieldFocused(totalEventCount = message.totalEventCount)

                is BulkEventSelectionMessage.SearchResultsReturned ->
                    model to trackerEffects.trackSearchResultsReturned(
                        totalEventCount = message.totalEventCount,
                        resultCount = message.resultCount,
                    )

                is BulkEventSelectionMessage.PerformerVenueGroupingsShown ->
                    model to trackerEffects.trackSeatSetGroupingsShown(
                        performerVenueGroupings = message.performerVenueGroupings,
                    )

                is BulkEventSelectionMessage.PerformerVenueGroupingLoaded -> {
                    // Domains that failed or are in maintenance left their groupings out of the
                    // response.
                    val openStatus = message.response.openStatus
                    // includesUnavailableDomains is true only when openStatus is present and lists
                    // a failed or in-maintenance domain: a null openStatus gives false, and empty
                    // domainsFailed with one domain in maintenance gives true.
                    model.copy(
                        seatSetSelectionModel = BulkEventSelectionModel.SeatSetSelectionModel.Loaded(
                            performerVenueGroupings = message.response.performerVenueGroupings,
                            includesUnavailableDomains = openStatus != null &&
                                (openStatus.domainsFailed.isNotEmpty() || openStatus.domainsInMaintenance.isNotEmpty()),
                        ),
                    ) to none()
                }

                is BulkEventSelectionMessage.PerformerVenueGroupingFailedToLoad ->
                    model.copy(
                        seatSetSelectionModel = BulkEventSelectionModel.SeatSetSelectionModel.Failure(message.failure),
                    ) to none()
            }
        }

    /**
     * The view function is a separate closure object that maps the model and dispatch to props.
     */
    override val view: (BulkEventSelectionModel, dispatch: (BulkEventSelectionMessage) -> Unit) -> BulkEventSelectionProps =
        BulkEventSelectionPresentationViewClosure

    /**
     * Shared by the tap and the retry: stores the keys and domainId in a Loading ticket group
     * state, then issues a seat set grouping load with the same three values, so later results and
     * retries find the keys they need.
     */
    private fun loadSeatSetGrouping(
        model: BulkEventSelectionModel,
        performerVenueGroupingKey: String,
        seatSetGroupingKey: String,
        domainId: String?,
    ): Next<BulkEventSelectionModel, BulkEventSelectionMessage> =
        model.copy(
            ticketGroupSelectionModel = BulkEventSelectionModel.TicketGroupSelectionModel.Loading(
                performerVenueGroupingKey = performerVenueGroupingKey,
                seatSetGroupingKey = seatSetGroupingKey,
                domainId = domainId,
            ),
        ) to effects.loadSeatSetGroupings(
            performerVenueGroupingKey = performerVenueGroupingKey,
            domainId = domainId,
            seatSetGroupingKey = seatSetGroupingKey,
        )

    /**
     * TAG labels the warnings this presentation logs.
     */
    private companion object {
        const val TAG = "BulkEventSelectionPresentation"
    }
}
