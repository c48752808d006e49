/*
 * Drives a screen that summarises a ticket transfer before it is sent, holding one of four states:
 * Loading, Summary, Sent or Failure. Creating the view model starts fetchSummary at once, which
 * joins the event's transfer summary with the user's payout methods and hands the results to a
 * reducer built from the current state. Quantity edits and onSend act only while the state is
 * Summary. onSend builds a TransferRequest from the chosen quantity option and recipient, then
 * subscribes to the repository with callbacks that capture this view model. Every analytics event
 * goes through trackPageView, which adds page identifiers only when the state has a pageViewId.
 */
package com.galrotro.android.transfers.summary

import androidx.annotation.StringRes
import arrow.core.None
import arrow.core.Option
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.transfer.PayoutMethodController
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.tracker.PageName
import com.galrotro.android.tracker.withPageIdentifiers
import com.galrotro.android.transfers.TransfersListener
import com.galrotro.android.transfers.api.model.TransfersEventSummaryResponse.QuantityOption
import com.galrotro.android.transfers.api.service.TransfersRepository
import com.galrotro.android.transfers.recipient.Recipient
import com.galrotro.android.transfers.summary.inject.TransferSummaryComponent
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TrackerAction
import com.galrotro.java.tracker.TsmEnumTransfersSummaryEditItemType
import com.galrotro.java.tracker.TsmEnumTransfersSummaryEditTicketType
import com.galrotro.java.tracker.TsmEnumTransfersSummaryTicketType
import com.galrotro.java.tracker.TsmTransfersSummaryEditStart
import com.galrotro.java.tracker.TsmTransfersSummaryEditSuccess
import com.galrotro.java.tracker.TsmTransfersSummaryShow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxkotlin.Observables

