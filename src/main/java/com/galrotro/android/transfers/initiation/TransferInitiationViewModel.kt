/*
 * Drives the transfer-initiation screen for one event, keeping its data in a sealed State whose
 * variants all carry the event id. The first state is Loading, with the id taken from the fragment
 * arguments, and construction at once requests the event's transfer data from the repository on
 * the api scheduler. The result goes to two callback objects that are given this view model and
 * can change state through updateState. User actions record analytics events, and skip and done
 * also navigate to the day-of-event screen for the current event id.
 */
package com.galrotro.android.transfers.initiation

import android.content.Context
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.transfers.TransfersNavigator
import com.galrotro.android.transfers.api.model.TransfersEventResponse
import com.galrotro.android.transfers.api.service.TransfersRepository
import com.galrotro.android.transfers.initiation.inject.TransferInitiationComponent
import com.galrotro.android.transfers.initiation.inject.TransferInitiationHost
import com.galrotro.android.transfers.toItemActivityType
import com.galrotro.android.transfers.toItemStatus
import com.galrotro.android.ui.ComponentProvider
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumTransfersInitiationActivityType
import com.galrotro.java.tracker.TsmEnumTransfersInitiationUiOrigin
import com.galrotro.java.tracker.TsmEnumTransfersItemPageType
import com.galrotro.java.tracker.TsmEnumTransfersItemTicketType
import com.galrotro.java.tracker.TsmTransfersInitiationClick
import com.galrotro.java.tracker.TsmTransfersInitiationShow
import com.galrotro.java.tracker.TsmTransfersItemClick
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TransferInitiationViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val transfersRepository: TransfersRepository,
    private val transfersNavigator: TransfersNavigator,
    private val schedulerFactory: RxSchedulerFactory2,
    private val analytics: ActionTracker
) : SgMvRxViewModel<TransferInitiationViewModel.State, Unit>(initialState) {

    /**
     * Every variant exposes eventId, so fetchTransfers and the click handlers can read it in any
     * state, Failure included.
     */
    sealed class State : MvRxState {
        abstract val eventId: Long

        data class Failure(
            override val eventId: Long,
            val error: Throwable
        ) : State()

        data class Loaded(
            val header: TransfersEventResponse.Header,
            val event: Event,
            val ticketGroups: List<TicketGroup>
        ) : State() {
            /**
             * Derived from the loaded event rather than stored, so the id cannot differ from the
             * event it describes.
             */
            override val eventId: Long
                get() = event.id
        }

        data class Loading(
            override val eventId: Long
        ) : State()

        /**
         * fetchTransfers picks this instead of Loading only when the previous state was Loaded.
         */
        data class Refreshing(
            override val eventId: Long
        ) : State()
    }

    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, Unit, TransferInitiationViewModel> {
        override fun create(initialState: State): TransferInitiationViewModel
    }

    companion object : SgMvRxViewModelFactory<State, Unit, TransferInitiationViewModel, TransferInitiationComponent, Factory>(
        true,
        { viewModelContext ->
            if (viewModelContext is FragmentViewModelContext) {
                val fragment = viewModelContext.fragment

                // Look for the host component on the fragment and its parents first
                var hostComponent: Any? = null
                var current: Fragment? = fragment
                // Walks from the fragment up through parentFragment, and the first
                // ComponentProvider whose component is a TransferInitiationHost wins, so the
                // nearest one is used. For example, a child fragment with no provider inside a
                // parent that provides a host resolves to the parent's component.
                while (current != null) {
                    val component = (current as? ComponentProvider<*>)?.component
                    if (component is TransferInitiationHost) {
                        hostComponent = component
                        break
                    }
                    current = current?.parentFragment
                }

                // Then fall back to the fragment's host and its activity
                val component = hostComponent
                    ?: (fragment.host as? ComponentProvider<*>)?.component
                    ?: (fragment.activity as? ComponentProvider<*>)?.component

                // When nothing is found, requireNotNull throws IllegalArgumentException with this
                // message.
                requireNotNull(component) {
                    "Some containing object (Fragment parent(s) or Activity of $fragment must implement ${TransferInitiationHost::class.simpleName}"
                }

                (component as TransferInitiationHost).transferInitiationComponent()
            } else {
                (viewModelContext.activity as TransferInitiationHost).transferInitiationComponent()
            }
        }
    ) {
        override fun initialState(
            viewModelContext: ViewModelContext,
            injector: TransferInitiationComponent
        ): State {
            // The id comes from the fragment arguments, so it is known before any data arrives.
            return State.Loading(eventId = viewModelContext.args<TransferInitiationFragment.Args>().eventId)
        }
    }

    init {
        // Fetching here starts the load as soon as the view model exists. Because the initial
        // state is Loading, the setState in fetchTransfers keeps it Loading.
        fetchTransfers()
    }

    /**
     * The UI model is a constant Success(Unit), so what the screen shows depends only on State.
     */
    override fun buildUiModel(state: State): Async<Unit> = Success(Unit)

    /**
     * Retrieve the transfers data.
     */
    /**
     * Lets the fetch callbacks, which live outside this class, reduce the state.
     */
    internal fun updateState(reducer: State.() -> State) = setState(reducer)

    /**
     * The state is read once, before setState runs, and that snapshot's id is used for the
     * request. For example, Loaded for event 42 becomes Refreshing(42), and then
     * transfersEvent(42) is called.
     */
    fun fetchTransfers() = withState { state ->
        // Set the correct loading state
        setState {
            if (state is State.Loaded) {
                State.Refreshing(eventId = state.eventId)
            } else {
                State.Loading(eventId = state.eventId)
            }
        }

        // The request is subscribed on the api scheduler, and its success and error outcomes go to
        // the two callback objects built with this view model.
        transfersRepository.transfersEvent(eventId = state.eventId)
            .subscribeOn(schedulerFactory.api())
            .subscribe(TransferInitiationViewModelFetchTransfersClosure1x2(this), TransferInitiationViewModelFetchTransfersClosure1x3(this))
    }

    fun onShow() = withState {
        analytics.track(
            TsmTransfersInitiationShow()
                .withUiOrigin(TsmEnumTransfersInitiationUiOrigin.CHECKOUT)
        )
    }

    /**
     * The ticket count is the size of ticketIds, so three ids give 3L. Both it and the
     * status-derived fields are null when their source is null.
     */
    fun onItemClick(ticket: Ticket) = withState { state ->
        analytics.track(
            TsmTransfersItemClick.nullableCreator(
                ticket.status?.toItemActivityType(),
                state.eventId,
                TsmEnumTransfersItemPageType.TRANSFER_INITIATION,
                ticket.ticketIds?.size?.toLong(),
                TsmEnumTransfersItemTicketType.TICKET
            ).withStatus(
                ticket.status?.toItemStatus()
            )
        )
    }

    /**
     * Records SKIP, then navigates exactly as onDone does.
     */
    fun onSkip(
        context: Context
    ) = withState { state ->
        analytics.track(
            TsmTransfersInitiationClick(TsmEnumTransfersInitiationActivityType.SKIP)
        )

        transfersNavigator.navigateToDayOfEvent(
            context = context,
            eventId = state.eventId
        )
    }

    /**
     * Records DONE, so it differs from onSkip only in the tracked activity type.
     */
    fun onDone(
        context: Context
    ) = withState { state ->
        analytics.track(
            TsmTransfersInitiationClick(TsmEnumTransfersInitiationActivityType.DONE)
        )

        transfersNavigator.navigateToDayOfEvent(
            context = context,
            eventId = state.eventId
        )
    }

    /**
     * The private constructor limits subclasses to the nested ones, and Network wraps the
     * underlying throwable.
     */
    sealed class Error private constructor() : Throwable() {
        object MissingField : Error()

        data class Network(val error: Throwable) : Error()
    }
}
