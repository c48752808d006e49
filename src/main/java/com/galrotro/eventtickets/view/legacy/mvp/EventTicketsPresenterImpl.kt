/*
 * Runs the event tickets screen. It keeps one EventTicketsViewModel in a BehaviorRelay, folds
 * updates into it from the ticket and widget repositories, auth, network status, location,
 * Spotify, the transfer/sell controller, weather, brightness and parties tooltip preferences, and
 * sends each non-empty model to the view. setEventId and reload put Loading into the tickets and
 * widgets relays and emit the event id into a trigger relay. The subscriptions made in start()
 * turn each id into repository streams, and every loaded ticket response also starts a widgets
 * load. User actions go to the navigators, the PDF and Google Pay repositories, the venue commerce
 * dispatcher or the marketplace controller. The shared actionMode field decides whether transfer
 * models land in the view model or go straight to a bottom sheet.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import android.net.Uri
import arrow.core.Either
import arrow.core.Option
import com.jakewharton.rxrelay2.BehaviorRelay
import com.lyft.networking.ApiConfig
import com.lyft.networking.LyftApiFactory
import com.lyft.networking.apis.LyftApiRx
import com.galrotro.android.ClientId
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfDownloadState
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.rx.util.update
import com.galrotro.android.sdk.sale.MarketplaceController
import com.galrotro.android.tracker.PageName
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.EventScreenNavDestination
import com.galrotro.contract.navigation.destination.MlbTicketsCarouselNavDestination
import com.galrotro.contract.navigation.destination.MlbTicketsCarouselNavDestinationArgs
import com.galrotro.contract.navigation.destination.PartiesCreationNavDestination
import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination
import com.galrotro.contract.navigation.destination.PartiesShareNavDestination
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.domain.common.model.venue.commerce.Session
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.parties.core.repository.PartiesTooltipPreferences
import com.galrotro.parties.core.repository.PartiesTooltipsPreferencesRepository
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observables.ConnectableObservable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Presenter behind EventTicketsView. The relays below are created at construction, so calls such
 * as setEventId or setInitialData may arrive before start(): the BehaviorRelays replay their
 * latest value once start() subscribes. clientId is only used to seed the first view model.
 */
