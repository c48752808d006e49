/*
 * Turns each step of a bulk ticket sale into an oolong effect that calls BulkTicketSaleRepository
 * and dispatches the outcome as a BulkTicketSaleMessage. The flow creates and then reads a prelist
 * session, refreshes preferences, pricing and summary, and submits the listings. It then polls
 * listing statuses every two seconds until nothing is pending or a deadline passes; the retry
 * effects send the listings again and poll again. The two Job fields make a newer pricing or
 * summary request cancel the older one, and one isPolling flag is shared by both polling loops.
 * Leaving the screen publishes DayOfEventNavigationNews after asking for an automatic refresh.
 */
package com.galrotro.android.bulkticketsale.presentation

import arrow.core.Either
import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionRequest
import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesRequest
import com.galrotro.domain.common.model.sales.BulkPrelistTicketGroup
import com.galrotro.domain.common.model.sales.BulkPricingStrategy
import com.galrotro.domain.common.model.sales.BulkUserListingRequest
import com.galrotro.domain.common.model.sales.BulkUserListingsRequest
import com.galrotro.domain.common.model.sales.PricingStrategyType
import com.galrotro.news.presentation.NewsEffectsProvider
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

/**
 * The repository and the navigator are internal rather than private, so code outside this class in
 * the same module can reach them, such as the launched closure blocks, which receive this
 * instance.
 */
