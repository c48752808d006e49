/*
 * Builds the My Tickets screen's state and routes its user actions. Stored and network feed output
 * are merged into async props, then combined with transfer state, removed ingestion ids and the
 * signed-in user into one MyTicketsViewModel that is pushed to the view. Actions go to the
 * ingestions, transfer and navigation collaborators, and refresh requests go through the
 * day-of-event update notifier, whose updates also reload ingestions. start sets up the view,
 * network, auth and click subscriptions and activates the ingestions refetcher, and stop
 * deactivates it.
 */
package com.galrotro.mytickets.legacy.mvp

import androidx.fragment.app.DialogFragment
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedPaginatedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.checkHasContent
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.isLoading
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.repository.prefetch.Prefetchable
import com.galrotro.android.dayofevent.ui.DayOfEventFragmentDestination
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.R
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsRefetcher
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView
import com.galrotro.presentation.props.AsyncProps
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Paging calls from BuzzfeedPaginatedController are delegated to buzzfeedController, so the
 * controller that handles them is the same one whose output feeds the merged view model.
 */
class MyTicketsPresenterImpl(
    private val myTicketsRepository: MyTicketsRepository,
    private val buzzfeedController: MyTicketsBuzzfeedController,
    private val navigator: DayOfEventNavigator,
    private val networkStatusService: NetworkStatusService,
    private val ingestionsController: MyTicketsIngestionsController,
    private val transferAcceptController: MyTicketsTransferAcceptController,
    private val authController: AuthController,
    private val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
    rxSchedulerFactory: RxSchedulerFactory2
) : BasePresenter<MyTicketsView>(rxSchedulerFactory.main()), MyTicketsPresenter, BuzzfeedPaginatedController<MyTicketsBuzzfeedInput> by buzzfeedController {

    /**
     * Wraps the same buzzfeedController, and is switched on in start and off in stop.
     */
    private val ingestionsRefetcher = MyTicketsIngestionsRefetcher(buzzfeedController)
    /**
     * A PublishRelay does not replay, so clicks accepted before start calls
     * subscribeToNavigationClickEvents are lost.
     */
    private val onNavigationClickEventRelay = PublishRelay.create<OnNavigationClickEvent>()
    /**
     * One listener is shared by accept and decline. On success or error, each callback first asks
     * for an automatic refresh so the feed reflects the new transfer state, then tells the view
     * the outcome for that content.
     */
    private val transferListener: MyTicketsTransferAcceptController.Listener = object : MyTicketsTransferAcceptController.Listener {
        override fun onTransferAcceptSuccess(content: MyTicketsBuzzfeedContentTransferIncoming) {
            automaticRefresh()
            sendToView { transferAcceptSuccess(content) }
        }

        override fun onTransferAcceptError(content: MyTicketsBuzzfeedContentTransferIncoming) {
            automaticRefresh()
            sendToView { transferAcceptError(content) }
        }

        override fun onTransferDeclineSuccess(content: MyTicketsBuzzfeedContentTransferIncoming) {
            automaticRefresh()
            sendToView { transferDeclineSuccess(content) }
        }

        override fun onTransferDeclineError(content: MyTicketsBuzzfeedContentTransferIncoming) {
            automaticRefresh()
            sendToView { transferDeclineError(content) }
        }
    }

    /**
     * This subscription is made at construction and is not passed to bind, so it is not tied to
     * start or stop like the ones made there.
     */
    init {
        // reload ingestions on every day-of-event update
        dayOfEventUpdateNotifier.updates
            .observeOn(Schedulers.io())
            .subscribe {
                // Runs on the io scheduler, not the presenter's main scheduler.
                ingestionsController.onReload()
            }
    }

    override fun start() {
        super.start()
        // combineLatest emits only after every source has emitted at least once. From then on, any
        // change in storage, network, transfer model, removed ids or auth user produces a new
        // model, and distinctUntilChanged drops models equal to the previous one. Errors are
        // routed to the crash reporter's failsafe and are not shown in the view.
        Observables
            .combineLatest(
                Observables.combineLatest(
                    myTicketsRepository.getStored(),
                    buzzfeedController.output
                ) { storage, network ->
                    mergeStorageAndNetwork(storage, network)
                },
                transferAcceptController.model(),
                ingestionsController.removedIngestionIds(),
                authController.authUserUpdates()
            ) { buzzfeedProps, transferModel, removedIngestionIds, authUser ->
                MyTicketsViewModel(buzzfeedProps, transferModel, removedIngestionIds, authUser.orNull())
            }
            .distinctUntilChanged()
            .bindToView(
                { props -> setModel(props) },
                { throwable -> CrashReporter.crashReporter.failsafe(throwable) }
            )

        // observe for network changes
        networkStatusService.statusUpdates()
            .skip(1L) // skip initial value
            .filter { it.isConnected }
            .subscribe {
                // Only later emissions that report a connection trigger a refresh. For example,
                // with statuses connected, disconnected, connected, the first is skipped and only
                // the third refreshes.
                automaticRefresh()
            }.bind()

        // observe for auth changes
        authController
            .authUserUpdates()
            .map { it.isDefined() }
            .subscribe { loggedIn ->
                sendToView { setHistoryIconVisibility(loggedIn) }
            }.bind()

        // Set up on every start, so throttled click handling exists only after start has run.
        subscribeToNavigationClickEvents()

        // Activated last, after the view model subscription has been set up.
        ingestionsRefetcher.setIsActive(true)
    }

    override fun stop() {
        super.stop()
        ingestionsRefetcher.setIsActive(false)
    }

    /**
     * Manual and automatic refreshes differ only in which notifier method they call. The
     * notifier's updates then reach the init subscription, which reloads ingestions.
     */
    override fun manualRefresh() {
        dayOfEventUpdateNotifier.manualRefresh()
    }

    override fun automaticRefresh() {
        dayOfEventUpdateNotifier.automaticRefresh()
    }

    override fun onClick(screen: DayOfEventScreen) {
        navigator.navigate(screen)
    }

    /**
     * Clicks pass through the relay so the one-second throttle in subscribeToNavigationClickEvents
     * applies to them.
     */
    override fun onNavigationClick(event: OnNavigationClickEvent) {
        onNavigationClickEventRelay.accept(event)
    }

    override fun dismissIngestion(buzzfeedContentIngestion: MyTicketsBuzzfeedContentIngestion) {
        ingestionsController.dismiss(buzzfeedContentIngestion)
    }

    override fun acceptTransfer(buzzfeedContentTransferIncoming: MyTicketsBuzzfeedContentTransferIncoming) {
        transferAcceptController.accept(buzzfeedContentTransferIncoming, transferListener)
    }

    override fun declineTransfer(buzzfeedContentTransferIncoming: MyTicketsBuzzfeedContentTransferIncoming) {
        transferAcceptController.decline(buzzfeedContentTransferIncoming, transferListener)
    }

    override fun onLaunchLink(url: String) {
        sendToView { launchDeeplink(url) }
    }

    override fun onAuthenticatedRedirect(url: String) {
        sendToView { authenticatedRedirect(url) }
    }

    override fun onTransferExplicitAcknowledgementChanged(
        transfer: MyTicketsBuzzfeedContentTransferIncoming,
        explicit: Acknowledgement.Explicit,
        isAcknowledged: Boolean
    ) {
        // Only updates the acknowledgement for this transfer. Accepting still needs a separate
        // acceptTransfer call.
        transferAcceptController.updateAcknowledgedState(
            transfer = transfer,
            acknowledgement = explicit,
            isAcknowledged = isAcknowledged
        )
    }

    override fun launchBulkEventSelection() {
        navigator.navigate(DayOfEventScreen.BulkEventSelection)
    }

    // Prefers network content, falling back to stored content while loading or after an error
    private fun mergeStorageAndNetwork(
        storage: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>,
        network: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>
    ): AsyncProps<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>, Throwable> {
        // The network state decides the branch, and storage is used only as a fallback. For
        // example, if the network is Loading with no content and storage holds cached items, the
        // stored output is returned as Success carrying the Loading state. If ErrorReloading has
        // no content on either side, the result is Failure with that state's throwable.
        return when (val state = network.state) {
            is MyTicketsBuzzfeedState.None,
            is MyTicketsBuzzfeedState.Complete,
            is MyTicketsBuzzfeedState.NoMoreNext -> {
                // Loading is returned only when the network reports loading and has nothing to
                // show. In every other case, even empty network output counts as Success.
                if (network.isLoading() && !network.checkHasContent()) {
                    AsyncProps.Loading
                } else {
                    network.toSuccessProps()
                }
            }
            is MyTicketsBuzzfeedState.Loading -> {
                when {
                    // Network content already fetched stays on screen during a reload. Otherwise
                    // stored content is shown while the network load runs, tagged with the Loading
                    // state so a progress indicator can sit over the cached list.
                    network.checkHasContent() -> network.toSuccessProps()
                    storage.checkHasContent() -> storage.copy(state = state).toSuccessProps()
                    else -> AsyncProps.Loading
                }
            }
            is MyTicketsBuzzfeedState.ErrorLoadingMore -> {
                when {
                    // Content fetched over the network wins even after a failed page load, so the
                    // list already shown stays in place.
                    network.checkHasContent() -> network.toSuccessProps()
                    // The cached output keeps the error state, so a Success can still carry the
                    // failure.
                    storage.checkHasContent() -> storage.copy(state = state).toSuccessProps()
                    else -> AsyncProps.Failure(state.throwable)
                }
            }
            is MyTicketsBuzzfeedState.ErrorReloading -> {
                when {
                    network.checkHasContent() -> network.toSuccessProps()
                    storage.checkHasContent() -> storage.copy(state = state).toSuccessProps()
                    else -> AsyncProps.Failure(state.throwable)
                }
            }
        }
    }

    private fun subscribeToNavigationClickEvents() {
        // The first click in each 1000 ms window passes and later ones are dropped. For example,
        // clicks at 0, 400 and 1200 ms navigate at 0 and 1200. Pointers of any other type are
        // ignored.
        onNavigationClickEventRelay
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { navigationClickEvent ->
                when (navigationClickEvent.contentPointer) {
                    is MyTicketsBuzzfeedEventTicketsPointerCompactView -> navigateToEventTickets(navigationClickEvent.contentPointer.data)
                    is MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView -> navigateToEventTickets(navigationClickEvent.contentPointer.data)
                    is MyTicketsBuzzfeedCardView -> onCardClick(navigationClickEvent.contentPointer)
                }
            }
            .bind()
    }

    /**
     * Reachable directly through the presenter interface and through throttled navigation clicks.
     * The second path is throttled, the first is not.
     */
    override fun onCardClick(cardView: MyTicketsBuzzfeedCardView) {
        val myTicketsCard = cardView.data
        when (val action = myTicketsCard.data.action) {
            is GenericContent.Item.ItemAction.Action.WebView -> {
                // Reads the same action again through safe calls. A WebView action without a url
                // does nothing.
                val webViewUrl = myTicketsCard.data.action?.meta?.url
                if (webViewUrl != null) {
                    sendToView { launchDeeplink(webViewUrl) }
                }
            }
            is GenericContent.Item.ItemAction.Action.Route -> {
                // A Route action opens the membership card dialog when a valid prefetch id can be
                // built from the card. Otherwise it falls back to the route's path as a deeplink.
                val prefetchableId = Prefetchable.MembershipCardPrefetchable(myTicketsCard).prefetchId()
                if (prefetchableId is Prefetchable.PrefetchId.Valid) {
                    // The transaction lambda casts the built fragment to DialogFragment and shows
                    // it under the MembershipCard tag, instead of placing it in the fragment
                    // container.
                    navigator.navigateToFragment(
                        DayOfEventFragmentDestination.MembershipCard(
                            prefetchableId.value,
                            myTicketsCard
                        )
                    ) { fragmentManager, fragment ->
                        (fragment as DialogFragment).show(fragmentManager, DayOfEventNavigator.Tag.MembershipCard.value)
                    }
                } else {
                    val route = action.meta?.path
                    if (route != null) {
                        sendToView { launchDeeplink(route) }
                    } else {
                        // When there is no prefetch id and no path, nothing is shown and the case
                        // is only reported.
                        CrashReporter.crashReporter.failsafe(IllegalArgumentException("Couldn't parse route destination"))
                    }
                }
            }
            // other actions are ignored
            else -> {
            }
        }
    }

    /**
     * data is passed to the EventTickets home destination unchanged. The event's tickets are added
     * over My Tickets, which is hidden, not removed, so going back shows it again.
     */
    private fun navigateToEventTickets(data: MyTicketsBuzzfeedContentEventTicketsPointer) {
        navigator.navigateToFragment(
            DayOfEventFragmentDestination.EventTickets.Home(data)
        ) { fragmentManager, fragment ->
            val transaction = fragmentManager.beginTransaction()
            // If the container holds no fragment, nothing is hidden and the new fragment is simply
            // added.
            fragmentManager.findFragmentById(R.id.sg_fragment_container)?.let { transaction.hide(it) }
            // Adding under the EventTickets tag with a null back-stack name lets a back press pop
            // this transaction and show the hidden fragment again.
            transaction.add(R.id.sg_fragment_container, fragment, DayOfEventNavigator.Tag.EventTickets.value)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Wraps the whole output, state included, so a Success may still carry a Loading or error
     * state.
     */
    private fun BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>.toSuccessProps() =
        AsyncProps.Success(this)
}