class EventTicketsPresenterImpl internal constructor(
    private val analytics: ActionTracker,
    private val eventTicketsRepository: EventTicketsRepository,
    private val pdfRepository: PdfRepository,
    private val widgetsRepository: LegacyWidgetsRepository,
    private val dayOfEventNavigator: DayOfEventNavigator,
    private val navigator: Navigator,
    private val authController: AuthController,
    private val transferSellController: EventTicketsTransferSellController,
    private val marketplaceController: MarketplaceController,
    private val googlePayPassesRepository: GooglePayPassesRepository,
    private val locationController: LegacyLocationController,
    private val dispatchVenueCommerceMessage: MessageDispatcher<VenueCommercePresentation.Message>,
    private val venueCommercePropsFactory: PropsObservableFactory<VenueCommercePresentation.Props>,
    private val networkStatusService: NetworkStatusService,
    private val weatherAttribution: WeatherAttribution,
    private val scheduleBrightnessHelper: ScheduleBrightnessHelper,
    private val venueNextAvailabilityMapper: VenueNextAvailabilityResponseMapper,
    private val crashReporter: CrashReporter,
    internal val logger: Logger,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val viewModelScheduler: Scheduler,
    private val isMlbBallparkSdkFeatureEnabled: Boolean,
    private val venueLinkRepository: EventVenueLinkRepository,
    private val partiesTooltipsPreferencesRepository: PartiesTooltipsPreferencesRepository,
    clientId: ClientId,
) : BasePresenter<EventTicketsView>(rxSchedulerFactory.main()),
    EventTicketsPresenter {
    // Holds the current event id. Only the published stream in observeTicketsAndWidgets reads it.
    // reload re-emits its last value to restart the repository streams.
    private val triggerRelay: BehaviorRelay<String> = BehaviorRelay.create()

    // Latest ticket state (Loading, Error or Content). It feeds the view model, the event getter,
    // the widgets load trigger and the brightness helper source.
    private val eventTicketData = BehaviorRelay.create<DayOfEventData<EventTicketsResponse>>()
    // Latest widget state. It is reset to Loading alongside the ticket relay whenever a new or
    // repeated event id is requested.
    internal val eventWidgetData = BehaviorRelay.create<DayOfEventData<WidgetsResponse>>()

    // Kept as a relay so updateSpotifyData can read the previous track index as a fallback.
    private val spotifyData = BehaviorRelay.create<EventTicketsViewModel.SpotifyData>()

    // Header content supplied before the tickets load. It is preferred over the header built from
    // ticket data in the ticket subscriber.
    private val initialHeaderContent = BehaviorRelay.create<EventTicketContent>()

    private val viewModelRelay: BehaviorRelay<EventTicketsViewModel> = BehaviorRelay.create()
    // The loaded response, or null whenever the latest ticket state is Loading or Error. Actions
    // that need the event do nothing in that case.
    private val event: EventTicketsResponse?
        get() = (eventTicketData.value as? DayOfEventData.Content<EventTicketsResponse>)?.response
    // Ticket updates narrowed to Content only, so subscribers never see Loading or Error.
    private val eventContent:
        Observable<DayOfEventData.Content<EventTicketsResponse>> get() =
        eventTicketData.ofType<DayOfEventData.Content<EventTicketsResponse>>()

    // Lyft API client created on the first estimate request that has credentials, then reused for
    // every later request.
    private var lyftPublicApiRx: LyftApiRx? = null

    // Tracks whether the transfer dialog is a standard dialog or a bottom sheet
    private var actionMode: TransferListingActionMode = TransferListingActionMode.STANDARD

    // Receives the result of transferSellController.cancel started from
    // onListingTransferActionClick.
    private val transferListener = object : EventTicketsTransferSellController.Listener {
        // On success it dismisses any bottom sheet and resets the mode, then reloads tickets and
        // widgets so the cancelled listing state is refetched. It shows a message only for DELIST
        // or CANCEL.
        override fun onCancelSuccess(data: ListingTransferData, type: ListingTransferData.Action.Type) {
            handleDialogState()

            reload()

            val message = when (type) {
                ListingTransferData.Action.Type.DELIST -> R.string.sg_delist_success
                // Any other action type maps to null, so no message is sent.
                ListingTransferData.Action.Type.CANCEL -> R.string.sg_transfer_canceled_success
                else -> null
            }

            if (message != null) {
                sendToView(EventTicketsPresenterImplTransferListenerOnCancelSuccessClosure1x1x1(message))
            }
        }

        // On failure it dismisses the bottom sheet if open, then shows an error without reloading.
        override fun onCancelError(data: ListingTransferData, type: ListingTransferData.Action.Type) {
            handleDialogState()

            sendToView(EventTicketsPresenterImplTransferListenerOnCancelErrorClosure1x1(this@EventTicketsPresenterImpl))
        }
    }

    init {
        // The brightness helper observes only loaded ticket responses.
        scheduleBrightnessHelper.source = eventContent

        // Seeds the relay so every later update has a model to build on. With only clientId set,
        // isEmpty() is true and nothing is rendered.
        viewModelRelay.accept(EventTicketsViewModel(clientId = clientId))
    }

    // Loading is pushed before the id so the view model shows loading first. The id then restarts
    // both repository streams through switchMap.
    override fun setEventId(eventId: String) {
        eventTicketData.accept(DayOfEventData.Loading)
        eventWidgetData.accept(DayOfEventData.Loading)
        triggerRelay.accept(eventId)
    }

    override fun setInitialData(content: EventTicketContent?) {
        // A null argument is ignored, leaving any header set earlier in place.
        content?.let(initialHeaderContent::accept)
    }

    // Wires every subscription. It must run before view-model changes reach the view.
    // observeTicketsAndWidgets is called here, so ticket and widget loading only begins after
    // start().
    override fun start() {
        super.start()

        // Shows the header right away if we have it
        initialHeaderContent
            .observeOn(viewModelScheduler)
            .subscribe { content ->
                val headerViewModel = EventTicketsHeaderViewModel(content)
                // The header is applied as soon as it is known, before ticket data arrives.
                viewModelRelay.update(EventTicketsPresenterImplStartClosure1x1(headerViewModel))
            }
            .bind()

        // Subscriptions are set up in this order: user id, tickets and widgets, then the remaining
        // sources.
        observeUserId()
        // Sets up the ticket and widget pipelines and connects the shared trigger stream.
        observeTicketsAndWidgets()

        // Handles network connectivity changes.
        networkStatusService.statusUpdates()
            .map(EventTicketsPresenterImplStartClosure2)
            .distinctUntilChanged()
            .observeOn(viewModelScheduler)
            .subscribe { isNetworkError ->
                viewModelRelay.update(EventTicketsPresenterImplStartClosure3x1(isNetworkError))
            }
            .bind()

        // Each location update is mapped into an Option before it is stored in the view model.
        locationController.observeLocationUpdates()
            .map(EventTicketsPresenterImplStartClosure4)
            .observeOn(viewModelScheduler)
            .subscribe(
                { userLocation: Option<LatLonLocation> ->
                    viewModelRelay.update(EventTicketsPresenterImplStartClosure5x1(userLocation))
                },
                EventTicketsPresenterImplStartClosure6,
            )
            .bind()

        // Every Spotify state pushed by updateSpotifyData is copied into the view model.
        spotifyData
            .observeOn(viewModelScheduler)
            .subscribe(
                { data ->
                    viewModelRelay.update(EventTicketsPresenterImplStartClosure7x1(data))
                },
                EventTicketsPresenterImplStartClosure8,
            )
            .bind()

        // Routing depends on actionMode at the moment each model arrives. In STANDARD mode the
        // model goes into the screen's view model. In BOTTOM_SHEET mode it goes straight to the
        // view.
        transferSellController.model()
            .observeOn(viewModelScheduler)
            .subscribe(
                { model: EventTicketsTransferSellController.Model ->
                    if (actionMode == TransferListingActionMode.STANDARD) {
                        viewModelRelay.update(EventTicketsPresenterImplStartClosure9x1(model))
                    } else {
                        sendToView(EventTicketsPresenterImplStartClosure9x2(model))
                    }
                },
                EventTicketsPresenterImplStartClosure10,
            )
            .bind()

        // Results of downloads started by openPdf arrive here.
        pdfRepository.pdfDownloadUpdates()
            .bindToView(
                onNext = { state: PdfDownloadState ->
                    when (state) {
                        is PdfDownloadState.Loading -> {
                            // Loading shows a progress snackbar. Error shows an error snackbar.
                            showPdfLoadingSnackbar()
                        }
                        is PdfDownloadState.Error -> {
                            showErrorSnackbar(com.galrotro.android.dayofevent.ui.R.string.sg_error_loading_pdf)
                        }
                        is PdfDownloadState.Done -> {
                            // The snackbar is hidden before opening the downloaded file's uri in
                            // the PDF screen.
                            hidePdfLoadingSnackbar()
                            dayOfEventNavigator.navigate(DayOfEventScreen.EventTickets.Ticket.Pdf(uri = state.uri))
                        }
                    }
                },
                onError = EventTicketsPresenterImplStartClosure12,
            )

        // Every accepted model is rendered, except one that holds no header, no ticket data, no
        // widget data and no pending cancels.
        viewModelRelay
            // Prevents the view rendering when all data is empty
            .filter { !it.isEmpty() }
            .subscribe { model -> sendToView(EventTicketsPresenterImplStartClosure14x1(model)) }
            .bind()

        // Uris requested through getGooglePayPassUri arrive here. The cached pass is consumed
        // after both success and error.
        googlePayPassesRepository.passesUri()
            .flatMap(EventTicketsPresenterImplStartClosure15)
            .bindToView(
                onNext = { uri: Uri ->
                    openGooglePayPasses(uri)
                    googlePayPassesRepository.consumeCachedPass()
                },
                onError = { _: Throwable ->
                    showGooglePayPassesError()
                    googlePayPassesRepository.consumeCachedPass()
                },
            )

        // A second subscription to the same pass source, with its own mapping and handlers.
        googlePayPassesRepository.passesUri()
            .flatMap(EventTicketsPresenterImplStartClosure18)
            .bindToView(EventTicketsPresenterImplStartClosure19, EventTicketsPresenterImplStartClosure20)

        // shouldShow is read once per start() call, not observed.
        Observable.fromCallable { EventTicketsViewModel.WeatherData(weatherAttribution.shouldShow) }
            .observeOn(viewModelScheduler)
            .subscribe { data ->
                viewModelRelay.update(EventTicketsPresenterImplStartClosure22x1(data))
            }
            .bind()

        // The state value is ignored. Each brightness state update passes true to the view-model
        // update.
        scheduleBrightnessHelper
            .stateUpdates
            .observeOn(viewModelScheduler)
            .subscribe(
                { _: ScheduleBrightnessHelper.State ->
                    viewModelRelay.update(EventTicketsPresenterImplStartClosure23x1(true))
                },
                EventTicketsPresenterImplStartClosure24,
            )
            .bind()

        // Only changes in venue commerce progress reach the view. Repeats of the same progress are
        // dropped. exhaustive makes the when cover all three progress cases.
        venueCommercePropsFactory.getProps()
            .map(EventTicketsPresenterImplStartClosure25)
            .distinctUntilChanged()
            .subscribe { progress: VenueCommercePresentation.Model.Progress ->
                when (progress) {
                    VenueCommercePresentation.Model.Progress.NotStarted -> sendToView(EventTicketsPresenterImplStartClosure26x1)
                    VenueCommercePresentation.Model.Progress.Started -> sendToView(EventTicketsPresenterImplStartClosure26x2)
                    is VenueCommercePresentation.Model.Progress.Failed ->
                        sendToView(EventTicketsPresenterImplStartClosure26x3(this@EventTicketsPresenterImpl))
                }.exhaustive
            }
            .bind()
    }

    // The user id is resolved on the io scheduler through two mappings, then stored in the view
    // model on viewModelScheduler.
    private fun observeUserId() {
        authController.authUser()
            .map(EventTicketsPresenterImplObserveUserIdClosure)
            .map(EventTicketsPresenterImplObserveUserIdClosure2)
            .subscribeOn(rxSchedulerFactory.io())
            .observeOn(viewModelScheduler)
            .subscribeBy(onError = EventTicketsPresenterImplObserveUserIdClosure3) { userId ->
                viewModelRelay.update(EventTicketsPresenterImplObserveUserIdClosure4x1(userId))
            }
            .bind()
    }

    // Builds the loading pipeline. One published stream of event ids feeds two switchMaps, so each
    // new id cancels the previous ticket and widget streams.
    private fun observeTicketsAndWidgets() {
        // publish() shares a single subscription to triggerRelay between the two repository
        // streams below.
        val ticketsAndWidgetsConnected: ConnectableObservable<String> = triggerRelay
            .observeOn(rxSchedulerFactory.io())
            .publish()

        // A stream error is stored as DayOfEventData.Error instead of reaching the view as an
        // exception.
        ticketsAndWidgetsConnected
            .switchMap { eventId -> eventTicketsRepository.observeData(eventId) }
            .subscribeBy(
                onError = { error -> eventTicketData.accept(DayOfEventData.Error(error)) },
                onNext = { data -> eventTicketData.accept(data) },
            )
            .bind()

        ticketsAndWidgetsConnected
            .switchMap { eventId -> widgetsRepository.observeData(eventId) }
            .subscribeBy(
                onError = { error -> eventWidgetData.accept(DayOfEventData.Error(error)) },
                onNext = { data -> eventWidgetData.accept(data) },
            )
            .bind()

        // Each loaded ticket response asks the widgets repository to load data for that event id.
        // Loading and Error states complete immediately without doing anything.
        eventTicketData
            .flatMapCompletable { eventResponse ->
                when (eventResponse) {
                    is DayOfEventData.Loading -> Completable.complete()
                    is DayOfEventData.Error -> Completable.complete()
                    is DayOfEventData.Content -> {
                        // A load failure is passed to the handler and then swallowed by
                        // onErrorComplete. This keeps the flatMapCompletable chain alive for later
                        // responses.
                        widgetsRepository.loadData(eventResponse.response.eventId, null, true)
                            .doOnError(EventTicketsPresenterImplObserveTicketsAndWidgetsClosure7x1(this@EventTicketsPresenterImpl))
                            .onErrorComplete()
                    }
                }
            }
            .subscribe()
            .bind()

        // Connect only after both switchMaps have subscribed. A subscriber added after connect
        // would miss the event id the relay replays on connection.
        ticketsAndWidgetsConnected.connect()

        // Applies ticket state to the view model on viewModelScheduler.
        eventTicketData
            .observeOn(viewModelScheduler)
            .subscribeBy(
                onError = EventTicketsPresenterImplObserveTicketsAndWidgetsClosure8,
                onNext = { eventTicketData ->
                    val isTicketsDataPresent = viewModelRelay.value?.eventTicketsData is DayOfEventData.Content<*>
                    when (eventTicketData) {
                        is DayOfEventData.Error -> {
                            // Every error is reported to the view.
                            sendToView(
                                EventTicketsPresenterImplObserveTicketsAndWidgetsClosure9x1(
                                    this@EventTicketsPresenterImpl,
                                    eventTicketData,
                                ),
                            )
                            // If tickets were already shown, the error is only reported and the
                            // existing list stays. Otherwise the Error state replaces the model's
                            // ticket data below.
                            if (isTicketsDataPresent) {
                                // Just displaying an error if there is a list
                                return@subscribeBy
                            }
                        }

                        else -> Unit
                    }

                    val headerViewModel = initialHeaderContent.value
                        ?.let { EventTicketsHeaderViewModel(it) }
                        ?: eventTicketData.invoke()?.let { EventTicketsHeaderViewModel(it) }
                    val partiesStatus = (eventTicketData as? DayOfEventData.Content)?.response?.partiesStatus
                        ?: PartiesStatus.Disabled
                    val partiesEnabled = partiesStatus.isEnabled
                    viewModelRelay.update(
                        EventTicketsPresenterImplObserveTicketsAndWidgetsClosure9x2(
                            headerViewModel,
                            eventTicketData,
                            partiesStatus,
                            partiesEnabled,
                        ),
                    )
                },
            )
            .bind()

        // Applies widget state to the view model, following the same error rule as tickets.
        eventWidgetData
            .observeOn(viewModelScheduler)
            .subscribeBy(
                onError = EventTicketsPresenterImplObserveTicketsAndWidgetsClosure10,
                onNext = { data ->
                    val isWidgetsDataPresent = viewModelRelay.value?.widgetData is DayOfEventData.Content<*>
                    if (data is DayOfEventData.Error) {
                        // Every widget error is reported to the view.
                        sendToView(
                            EventTicketsPresenterImplObserveTicketsAndWidgetsClosure11x1(
                                this@EventTicketsPresenterImpl,
                                data,
                            ),
                        )
                        // Existing widget content is kept when a later load fails.
                        if (isWidgetsDataPresent) {
                            // Just displaying an error if there is a list
                            return@subscribeBy
                        }
                    }
                    viewModelRelay.update(EventTicketsPresenterImplObserveTicketsAndWidgetsClosure11x2(data))
                },
            )
            .bind()

        // Loads the parties tooltip preferences off the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // A Left result is only logged. A Right result is applied on viewModelScheduler
            // through scheduleDirect, so the relay is updated on the same scheduler as the other
            // view-model updates.
            when (val result = partiesTooltipsPreferencesRepository.fetchPreferences()) {
                is Either.Left -> logger.e(TAG, "Update listing error", result.a)
                is Either.Right -> viewModelScheduler.scheduleDirect {
                    viewModelRelay.update(EventTicketsPresenterImplObserveTicketsAndWidgetsClosure12x1x1(result.b))
                }
            }
        }
    }

    // Puts both relays back to Loading and re-emits the current event id, which restarts both
    // switchMaps. Before any id is set, only the Loading states are pushed.
    override fun reload() {
        eventTicketData.accept(DayOfEventData.Loading)
        eventWidgetData.accept(DayOfEventData.Loading)
        // Accepting the same id again still emits, because BehaviorRelay does not filter
        // duplicates.
        triggerRelay.value
            ?.let { triggerRelay.accept(it) }
    }

    // Routes a tapped group. A VENUENEXT pass that has a config starts a venue commerce session.
    // Otherwise the group opens a ticket screen, but only once the event is loaded.
    override fun onItemTapped(ticketGroup: EventTicketGroup, ticket: EventTicket?) {
        val venueNextConfig = ticketGroup.venueNextConfig
        // A VENUENEXT group without a config falls through to the ticket screens.
        if (ticketGroup.passType == EventTicketGroup.PassType.VENUENEXT && venueNextConfig != null) {
            onVenueNextAction(venueNextConfig)
        } else {
            event?.let { event ->
                when {
                    // The DIRECT_CONNECT carousel needs the feature flag, a non-null patron id and
                    // SDK payload (the !! throws otherwise), and a numeric eventId for toLong.
                    // Quantity is the number of tickets in the group: for example, 4 tickets give
                    // 4L.
                    ticketGroup.displayMode == EventTicketGroup.DisplayMode.DIRECT_CONNECT && isMlbBallparkSdkFeatureEnabled -> {
                        navigator.navigate(
                            destination = MlbTicketsCarouselNavDestination(
                                args = MlbTicketsCarouselNavDestinationArgs(
                                    ticketGroupId = ticketGroup.id,
                                    ticketGroupPatronId = ticketGroup.directConnectPatronId!!,
                                    ticketGroupEventId = ticketGroup.parentIdOrFallback(eventId = event.eventId),
                                    parentEventId = event.eventId.toLong(),
                                    quantity = ticketGroup.tickets.size.toLong(),
                                    directConnectSdkPayload = ticketGroup.directConnectSdkPayload!!,
                                )
                            ),
                        )
                    }
                    else -> dayOfEventNavigator.navigate(
                        screen = DayOfEventScreen.EventTickets.Carousel(
                            data = DayOfEventScreen.EventTickets.Carousel.Data(
                                eventId = event.eventId,
                                ticketGroupId = ticketGroup.id,
                                ticketId = ticket?.id,
                                userId = viewModelRelay.value?.userId.toString(),
                            ),
                        ),
                    )
                }
            }
        }
    }

    // Same entry point as tapping a VENUENEXT group.
    override fun onVenueNextItemClicked(config: VenueNextConfig) {
        onVenueNextAction(config)
    }

    // PDF groups are downloaded, SCREENSHOT groups open the screenshot screen and PLACEHOLDER
    // groups behave like a tap on the group. Any other display mode does nothing.
    override fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
        when (ticketGroup.displayMode) {
            EventTicketGroup.DisplayMode.PDF -> openPdf(ticketGroup)
            EventTicketGroup.DisplayMode.SCREENSHOT ->
                dayOfEventNavigator.navigate(DayOfEventScreen.EventTickets.Ticket.Screenshot(eventTicket, ticketGroup))
            EventTicketGroup.DisplayMode.PLACEHOLDER -> onItemTapped(ticketGroup, eventTicket)
            else -> Unit
        }
    }

    override fun openTransferManager(event: Event, ticketGroups: List<TicketGroup>, pageViewId: PageViewId) {
        dayOfEventNavigator.navigate(
            screen = DayOfEventScreen.TransferManager(
                fragmentTag = DayOfEventNavigator.Tag.TransferManager,
                event = event,
                ticketGroups = ticketGroups,
                pageViewId = pageViewId,
            ),
        )
    }

    override fun openTransferDetails(event: Event, ticket: Ticket, pageViewId: PageViewId) {
        dayOfEventNavigator.navigate(
            screen = DayOfEventScreen.TransferDetails(
                fragmentTag = DayOfEventNavigator.Tag.TransferDetails,
                event = event,
                ticket = ticket,
                pageViewId = pageViewId,
            ),
        )
    }

    // Nothing happens if the group has no pdf or no url. The result is delivered through the
    // pdfDownloadUpdates subscription in start().
    override fun openPdf(ticketGroup: EventTicketGroup) {
        ticketGroup.pdf
            ?.url?.let { url -> pdfRepository.downloadPdf(ticketGroupId = ticketGroup.id, url = url) }
    }

    // Opens the sell screen for the given tickets. It needs the loaded response as the parent.
    override fun navigateToSell(
        parent: EventTicketsResponse?,
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        isParty: Boolean,
    ) {
        // Without the loaded event there is no sell screen to open.
        if (parent == null) return
        dayOfEventNavigator.navigate(
            screen = DayOfEventScreen.SellIndividualTicket.Ticket(parent, ticketGroup, tickets, isParty),
        )
    }

    override fun navigateToSend(
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        canCreateParty: Boolean,
        pageViewId: PageViewId,
    ) {
        dayOfEventNavigator.navigate(
            screen = DayOfEventScreen.Send(
                ticketGroup = ticketGroup,
                tickets = tickets,
                canCreateParty = canCreateParty,
                pageViewId = pageViewId,
            ),
        )
    }

    // null, UNKNOWN, CALENDAR, VENUE_NEXT and ENABLE_NOTIFICATIONS actions do nothing here.
    @Suppress("CyclomaticComplexMethod")
    override fun navigateToHelpfulLink(action: EventTicketsResponse.Action) {
        when (action.type) {
            null,
            EventTicketsResponse.Action.Type.UNKNOWN,
            EventTicketsResponse.Action.Type.CALENDAR,
            EventTicketsResponse.Action.Type.VENUE_NEXT,
            EventTicketsResponse.Action.Type.ENABLE_NOTIFICATIONS,
            -> Unit

            // SUPPORT requires action.meta and throws IllegalArgumentException without it.
            EventTicketsResponse.Action.Type.SUPPORT -> {
                dayOfEventNavigator.navigate(
                    screen = DayOfEventScreen.EventTickets.HelpfulLinks.Support(
                        action.meta ?: throw IllegalArgumentException(
                            "Action meta is required for navigating to support screen",
                        ),
                    ),
                )
            }
            EventTicketsResponse.Action.Type.DIRECTIONS -> {
                dayOfEventNavigator.navigate(
                    screen = DayOfEventScreen.EventTickets.HelpfulLinks.Directions(action),
                )
            }
            // VIEW_PDF picks from the loaded event's groups and does not use the action.
            EventTicketsResponse.Action.Type.VIEW_PDF -> onPdfActionClick()
            EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES -> onGooglePayPassesClicked(action)
            // RETURN_TICKETS requires meta and its url. The !! throws a NullPointerException when
            // either is missing.
            EventTicketsResponse.Action.Type.RETURN_TICKETS -> onReturnTicketsClicked(action.meta!!.url!!)
        }.exhaustive
    }

    // Collects every ticket and pass group that has a pdf. With one group the pdf opens directly.
    // With several, the view is asked to let the user choose.
    private fun onPdfActionClick() {
        val ticketGroups = event
            ?.let { event ->
                val ticketGroups = event.ticketGroups?.data ?: emptyList()
                val passGroups = event.passes?.data ?: emptyList()
                // union returns a set, so a group present in both lists appears once. For example,
                // ticket groups [A, B] and passes [B] give [A, B].
                ticketGroups.union(passGroups)
            }
            ?.filter { it.pdf != null }

        // If there are no pdfs, there is nothing to send to view and show
        if (ticketGroups.isNullOrEmpty()) return

        // A single pdf group skips the chooser.
        if (ticketGroups.size == 1) {
            openPdf(ticketGroups[0])
        } else {
            sendToView(EventTicketsPresenterImplOnPdfActionClickClosure(ticketGroups))
        }
    }

    override fun navigateToAdditionalNotes(
        eventId: String?,
        ticketGroup: EventTicketGroup,
        pageViewId: PageViewId,
    ) {
        dayOfEventNavigator.navigate(
            screen = DayOfEventScreen.EventTickets.AdditionalNotes(
                eventId = eventId,
                ticketGroup = ticketGroup,
                pageViewId = pageViewId,
                PageName.EVENT_TICKETS,
            ),
        )
    }

    // Opens the event screen by numeric id through the shared Navigator, not the day-of-event
    // navigator.
    override fun navigateToEventDetails(eventId: Long) {
        navigator.navigate(
            destination = EventScreenNavDestination(
                eventId = eventId,
            ),
        )
    }

    // Party Launch Actions
    override fun navigateToPartyCreation(eventId: Long) {
        navigator.navigate(
            destination = PartiesCreationNavDestination(
                args = PartiesCreationNavDestination.Args(
                    eventId = eventId,
                ),
            ),
        )
    }

    // The share url is opened in a custom tab.
    override fun navigateToPartyClaimTickets(partyShareUrl: String) {
        navigator.navigate(
            destination = CustomTabNavDestination(
                url = partyShareUrl,
            ),
        )
    }

    override fun navigateToPartyOverview(eventId: Long, partyId: Long) {
        navigator.navigate(
            destination = PartiesOverviewNavDestination(
                args = PartiesOverviewNavDestination.Args(
                    eventId = eventId,
                    partyId = partyId,
                ),
            ),
        )
    }

    // The share screen takes its event and party ids from the party response.
    override fun openPartyShareSheet(party: PartyResponse) {
        navigator.navigate(
            destination = PartiesShareNavDestination(
                args = PartiesShareNavDestination.Args(
                    eventId = party.eventId,
                    partyId = party.id,
                ),
            ),
        )
    }

    // Fetches a Lyft cost estimate from the user's location to the venue. It needs a non-empty
    // client id and token and a current location; otherwise nothing happens. The outcome, success
    // or error, is written into the view model.
    override fun fetchVenueLocationLyftEstimate(
        lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?,
        currentLocation: LatLonLocation?,
        venueLocation: LatLonLocation,
    ) {
        val clientId: String? = lyftWidgetData?.clientId
        val clientToken: String? = lyftWidgetData?.token
        if (!clientId.isNullOrEmpty() && !clientToken.isNullOrEmpty() && currentLocation != null) {
            // The client is built from the first credentials seen. Later calls reuse it even if
            // their credentials differ.
            if (lyftPublicApiRx == null) {
                val config = ApiConfig.Builder()
                    .setClientId(clientId)
                    .setClientToken(clientToken)
                    .build()
                val apiFactory = LyftApiFactory(config)
                lyftPublicApiRx = apiFactory.lyftApiRx
            }
            // The ride type constant is passed as given, with its lowercase value.
            lyftPublicApiRx
                ?.getCosts(
                    currentLocation.lat,
                    currentLocation.lon,
                    RIDE_TYPE_LYFT_API_CASE_SENSITIVE,
                    venueLocation.lat,
                    venueLocation.lon,
                )
                ?.subscribeOn(rxSchedulerFactory.io())
                ?.observeOn(viewModelScheduler)
                ?.subscribeBy(
                    onError = { error ->
                        viewModelRelay.update(EventTicketsPresenterImplFetchVenueLocationLyftEstimateClosure1x1x1(error))
                    },
                ) { response ->
                    val estimate = if (response.cost_estimates.isNotEmpty()) {
                        response.cost_estimates[0]
                    } else {
                        null
                    }
                    val lyftEstimateData = LyftEstimateData.Data(
                        currency = estimate?.currency,
                        costEstimateMin = estimate?.estimated_cost_cents_min,
                        costEstimateMax = estimate?.estimated_cost_cents_max,
                        eta = estimate?.estimated_duration_seconds,
                    )
                    viewModelRelay.update(EventTicketsPresenterImplFetchVenueLocationLyftEstimateClosure1x2x1(lyftEstimateData))
                }
                ?.bind()
        }
    }

    override fun onGenericListViewMoreClicked(
        widget: WidgetsResponse.Widget?,
        eventId: String?,
        bannerData: WidgetsResponse.Widget.GenericList.Banner.BannerData,
        items: List<WidgetsResponse.Widget.GenericList.Item>,
        pageViewId: PageViewId,
    ) {
        dayOfEventNavigator.navigate(
            screen = DayOfEventScreen.EventTickets.GenericList(
                widget = widget,
                eventId = eventId,
                bannerData = bannerData,
                list = items,
                pageViewId = pageViewId,
                PageName.EVENT_TICKETS,
            ),
        )
    }

    // Resolves an event id from a venue id. On success it starts loading as setEventId does. On
    // failure the view gets an error whose message is present only for API-driven error messages
    // and is null for every other failure.
    override fun getEventIdFromVenueId(venueId: String) {
        venueLinkRepository.getEventId(venueId)
            .subscribeBy(
                onError = EventTicketsPresenterImplGetEventIdFromVenueIdClosure,
                onSuccess = { value ->
                    when (value) {
                        is Either.Right -> {
                            setEventId(eventId = value.b.eventId)
                        }

                        is Either.Left -> {
                            handleError(
                                errorMessage = (value.a as? GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage)
                                    ?.error?.message,
                            )
                        }
                    }
                },
            )
            .bind()
    }

    // Handles a single listing action. An action with no type is ignored, and OPTIONS does nothing
    // here.
    override fun onListingTransferActionClick(data: ListingTransferData, action: ListingTransferData.Action) {
        val type = action.type ?: return
        when (type) {
            ListingTransferData.Action.Type.OPTIONS -> Unit

            // Cancel and delist go through the controller, and transferListener reports the
            // outcome.
            ListingTransferData.Action.Type.CANCEL,
            ListingTransferData.Action.Type.DELIST,
            -> transferSellController.cancel(data, type, transferListener)

            // EDIT navigates only when the data is a Listing and the tickets are loaded in the
            // view model. The view message below is sent in every case.
            ListingTransferData.Action.Type.EDIT -> {
                val listingTicket = data as? EventTicketListings.Listing
                if (listingTicket != null) {
                    val content = viewModelRelay.value
                        ?.eventTicketsData
                        ?.let { it as? DayOfEventData.Content<EventTicketsResponse> }
                    if (content != null) {
                        dayOfEventNavigator.navigate(
                            screen = DayOfEventScreen.SellIndividualTicket.Listing(
                                parent = content.response,
                                ticketGroupId = listingTicket.ticketGroupId,
                                listing = listingTicket,
                            ),
                        )
                    }
                }
                sendToView(EventTicketsPresenterImplOnListingTransferActionClickClosure3)
            }

            // LIST shows the marketplace editor when a next marketplace exists, otherwise the
            // partner codes. Both branches then send the same follow-up to the view. Data that is
            // not a Listing does nothing.
            ListingTransferData.Action.Type.LIST -> {
                val listingTicket = data as? EventTicketListings.Listing
                if (listingTicket != null) {
                    val marketplaceData =
                        TicketSaleEditMarketplaceBottomSheetDialog.EditMarketplaceData.from(listingTicket)
                    if (marketplaceData.nextMarketplace != null) {
                        sendToView(EventTicketsPresenterImplOnListingTransferActionClickClosure1x1(marketplaceData))
                    } else {
                        openPartnerCodes(listingTicket)
                    }
                    sendToView(EventTicketsPresenterImplOnListingTransferActionClickClosure1x2)
                }
            }
        }
    }

    // Switches to bottom-sheet mode before the sheet opens, so later transfer models from the
    // controller go straight to the view instead of into the view model.
    override fun onTransferListingMultiActionClick(data: ListingTransferData) {
        // We track the fact we have moved to a bottom sheet
        actionMode = TransferListingActionMode.BOTTOM_SHEET

        sendToView(EventTicketsPresenterImplOnTransferListingMultiActionClickClosure(data))
    }

    // Dismisses the bottom sheet if one is showing and resets the action mode
    fun handleDialogState() {
        if (actionMode == TransferListingActionMode.BOTTOM_SHEET) {
            sendToView(EventTicketsPresenterImplHandleDialogStateClosure)
            actionMode = TransferListingActionMode.STANDARD
        }
    }

    // Resets the action mode when the bottom sheet closes
    override fun listingTransferBottomSheetClosed() {
        actionMode = TransferListingActionMode.STANDARD
    }

    // The click is tracked before the view opens the partner codes for the listing.
    override fun openPartnerCodes(listing: EventTicketListings.Listing) {
        analytics.track(TsmSellItemClick(TsmEnumSellItemItemType.MORE_PARTNERS_BUTTON))
        sendToView(
            EventTicketsPresenterImplOpenPartnerCodesClosure(listing),
        )
    }

    // Updates on the io scheduler and reports results on the main thread. The view is told when
    // the update starts and when each response arrives. Errors are consumed: the view is notified
    // and the view model is updated, so the stream does not propagate the error.
    override fun updateListingMarketplaces(listingId: String, request: MarketplacesUpdateRequest) {
        marketplaceController.updateListingMarketplaces(listingId, request)
            .subscribeOn(rxSchedulerFactory.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                GalroTroSubscriber2.builder<MarketplacesUpdateResponse>(
                    tag = TAG,
                    logger = this.logger,
                )
                    .onStart { sendToView(EventTicketsPresenterImplUpdateListingMarketplacesClosure1x1) }
                    .onNext { sendToView(EventTicketsPresenterImplUpdateListingMarketplacesClosure2x1) }
                    .onError(consumeError = true) {
                        sendToView(EventTicketsPresenterImplUpdateListingMarketplacesClosure3x1(this@EventTicketsPresenterImpl))
                        viewModelRelay.update(EventTicketsPresenterImplUpdateListingMarketplacesClosure3x2)
                    }
                    .build(),
            ).bind()
    }

    /**
     * Adds the single pass group directly, or lets the user pick one when several groups have passes
     */
    override fun onGooglePayPassesClicked(action: EventTicketsResponse.Action) {
        // A multi-pass url is passed on only when meta marks multiple pass adding. Otherwise it is
        // null even if meta has a url.
        val isMultiPass = action.meta?.multiplePassAdding ?: false
        val multiPassUrl = if (isMultiPass) {
            action.meta?.url
        } else {
            null
        }
        val passableGroups = event
            ?.let { event ->
                val ticketGroups = event.ticketGroups?.data ?: emptyList()
                val passGroups = event.passes?.data ?: emptyList()
                // The + operator keeps duplicates, so a group present in both lists counts twice
                // toward the size check below.
                ticketGroups + passGroups
            }
            ?.filter { it.hasTicketsWithGooglePay() }
            ?: emptyList()

        // No passable groups sends a separate message to the view. Exactly one group goes straight
        // to group selection. Several groups are offered to the view together with the multi-pass
        // url.
        if (passableGroups.isNotEmpty()) {
            if (passableGroups.size == 1) {
                // Only one group, no need for bottom sheet selection
                onGooglePayPassGroupSelected(passableGroups[0])
            } else {
                sendToView(EventTicketsPresenterImplOnGooglePayPassesClickedClosure(passableGroups, multiPassUrl))
            }
        } else {
            sendToView(EventTicketsPresenterImplOnGooglePayPassesClickedClosure2)
        }

        // Without a loaded event the id is the text "null", which toLongOrNull turns into null. An
        // id of "123" becomes 123L.
        val eventId = event?.eventId ?: "null"
        // Only the first passable group's id is tracked, or null when there is none.
        val ticketGroup = passableGroups.getOrNull(index = 0)

        analytics.track(
            trackerAction = TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.GOOGLE_PAY_PASS,
                TsmEnumUserTicketsActionItemType.TICKET_GROUP,
            )
                .withEventId(eventId.toLongOrNull())
                .withTicketGroupId(ticketGroup?.id),
        )
    }

    // Exactly one ticket with a Google Pay url adds that ticket directly. Zero or several send the
    // whole, unfiltered group to the view. For example, 3 tickets of which 1 has a url add that
    // ticket.
    override fun onGooglePayPassGroupSelected(eventTicketGroup: EventTicketGroup) {
        // Only add google pay passes which have a googlePayUrl
        val latestPasses = eventTicketGroup.run {
            tickets.filterNot { it.googlePayUrl.isNullOrEmpty() }
        }
        if (latestPasses.size == 1) {
            onGooglePayPassSelected(latestPasses[0])
        } else {
            sendToView(EventTicketsPresenterImplOnGooglePayPassGroupSelectedClosure(eventTicketGroup))
        }
    }

    // The repository fetch result arrives through the passesUri subscriptions in start(). A
    // missing url only notifies the view.
    override fun onGooglePayPassSelected(eventTicket: EventTicket) {
        val googlePayUrl = eventTicket.googlePayUrl
        if (googlePayUrl.isNotNullOrEmpty()) {
            googlePayPassesRepository.getGooglePayPassUri(googlePayUrl)
        } else {
            sendToView(EventTicketsPresenterImplOnGooglePayPassSelectedClosure)
        }
    }

    // An empty multi url notifies the view instead of fetching.
    override fun onMultiplePassesSelected(multiUrl: String) {
        if (multiUrl.isNotNullOrEmpty()) {
            googlePayPassesRepository.getGooglePayPassUri(multiUrl)
        } else {
            sendToView(EventTicketsPresenterImplOnMultiplePassesSelectedClosure)
        }
    }

    override fun onReturnTicketsClicked(url: String) {
        sendToView(EventTicketsPresenterImplOnReturnTicketsClickedClosure(url))
    }

    // The track index falls back first to the previous Spotify state, then to 0. For example, null
    // with a previous index 2 keeps 2; null with no previous state gives 0.
    override fun updateSpotifyData(data: PlayPause, currentTrackIndex: Int?) {
        val trackIndex = currentTrackIndex
            ?: spotifyData.value?.currentTrackIndex
            ?: 0
        spotifyData.accept(
            EventTicketsViewModel.SpotifyData(
                playPause = data,
                currentTrackIndex = trackIndex,
            ),
        )
    }

    override fun navigateToSpotifyApp(path: String) {
        dayOfEventNavigator.navigate(DayOfEventScreen.EventTickets.SpotifyOpenApp(url = path))
    }

    private fun handleError(errorMessage: String?) {
        sendToView(EventTicketsPresenterImplHandleErrorClosure(errorMessage))
    }

    // Starts a venue commerce user session from the config. If the directive has no internal
    // mapping, nothing is dispatched and the case is reported through crashReporter.failsafe.
    private fun onVenueNextAction(config: VenueNextConfig) {
        val internalDirective = venueNextAvailabilityMapper
            .mapExternalDirectiveToInternalDirective(config.directive)
        if (internalDirective != null) {
            dispatchVenueCommerceMessage.invoke(
                VenueCommercePresentation.Message.Public.InitializeUserSession(
                    trigger = VenueCommercePresentation.Message.Public.InitializeUserSession.SessionTrigger.RALLY_WIDGET,
                    directive = internalDirective,
                    session = Session(
                        id = config.sessionId,
                        eventId = config.eventId,
                        domainSlug = config.domainSlug,
                        initializationSlug = config.ordernextSlug,
                    ),
                    userAuthorization = UserAuthorization(
                        accessToken = config.jwt,
                    ),
                    buttonText = config.buttonAppearance?.title ?: "",
                ),
            )
        } else {
            crashReporter.failsafe(IllegalArgumentException("Directive is required"))
        }
    }

    // Used by the render filter in start(). All four conditions must hold for a model to be
    // treated as empty.
    private fun EventTicketsViewModel.isEmpty(): Boolean {
        return header == null &&
            eventTicketsData == null &&
            widgetData == null &&
            transferSellModel.pendingCancels.isEmpty()
    }

    // STANDARD routes transfer models into the view model. BOTTOM_SHEET sends them straight to the
    // view.
    enum class TransferListingActionMode {
        STANDARD,
        BOTTOM_SHEET,
    }

    companion object {

        /**
         * Log tag used by the coroutine log and the marketplace subscriber.
         */
        val TAG: String = EventTicketsPresenterImpl::class.java.simpleName

        /**
         * Ride type sent to the Lyft cost request.
         */
        const val RIDE_TYPE_LYFT_API_CASE_SENSITIVE = "lyft"
    }

    // Applies preferences passed in from outside, without going through the repository fetch in
    // observeTicketsAndWidgets.
    override fun setPartiesTooltipPreferences(preferences: PartiesTooltipPreferences) {
        viewModelRelay.update(EventTicketsPresenterImplSetPartiesTooltipPreferencesClosure(preferences))
    }

    // Requests the location as an explicit user request. The view model gets null when the
    // response has no city location.
    override fun fetchCurrentUserLocation() {
        locationController.getCurrentLocation(isExplicitUserRequest = true)
            .subscribeOn(rxSchedulerFactory.io())
            .observeOn(viewModelScheduler)
            .subscribeBy(onError = EventTicketsPresenterImplFetchCurrentUserLocationClosure, onSuccess = { response ->
                val location: LatLonLocation? = response.first.cityLocation?.location
                viewModelRelay.update(EventTicketsPresenterImplFetchCurrentUserLocationClosure2x1(location))
            })
            .bind()
    }
}