class BulkTicketSaleEffects @Inject constructor(
    internal val navigator: Navigator,
    internal val repository: BulkTicketSaleRepository,
    private val mainDispatcher: MainDispatcher,
    private val ioDispatcher: IODispatcher,
    private val updateNotifier: DayOfEventUpdateNotifier,
    private val logger: Logger,
    private val dayOfEventNavigationNewsEffectsProvider: NewsEffectsProvider.Application<DayOfEventNavigationNews>,
) {

    /**
     * The effect depends on where the flow was opened from: MyTickets goes to the My Tickets root
     * screen, and EventTickets simply pops back.
     */
    fun navigateToMyTicketsRoot(
        origin: BulkTicketSaleNavDestination.UiOrigin,
    ): Effect<BulkTicketSaleMessage> = when (origin) {
        // automaticRefresh is called while this effect is being built, before the news effect is
        // returned, so the refresh request is made even if the effect never runs.
        BulkTicketSaleNavDestination.UiOrigin.MyTickets -> {
            val action = DayOfEventNavigationNews(DayOfEventScreen.MyTickets.Root)
            updateNotifier.automaticRefresh()

            dayOfEventNavigationNewsEffectsProvider.publishNews(action)
        }

        // Uses the same back navigation as navigateBack, which also requests the automatic
        // refresh.
        BulkTicketSaleNavDestination.UiOrigin.EventTickets -> {
            navigateBack()
        }
    }

    /**
     * Holds the latest pricing request launched by updatePrelistPricing; each new call cancels it,
     * so only the most recent inputs can finish.
     */
    private var debouncedJob: Job? = null

    /**
     * Plays the same role for loadSummary, and is kept apart so pricing and summary requests do
     * not cancel each other.
     */
    private var summaryJob: Job? = null

    /**
     * Runs two sequential calls: create a prelist session, then fetch it by the returned
     * sessionId. A failure at either step sends FailedToInitializeSession with that step's error,
     * and success sends SessionInitialized with the fetched session.
     */
    fun loadInitially(
        ticketGroupMetas: List<TicketGroupMeta>,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        val bulkCreatePrelistSessionRequest = BulkCreatePrelistSessionRequest(
            ticketGroupsInclusionList = ticketGroupMetas.map {
                // eventId is converted with toInt because the request carries it as an Int.
                BulkCreatePrelistSessionRequest.Data(
                    ticketGroupId = it.ticketGroupId,
                    eventId = it.eventId.toInt(),
                    ticketIdInclusionList = it.ticketIds,
                )
            },
        )

        val bulkCreatePrelistSessionResponse = repository.createPrelistSession(
            request = bulkCreatePrelistSessionRequest,
        )

        when (bulkCreatePrelistSessionResponse) {
            is Either.Right -> {
                // This call only runs once creation has succeeded, because it needs the new
                // session's id.
                val getPrelistSessionResponse = repository.getPrelistSession(
                    sessionId = bulkCreatePrelistSessionResponse.b.sessionId,
                )

                when (getPrelistSessionResponse) {
                    is Either.Right -> {
                        dispatch(BulkTicketSaleMessage.SessionInitialized(getPrelistSessionResponse.b))
                    }

                    is Either.Left -> {
                        dispatch(BulkTicketSaleMessage.FailedToInitializeSession(getPrelistSessionResponse.a))
                    }
                }
            }

            is Either.Left -> {
                dispatch(BulkTicketSaleMessage.FailedToInitializeSession(bulkCreatePrelistSessionResponse.a))
            }
        }
    }

    /**
     * quantity and payoutMethodTypeId default to null, so the first call can send only the ticket
     * groups. On success the prelistEvents that were passed in are sent back with the response, so
     * the handler can match them.
     */
    fun setPrelistPreferences(
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
        quantity: Int? = null,
        payoutMethodTypeId: String? = null,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        val bulkPrelistPreferencesRequest = BulkPrelistPreferencesRequest(
            quantity = quantity,
            ticketGroups = prelistEvents.map { prelistEvent ->
                BulkPrelistTicketGroup(
                    id = prelistEvent.ticketGroupId,
                    seatSetGroupingTicketIds = prelistEvent.ticketIds,
                )
            },
            payoutMethodTypeId = payoutMethodTypeId,
        )

        // Both outcomes use Preferences.Fetch messages, even though this call sets preferences.
        when (val setPrelistPreferences = repository.setPrelistPreferences(bulkPrelistPreferencesRequest)) {
            is Either.Left -> dispatch(BulkTicketSaleMessage.Preferences.Fetch.Failure(setPrelistPreferences.a))
            is Either.Right -> dispatch(
                BulkTicketSaleMessage.Preferences.Fetch.Success(
                    prelistEvents = prelistEvents,
                    response = setPrelistPreferences.b,
                ),
            )
        }
    }

    /**
     * Cancels any earlier pricing job and launches a new one on a fresh scope on the IO
     * dispatcher. Because that scope is not tied to the effect, the work keeps running after this
     * effect returns and reports back through the captured dispatch.
     */
    fun updatePrelistPricing(
        quantity: Int,
        selectedPayoutMethodTypeId: String,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        debouncedJob?.cancel()

        debouncedJob = CoroutineScope(ioDispatcher).launch(
            block = BulkTicketSaleEffectsUpdatePrelistPricingClosure1x1(
                this@BulkTicketSaleEffects,
                quantity,
                selectedPayoutMethodTypeId,
                prelistEvents,
                dispatch,
            ),
        )
        // Unit makes the effect body return immediately; the launched job is not awaited.
        Unit
    }

    /**
     * Works like updatePrelistPricing, but it is tracked by summaryJob and uses a different
     * closure.
     */
    fun loadSummary(
        quantity: Int,
        selectedPayoutMethodTypeId: String,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        summaryJob?.cancel()

        summaryJob = CoroutineScope(ioDispatcher).launch(
            block = BulkTicketSaleEffectsLoadSummaryClosure1x1(
                this@BulkTicketSaleEffects,
                quantity,
                selectedPayoutMethodTypeId,
                prelistEvents,
                dispatch,
            ),
        )
        Unit
    }

    /**
     * Builds one listing request per prelist event, with a fixed STATIC pricing strategy, and
     * submits them all in one createListings call. Success sends Pending.ListingsInitialized and
     * failure sends Pending.FailedToInitializeListings.
     */
    fun createInitialListings(
        selectedPayoutMethodTypeId: String,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
        preferenceParams: BulkTicketSaleModel.Loaded.Preferences.Params,
        preferenceSelections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        val ticketGroups = prelistEvents.map {
            // The price is turned into a whole Long before it is wrapped in a BigDecimal, and a
            // missing price is sent as zero.
            val pricingStrategy = BulkPricingStrategy(
                pricePerTicketMode = it.pricing.pricePerTicketMode,
                pricingStrategyType = PricingStrategyType.STATIC,
                pricePerTicket = BigDecimal.valueOf(it.pricing.price?.toLong() ?: 0L),
            )

            // Unlike the price, a missing originally paid price stays null instead of becoming
            // zero.
            val originallyPaidPrice = it.pricing.originallyPaidPrice?.let { paidPrice ->
                BigDecimal.valueOf(paidPrice.toLong())
            }

            // The same seat positions are resolved for every group through that group's position
            // map, and positions with no entry are dropped. For example, positions [p1, p2] with
            // the map {p1→t9} give [t9], and a group with no map gives an empty list.
            val listingTicketIds = preferenceSelections.seatSelection.ticketPositionIds
                .mapNotNull { ticketPositionId ->
                    preferenceParams.ticketIdsByGroupAndPosition[it.ticketGroupId]?.get(
                        key = ticketPositionId,
                    )
                }

            // The split type comes from the shared selection, so every listing in the batch gets
            // the same split.
            BulkUserListingRequest(
                pricingStrategy = pricingStrategy,
                previouslyPaidPricePerTicket = originallyPaidPrice,
                ticketIds = listingTicketIds,
                ticketGroupId = it.ticketGroupId,
                splitType = preferenceSelections.splitOption?.type,
            )
        }

        val bulkUserListingsRequest = BulkUserListingsRequest(
            selectedPayoutMethodTypeId = selectedPayoutMethodTypeId,
            listings = ticketGroups,
        )

        // A single call covers all listings, so the whole batch either succeeds or fails together.
        when (val bulkCreatedListings = repository.createListings(bulkUserListingsRequest)) {
            is Either.Left -> {
                dispatch(BulkTicketSaleMessage.Pending.FailedToInitializeListings(bulkCreatedListings.a))
            }

            is Either.Right -> {
                dispatch(BulkTicketSaleMessage.Pending.ListingsInitialized(bulkCreatedListings.b))
            }
        }
    }

    /**
     * Polls statuses for a bulk listing id; numListings sets the starting pending count, before
     * any response has arrived.
     */
    fun startPollingForBulkListingStatusUpdates(
        bulkListingId: String,
        numListings: Int,
        pollUntil: Date?,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        pollForBulkStatusUpdates(
            bulkListingId = bulkListingId,
            numListings = numListings,
            pollUntil = pollUntil,
            dispatchUpdateMessage = BulkTicketSaleEffectsStartPollingForBulkListingStatusUpdatesClosure1x1(dispatch),
            dispatchCompleteMessage = BulkTicketSaleEffectsStartPollingForBulkListingStatusUpdatesClosure1x2(dispatch),
        )
    }

    /**
     * Polls the given listing ids; the list size sets the starting pending count.
     */
    fun startPollingForStatusUpdates(
        listingIds: List<String>,
        pollUntil: Date?,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        pollForStatusUpdates(
            listingIds = listingIds,
            pollUntil = pollUntil,
            dispatchUpdateMessage = BulkTicketSaleEffectsStartPollingForStatusUpdatesClosure1x1(dispatch),
            dispatchCompleteMessage = BulkTicketSaleEffectsStartPollingForStatusUpdatesClosure1x2(dispatch),
        )
    }

    /**
     * On success, the bulkListingId is put into the message, so the handler can poll by bulk id
     * again.
     */
    fun retryBulkListing(
        bulkListingId: String,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        val bulkListing = repository.retryBulkListings(bulkListingId = bulkListingId)

        when (bulkListing) {
            is Either.Right -> {
                val bulkListingMessage = BulkTicketSaleMessage.Results.ListingsInitialized(
                    response = bulkListing.b,
                    bulkListingId = bulkListingId,
                )
                dispatch(bulkListingMessage)
            }

            is Either.Left -> dispatch(
                BulkTicketSaleMessage.Results.FailedToInitializeListings(bulkListing.a),
            )
        }
    }

    /**
     * Retries single listings. The success message carries a null bulkListingId, which tells it
     * apart from a bulk retry.
     */
    fun retryListing(
        listingIds: List<String>,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        val bulkListing = repository.retryListing(listingIds)

        when (bulkListing) {
            is Either.Right -> {
                val bulkListingMessage = BulkTicketSaleMessage.Results.ListingsInitialized(
                    response = bulkListing.b,
                    bulkListingId = null,
                )
                dispatch(bulkListingMessage)
            }

            is Either.Left -> dispatch(
                BulkTicketSaleMessage.Results.FailedToInitializeListings(bulkListing.a),
            )
        }
    }

    /**
     * Same as the first bulk polling effect, except the update closure also receives
     * bulkListingId.
     */
    fun retryPollingForBulkListingStatusUpdates(
        bulkListingId: String,
        numListings: Int,
        pollUntil: Date?,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        pollForBulkStatusUpdates(
            bulkListingId = bulkListingId,
            numListings = numListings,
            pollUntil = pollUntil,
            dispatchUpdateMessage = BulkTicketSaleEffectsRetryPollingForBulkListingStatusUpdatesClosure1x1(
                dispatch,
                bulkListingId,
            ),
            dispatchCompleteMessage = BulkTicketSaleEffectsRetryPollingForBulkListingStatusUpdatesClosure1x2(dispatch),
        )
    }

    /**
     * Same as startPollingForStatusUpdates, but it uses the retry closures for its messages.
     */
    fun retryPollingForStatusUpdates(
        listingIds: List<String>,
        pollUntil: Date?,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        pollForStatusUpdates(
            listingIds = listingIds,
            pollUntil = pollUntil,
            dispatchUpdateMessage = BulkTicketSaleEffectsRetryPollingForStatusUpdatesClosure1x1(dispatch),
            dispatchCompleteMessage = BulkTicketSaleEffectsRetryPollingForStatusUpdatesClosure1x2(dispatch),
        )
    }

    // guards against more than one polling loop running at a time
    private var isPolling = false
    /**
     * Calls the status endpoint, then waits 2 s, and repeats while shouldContinuePolling allows.
     * Failed calls are only logged and the loop goes on; successful ones replace the counts and
     * are sent as updates. The final counts go out once, after the loop ends.
     */
    private suspend fun pollForBulkStatusUpdates(
        bulkListingId: String,
        numListings: Int,
        pollUntil: Date?,
        dispatchUpdateMessage: (response: BulkGetUserListingStatusesResponse) -> Unit,
        dispatchCompleteMessage: (pollingResult: BulkListingPollingResult) -> Unit,
    ) {
        // While another loop is running, this call returns without dispatching anything, so the
        // caller gets no update and no completion.
        if (isPolling) return

        // Starts with every listing counted as pending and retry off, so if every request fails,
        // completion reports numListings pending.
        var result = BulkListingPollingResult(
            bulkListingId = bulkListingId,
            pendingCount = numListings,
            successCount = 0,
            failedCount = 0,
            canRetry = false,
        )

        // The flag is set only after the check above, and clearing it after runCatching frees it
        // again even when the loop throws.
        isPolling = true
        // runCatching swallows any exception, including cancellation, so completion is not
        // dispatched in that case but the flag below is still reset.
        runCatching {
            do {
                when (val response = repository.getBulkListingStatuses(bulkListingId)) {
                    is Either.Left -> {
                        logger.i(
                            tag = BulkTicketSaleEffects::class.java.simpleName,
                            message = "A request failed while polling the listing status endpoint after creating a listing. Continuing to poll...",
                        )

                        // fall through to delay and continue until polling is stopped
                    }

                    is Either.Right -> {
                        // Counts are the sizes of the three status lists in the latest response,
                        // not running totals.
                        result = result.copy(
                            successCount = response.b.successListingStatuses.size,
                            pendingCount = response.b.pendingListingStatuses.size,
                            failedCount = response.b.failedListingStatuses.size,
                            canRetry = response.b.canRetry,
                        )

                        dispatchUpdateMessage(response.b)
                    }
                }

                // The delay also runs after the last request, so completion arrives about 2 s
                // after the final response.
                delay(2000L)
            } while (shouldContinuePolling(result, pollUntil))

            // polling is finished, update to final status
            dispatchCompleteMessage(result)
        }

        isPolling = false
    }

    /**
     * Matches pollForBulkStatusUpdates, but it asks by listing ids, and its completion result has
     * no bulk id.
     */
    private suspend fun pollForStatusUpdates(
        listingIds: List<String>,
        pollUntil: Date?,
        dispatchUpdateMessage: (response: BulkGetUserListingStatusesResponse) -> Unit,
        dispatchCompleteMessage: (pollingResult: BulkListingPollingResult) -> Unit,
    ) {
        if (isPolling) return

        // Starts with all requested ids counted as pending.
        var result = BulkListingPollingResult(
            bulkListingId = null,
            pendingCount = listingIds.size,
            successCount = 0,
            failedCount = 0,
            canRetry = false,
        )

        isPolling = true
        runCatching {
            do {
                // Every pass sends the full id list again, whatever status each listing already
                // has.
                when (val response = repository.getListingStatus(listingIds)) {
                    is Either.Left -> {
                        logger.i(
                            tag = BulkTicketSaleEffects::class.java.simpleName,
                            message = "A request failed while polling the listing status endpoint after creating a listing. Continuing to poll...",
                        )

                        // fall through to delay and continue until polling is stopped
                    }

                    is Either.Right -> {
                        result = result.copy(
                            successCount = response.b.successListingStatuses.size,
                            pendingCount = response.b.pendingListingStatuses.size,
                            failedCount = response.b.failedListingStatuses.size,
                            canRetry = response.b.canRetry,
                        )

                        dispatchUpdateMessage(response.b)
                    }
                }

                delay(2000L)
            } while (shouldContinuePolling(result, pollUntil))

            // polling is finished, update to final status
            dispatchCompleteMessage(result)
        }

        // Shares one flag with the bulk loop, so either kind of loop blocks the other.
        isPolling = false
    }

    /**
     * The loop continues only while something is pending and a deadline is set and still in the
     * future. A null pollUntil therefore allows exactly one pass.
     */
    private fun shouldContinuePolling(pollingResult: BulkListingPollingResult, pollUntil: Date?): Boolean {
        // For example, 3 pending with pollUntil 10 s ahead keeps polling for about five 2-second
        // passes, and 0 pending stops at once.
        return pollingResult.pendingCount > 0 && pollUntil != null && Date(System.currentTimeMillis()) < pollUntil
    }

    /**
     * Shared by the EventTickets branch of navigateToMyTicketsRoot.
     */
    fun navigateBack(): Effect<BulkTicketSaleMessage> {
        val action = DayOfEventNavigationNews(DayOfEventScreen.Back)
        updateNotifier.automaticRefresh()

        return dayOfEventNavigationNewsEffectsProvider.publishNews(action)
    }

    /**
     * Hands the destination to a closure that runs on the main dispatcher, since navigation has to
     * happen on the main thread.
     */
    fun navigate(destination: NavDestination) = effect<BulkTicketSaleMessage> {
        withContext(
            mainDispatcher,
            BulkTicketSaleEffectsNavigateClosure1x1(this@BulkTicketSaleEffects, destination),
        )
    }
}