class TransferSummaryViewModel @AssistedInject internal constructor(
    @Assisted initialState: State,
    private val payoutMethodController: PayoutMethodController,
    private val transfersRepository: TransfersRepository,
    private val transfersListener: TransfersListener,
    private val schedulerFactory: RxSchedulerFactory2,
    internal val transferSummaryAnalytics: TransferSummaryAnalytics,
    private val analytics: ActionTracker,
    private val logger: Logger,
    private val crashReporter: CrashReporter,
) : SgMvRxViewModel<TransferSummaryViewModel.State, TransferSummaryViewModel.State>(initialState) {

    /**
     * Dagger supplies the injected dependencies, and the caller passes only the initial state.
     */
    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, State, TransferSummaryViewModel> {

        override fun create(initialState: State): TransferSummaryViewModel
    }

    /**
     * Hooks for the outcome of creating a transfer. The field is internal, so code outside this
     * class can call them.
     */
    interface TransferSummaryAnalytics {

        fun onCreateSuccess()

        fun onCreateError()
    }

    /**
     * Every variant carries eventId, ticketIds, recipient and pageViewId. This lets fetchSummary,
     * trackPageView and the tracking methods read them whatever the current state is.
     */
    sealed class State : MvRxState {

        abstract val eventId: Long
        abstract val ticketIds: Set<String>
        abstract val recipient: Recipient
        abstract val pageViewId: String?

        data class Loading(
            override val eventId: Long,
            override val ticketIds: Set<String>,
            override val recipient: Recipient,
            override val pageViewId: String?,
        ) : State()

        /**
         * payoutMethods is an Option because fetchSummary starts the payout stream with None.
         * quantityOption is the selection whose ticketIds and quantity onSend puts into the
         * request.
         */
        data class Summary(
            val event: Event,
            override val eventId: Long,
            override val ticketIds: Set<String>,
            override val recipient: Recipient,
            val payoutMethods: Option<List<PayoutMethod>>,
            val quantityOptions: List<QuantityOption>,
            val quantityOption: QuantityOption,
            override val pageViewId: String?,
        ) : State()

        data class Sent(
            override val eventId: Long,
            override val ticketIds: Set<String>,
            override val recipient: Recipient,
            override val pageViewId: String?,
        ) : State()

        /**
         * errorRes defaults to 0, Android's null resource id, for failures that only carry a
         * message.
         */
        data class Failure(
            override val eventId: Long,
            override val ticketIds: Set<String>,
            override val recipient: Recipient,
            val message: String?,
            @StringRes val errorRes: Int = 0,
            override val pageViewId: String?,
        ) : State()
    }

    companion object : SgMvRxViewModelFactory<State, State, TransferSummaryViewModel, TransferSummaryComponent, Factory>(
        true,
        TransferSummaryViewModelCompanionClosure,
    ) {

        val TAG = TransferSummaryViewModel::class.java.name

        /**
         * The first state is always Loading, built from the fragment's Args. That is why
         * fetchSummary can rely on eventId and ticketIds being set.
         */
        override fun initialState(
            viewModelContext: ViewModelContext,
            injector: TransferSummaryComponent,
        ): State {
            val args = viewModelContext.args<TransferSummaryFragment.Args>()
            return State.Loading(
                eventId = args.eventId,
                ticketIds = args.ticketIds,
                recipient = args.recipient,
                pageViewId = args.pageViewId,
            )
        }
    }

    /**
     * Starts the fetch as soon as the view model exists. Each further call to fetchSummary opens
     * another subscription.
     */
    init {
        fetchSummary()
    }

    /**
     * Reads the current state to choose the tracker. With pageViewId "abc" the action is tagged
     * with "abc" and EVENT_TICKETS. With null, it is tracked without page identifiers.
     */
    internal fun trackPageView(action: TrackerAction) {
        withState { state ->
            state.pageViewId?.let { pageViewId ->
                analytics.withPageIdentifiers(pageViewId, PageName.EVENT_TICKETS).track(action)
            } ?: analytics.track(action)
        }
    }

    /**
     * Returns Uninitialized for every state, so this view model builds no separate UI model.
     */
    override fun buildUiModel(state: State): Async<State> = Uninitialized

    /**
     * Lets the send callbacks, which live outside this class, reduce the state.
     */
    internal fun updateState(reducer: State.() -> State) = setState(reducer)

    fun onQuantityOptionReset() {
        setState(TransferSummaryViewModelOnQuantityOptionResetClosure)
    }

    /**
     * Outside Summary the change is dropped, and no success event is tracked.
     */
    fun onQuantityOptionChanged(quantityOption: QuantityOption) {
        withState { state ->
            if (state is State.Summary) {
                // The edit-success event is sent before the state is updated, using the eventId of
                // the state read here.
                trackPageView(
                    action = TsmTransfersSummaryEditSuccess(
                        /* eventId = */ state.eventId,
                        /* itemType = */ TsmEnumTransfersSummaryEditItemType.QUANTITY,
                        /* ticketType = */ TsmEnumTransfersSummaryEditTicketType.TICKET,
                    ),
                )
                setState(TransferSummaryViewModelOnQuantityOptionChangedClosure1x1(state, quantityOption))
            }
        }
    }

    /**
     * Only Summary can send. From Loading, Sent or Failure the call is reported through
     * crashReporter.failsafe and no request goes out, so a second tap after Sent makes no new
     * transfer.
     */
    fun onSend() {
        withState { state ->
            when (state) {
                is State.Sent -> crashReporter.failsafe(IllegalStateException("onSend should not be called from $state"))
                is State.Failure -> crashReporter.failsafe(IllegalStateException("onSend should not be called from $state"))
                is State.Loading -> crashReporter.failsafe(IllegalStateException("onSend should not be called from $state"))
                is State.Summary -> {
                    // A recipient has a single type, so at most one of id, email and phone is
                    // non-null. For example, Recipient.Email with address "" gives all three null.
                    // pricePerTicket is always null here.
                    val request = TransferRequest(
                        recipientId = recipientId(state.recipient),
                        recipientEmail = recipientEmail(state.recipient),
                        recipientPhone = recipientPhone(state.recipient),
                        ticketIds = state.quantityOption.ticketIds,
                        quantity = state.quantityOption.quantity,
                        pricePerTicket = null,
                    )
                    // The state is set before the network call starts, so it changes before any
                    // response arrives.
                    setState(TransferSummaryViewModelOnSendClosure1x1(state))

                    // The call runs on the API scheduler. API errors, the response and other
                    // errors each get a closure holding this view model and the captured state.
                    // The API-error and success closures also get the request.
                    transfersRepository.sendTransfer(request)
                        .subscribeOn(schedulerFactory.api())
                        .toObservable()
                        .subscribe(
                            GalroTroSubscriber2.builder<TransferResponse>(TAG, logger)
                                .onApiErrorsWithErrors(true, TransferSummaryViewModelOnSendClosure1x2(this, state, request))
                                .onNext(TransferSummaryViewModelOnSendClosure1x3(this, state, request))
                                .onError(true, TransferSummaryViewModelOnSendClosure1x4(this, state))
                                .build(),
                        )
                }
            }
        }
    }

    /**
     * combineLatest waits until both sources have emitted. startWith(None) makes the payout source
     * emit at once, so the summary is not held back by payout methods. Each later payout emission
     * is paired again with the latest summary.
     */
    fun fetchSummary() {
        withState { state ->
            val observable = Observables.combineLatest(
                /* source1 = */ transfersRepository
                    .transfersEventSummary(eventId = state.eventId, ticketIds = state.ticketIds).toObservable(),
                /* source2 = */ payoutMethodController.payoutMethods().startWith(None),
            ).subscribeOn(schedulerFactory.api())

            // execute wraps the stream in MvRx Async values and passes each one to a reducer that
            // holds the state read at the start of the fetch.
            observable.execute(TransferSummaryViewModelFetchSummaryClosure1x1(state))
        }
    }

    /**
     * Records the summary screen as shown, always with ticket type TICKET.
     */
    fun onShow() {
        withState { state ->
            trackPageView(
                action = TsmTransfersSummaryShow(
                    /* eventId = */ state.eventId,
                    /* ticketType = */ TsmEnumTransfersSummaryTicketType.TICKET,
                ),
            )
        }
    }

    /**
     * Tracks the start of a recipient edit. The matching success event is only tracked for
     * quantity, in onQuantityOptionChanged.
     */
    fun onRecipientEditStart() {
        withState { state ->
            trackPageView(
                action = TsmTransfersSummaryEditStart(
                    /* eventId = */ state.eventId,
                    /* itemType = */ TsmEnumTransfersSummaryEditItemType.RECIPIENT,
                    /* ticketType = */ TsmEnumTransfersSummaryEditTicketType.TICKET,
                ),
            )
        }
    }

    /**
     * Paired with the success event tracked in onQuantityOptionChanged.
     */
    fun onQuantityEditStart() {
        withState { state ->
            trackPageView(
                action = TsmTransfersSummaryEditStart(
                    /* eventId = */ state.eventId,
                    /* itemType = */ TsmEnumTransfersSummaryEditItemType.QUANTITY,
                    /* ticketType = */ TsmEnumTransfersSummaryEditTicketType.TICKET,
                ),
            )
        }
    }

    /**
     * Tells the shared listener that transfers changed. The state here is neither read nor
     * changed.
     */
    fun refreshTransfers() {
        transfersListener.onTransfersChanged()
    }

    /**
     * Only Recipient.User gives an id. Email and phone recipients send null.
     */
    private fun recipientId(recipient: Recipient): Long? {
        return if (recipient is Recipient.User) {
            recipient.user.id
        } else {
            null
        }
    }

    private fun recipientEmail(recipient: Recipient): String? {
        // An empty address counts as absent. Both Recipient.Email and Recipient.Local.Email fill
        // the email field.
        return if (recipient is Recipient.Email && recipient.address.isNotEmpty()) {
            recipient.address
        } else if (recipient is Recipient.Local.Email && recipient.address.isNotEmpty()) {
            recipient.address
        } else {
            null
        }
    }

    private fun recipientPhone(recipient: Recipient): String? {
        // Same rule as recipientEmail: an empty number gives null, and both Phone and Local.Phone
        // are accepted.
        return if (recipient is Recipient.Phone && recipient.number.isNotEmpty()) {
            recipient.number
        } else if (recipient is Recipient.Local.Phone && recipient.number.isNotEmpty()) {
            recipient.number
        } else {
            null
        }
    }
}
