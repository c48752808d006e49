/*
 * Shows a carousel of the tickets in one ticket group of an event and routes the user's actions to
 * other screens. setData stores the group, ticket and user ids and then emits the event id.
 * start() turns that id into two io-thread streams: one observes repository data and one asks the
 * repository to load it. Content is mapped to a view model, kept in viewModelRelay and re-rendered
 * with each brightness change. A missing group or an empty ticket list becomes a back request, and
 * PDF download states drive snackbars and opening the PDF screen.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfDownloadState
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.rx.util.setOrUpdateValue
import com.galrotro.android.tracker.PageName
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class TicketsCarouselPresenterImpl(
    private val eventTicketsRepository: EventTicketsRepository,
    private val pdfRepository: PdfRepository,
    private val dayOfEventNavigator: DayOfEventNavigator,
    private val navigator: Navigator,
    private val screenBrightnessHelper: ScheduleBrightnessHelper,
    rxSchedulerFactory: RxSchedulerFactory2,
) : BasePresenter<TicketsCarouselView>(rxSchedulerFactory.main()), TicketsCarouselPresenter {

    /**
     * Assigned in setData before the event id is emitted, so the mapping in start() only reads it
     * once it has been set.
     */
    private lateinit var ticketGroupId: String
    /**
     * Empty means no ticket was requested, so indexOfFirst will only match a ticket whose id is
     * also empty.
     */
    private var ticketId: String = ""
    /**
     * Null when the id is absent or not numeric, e.g. "42" gives 42 and "abc" gives null.
     */
    private var userId: Long? = null

    /**
     * A BehaviorRelay replays the latest event id, so calling setData before start() still
     * triggers observing and loading once start() subscribes.
     */
    private val triggerRelay = BehaviorRelay.create<String>()
    private val eventDataRelay = BehaviorRelay.create<DayOfEventData<EventTicketsResponse>>()
    /**
     * Holds the last content model rendered; the mapping in start() reads it to tell the first
     * content emission from later ones.
     */
    private val viewModelRelay = BehaviorRelay.create<TicketsCarouselViewModel.ContentViewModel>()
    /**
     * A PublishRelay keeps no value, so back requests emitted while nothing is subscribed are lost
     * rather than replayed.
     */
    private val backRequests = PublishRelay.create<Unit>()

    override fun setData(eventId: String, ticketGroupId: String, ticketId: String?, userId: String?) {
        this.ticketGroupId = ticketGroupId
        this.ticketId = ticketId.orEmpty()
        this.userId = userId?.toLongOrNull()

        // Emitted last so that every field above is set when the pipelines in start() react to the
        // new id.
        triggerRelay.accept(eventId)
    }

    override fun start() {
        super.start()

        // switchMap drops the observation of the previous event when a new id arrives; the empty
        // onError handler ends this stream without surfacing the error.
        triggerRelay
            .observeOn(Schedulers.io())
            .switchMap { eventTicketsRepository.observeData(it) }
            .subscribeBy(
                onError = {},
                onNext = eventDataRelay::accept,
            )
            .bind()

        // Calls loadData with null and true for each event id; onErrorComplete turns a failed load
        // into completion, so the trigger stream keeps running for later ids.
        triggerRelay
            .observeOn(Schedulers.io())
            .switchMapCompletable {
                eventTicketsRepository
                    .loadData(it, null, true)
                    .onErrorComplete()
            }
            .subscribe()
            .bind()

        // distinctUntilChanged drops models equal to the previous one, so repeated identical
        // repository emissions neither re-store nor re-render anything.
        eventDataRelay
                .ofType<DayOfEventData.Content<EventTicketsResponse>>()
                .map { content ->
                    val response = content.response

                    // An unknown group id maps to NoContentViewModel, which the view binding below
                    // turns into a back request.
                    val group = response.ticketGroupOrPassWithId(ticketGroupId)
                        ?: return@map TicketsCarouselViewModel.NoContentViewModel

                    val tickets = group.tickets

                    // Only jump to the requested ticket while no tickets have been shown yet.
                    val initialPosition = if (viewModelRelay.value?.tickets.isNotNullOrEmpty()) {
                        null
                    } else {
                        // For ticket ids [a, b, c] and ticketId "b" the index is 1; an unknown or
                        // empty ticketId gives -1, which becomes null.
                        tickets
                            .indexOfFirst { it.id == ticketId }
                            .takeUnless { index -> index == -1 }
                    }

                    val partiesStatus = response.partiesStatus

                    TicketsCarouselViewModel.ContentViewModel(
                        parent = response,
                        ticketGroup = group,
                        tickets = tickets,
                        index = initialPosition,
                        partiesStatus = partiesStatus,
                        userId = userId,
                    )
                }
                .distinctUntilChanged()
            .bindToView(
            { model ->
                when (model) {
                    is TicketsCarouselViewModel.ContentViewModel -> {
                        // The stored model feeds the render pipeline below, and the next mapping
                        // reads it to decide the initial position.
                        viewModelRelay.setOrUpdateValue(model, TicketsCarouselPresenterImplStartClosure6x1(model))

                        // The model is stored even when the group has no tickets, but the screen
                        // is then left by navigating back.
                        if (model.tickets.isEmpty()) {
                            backRequests.accept(Unit)
                        }
                    }
                    TicketsCarouselViewModel.NoContentViewModel -> backRequests.accept(Unit)
                }
            },
            { _ -> },
        )

        // combineLatest re-renders the current model each time the brightness state changes, and
        // startWith(OFF) lets the first model render before the helper emits anything; the
        // brightness value itself is not used.
        Observables
            .combineLatest(
                viewModelRelay,
                screenBrightnessHelper.stateUpdates
                    .startWith(ScheduleBrightnessHelper.State.OFF),
            )
            .bindToView(
            { (model, _) ->
                setModel(model)
            },
            TicketsCarouselPresenterImplStartClosure9,
        )

        backRequests.bindToView(
            { _ -> dayOfEventNavigator.back() },
            { _ -> },
        )

        // Loading shows a snackbar and Error shows an error message; Done hides the loading
        // snackbar and opens the downloaded file's uri, and any other state is ignored.
        pdfRepository.pdfDownloadUpdates().bindToView(
            { state ->
                when (state) {
                    is PdfDownloadState.Loading -> showPdfLoadingSnackbar()
                    is PdfDownloadState.Error -> showErrorSnackbar(R.string.sg_error_loading_pdf)
                    is PdfDownloadState.Done -> {
                        hidePdfLoadingSnackbar()

                        dayOfEventNavigator.navigate(
                            screen = DayOfEventScreen.EventTickets.Ticket.Pdf(
                                uri = state.uri,
                            ),
                        )
                    }
                    else -> {}
                }
            },
            { _ -> },
        )
    }

    /**
     * SCREENSHOT opens the ticket at once. PDF only starts a download, whose result reaches the
     * user through pdfDownloadUpdates in start(). A group without a PDF url, or any other display
     * mode, does nothing.
     */
    override fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
        when (ticketGroup.displayMode) {
            EventTicketGroup.DisplayMode.SCREENSHOT -> dayOfEventNavigator.navigate(
                DayOfEventScreen.EventTickets.Ticket.Screenshot(
                    ticket = eventTicket,
                    ticketGroup = ticketGroup,
                ),
            )
            EventTicketGroup.DisplayMode.PDF -> {
                val pdfUrl = ticketGroup.pdf?.url ?: return
                pdfRepository.downloadPdf(ticketGroup.id, pdfUrl)
            }
            else -> {}
        }
    }

    override fun navigateBack() {
        dayOfEventNavigator.back()
    }

    /**
     * Passes the parent response, group, tickets and party flag unchanged to the sell screen.
     */
    override fun navigateToSell(
        parent: EventTicketsResponse,
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        isParty: Boolean,
    ) {
        dayOfEventNavigator.navigate(
            screen = DayOfEventScreen.SellIndividualTicket.Ticket(
                parent = parent,
                ticketGroup = ticketGroup,
                tickets = tickets,
                isParty = isParty,
            ),
        )
    }

    override fun navigateToSend(
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        canCreateParty: Boolean,
        pageViewId: PageViewId,
    ) {
        // Passes the group, tickets, party flag and page view id unchanged to the send screen.
        dayOfEventNavigator.navigate(
            screen = DayOfEventScreen.Send(
                ticketGroup = ticketGroup,
                tickets = tickets,
                canCreateParty = canCreateParty,
                pageViewId = pageViewId,
            ),
        )
    }

    /**
     * Uses the general navigator with numeric ids instead of dayOfEventNavigator, unlike the other
     * navigation methods.
     */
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

    override fun navigateToAdditionalNotes(
        eventId: String?,
        ticketGroup: EventTicketGroup,
        pageViewId: PageViewId,
    ) {
        // Always tags the notes screen with the EVENT_TICKETS_EXPANDED page name; eventId may be
        // null.
        dayOfEventNavigator.navigate(
            screen = DayOfEventScreen.EventTickets.AdditionalNotes(
                eventId = eventId,
                ticketGroup = ticketGroup,
                pageViewId = pageViewId,
                pageName = PageName.EVENT_TICKETS_EXPANDED,
            ),
        )
    }
}
