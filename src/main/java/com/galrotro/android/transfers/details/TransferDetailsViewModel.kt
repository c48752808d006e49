/*
 * Holds the event and ticket passed in through the fragment's Args, shows them as a UI model, and
 * runs the transfer-cancel request for that ticket. The cancel request's result is stored in
 * State.cancelled, and the transfers listener is told that transfers changed. onShow sends one
 * analytics event for the ticket's status, scoped to a page only when a page view id is present.
 * The companion finds the Dagger component by walking up the fragment tree to its host or
 * activity.
 */
package com.galrotro.android.transfers.details

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.tracker.PageName
import com.galrotro.android.tracker.withPageIdentifiers
import com.galrotro.android.transfers.TransfersListener
import com.galrotro.android.transfers.details.inject.TransferDetailsComponent
import com.galrotro.android.transfers.details.inject.TransferDetailsHost
import com.galrotro.android.ui.ComponentProvider
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.transfers.TransferType
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumTransfersDetailsStatus
import com.galrotro.java.tracker.TsmTransfersDetailsShow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Suppress("ConstructorParameterNaming")
class TransferDetailsViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val galroTroApi: CoreGalroTroApi,
    val transfersListener: TransfersListener,
    private val schedulerFactory: RxSchedulerFactory2,
    private val analytics: ActionTracker,
) : SgMvRxViewModel<TransferDetailsViewModel.State, TransferDetailsViewModel.UiModel>(
    initialState
) {

    /**
     * cancelled is written only by cancelTransfer and is Success(true) only when the response
     * reports the transfer as CANCELED.
     */
    data class State(
        val event: Event,
        val ticket: Ticket,
        val pageViewId: String? = null,
        // For performing an action
        val cancelled: Async<Boolean> = Uninitialized
    ) : MvRxState {
        /**
         * Builds the first state from the fragment's Args, with cancelled left Uninitialized.
         */
        constructor(args: TransferDetailsFragment.Args) : this(
            event = args.event,
            ticket = args.ticket,
            pageViewId = args.pageViewId
        )
    }

    data class UiModel(
        val event: Event,
        val ticket: Ticket
    )

    /**
     * Everything the screen shows is already in State, so the result is always Success and there
     * is no loading phase.
     */
    override fun buildUiModel(state: State): Async<UiModel> {
        return Success(
            UiModel(
                event = state.event,
                ticket = state.ticket
            )
        )
    }

    /**
     * With a null transferId nothing is sent, and cancelled keeps its current value.
     */
    fun cancelTransfer() = withState { state ->
        state.ticket.transferId?.let {
            // A response with no transfer, no status or any other type maps to false; for example,
            // a PENDING status gives Success(false), not Fail.
            val op = galroTroApi
                .cancelTransfer(it)
                .subscribeOn(schedulerFactory.api())
                .map { response ->
                    response.transfer?.status?.type == TransferType.CANCELED
                }

            // The reducer gets each Async value (Loading first, then Success or Fail), so the
            // listener is called for every one of them, not only on success.
            op.execute { newValue ->
                transfersListener.onTransfersChanged()
                copy(
                    cancelled = newValue
                )
            }
        }
    }

    fun onShow() = withState { state ->
        val action = TsmTransfersDetailsShow.nullableCreator(
            /* detailsStatus = */ state.ticket.status?.toDetailsStatus()
        ) ?: return@withState

        // With a page view id the event is scoped to the EVENT_TICKETS page; otherwise it goes to
        // the unscoped tracker. Nothing is tracked if nullableCreator returned null for this status.
        state.pageViewId?.let { pageViewId ->
            analytics
                .withPageIdentifiers(
                    pageViewId = pageViewId,
                    pageName = PageName.EVENT_TICKETS
                )
                .track(action)
        } ?: analytics.track(action)
    }

    /**
     * This `when` must cover every Ticket.Status constant, so adding a status will not compile
     * until it is mapped here.
     */
    private fun Ticket.Status.toDetailsStatus() = when (this) {
        Ticket.Status.ACCEPTED -> TsmEnumTransfersDetailsStatus.ACCEPTED
        Ticket.Status.AVAILABLE -> TsmEnumTransfersDetailsStatus.AVAILABLE
        Ticket.Status.PENDING -> TsmEnumTransfersDetailsStatus.PENDING
        Ticket.Status.UNAVAILABLE -> TsmEnumTransfersDetailsStatus.UNAVAILABLE
    }

    /**
     * Dagger fills in every constructor parameter except initialState, which the caller passes to
     * create.
     */
    @AssistedFactory
    interface Factory :
        SgMvRxViewModel.Factory<State, UiModel, TransferDetailsViewModel> {
        override fun create(initialState: State): TransferDetailsViewModel
    }

    companion object :
        SgMvRxViewModelFactory<State, UiModel, TransferDetailsViewModel, TransferDetailsComponent, Factory>(
            useSubcomponent = true,
            injectorProvider = { viewModelContext ->
                if (viewModelContext is FragmentViewModelContext) {
                    // The walk starts at the fragment itself, so that fragment can be its own
                    // host; only this path checks that the component is a TransferDetailsHost.
                    val fragment = viewModelContext.fragment
                    // Look up the fragment hierarchy for a host component, then fall back to the
                    // fragment's host and finally its activity
                    val component = generateSequence(fragment) { it.parentFragment }
                        .map { (it as? ComponentProvider<*>)?.component }
                        .firstOrNull { it is TransferDetailsHost }
                        ?: (fragment.host as? ComponentProvider<*>)?.component
                        ?: (fragment.activity as? ComponentProvider<*>)?.component
                    // Throws IllegalArgumentException when no parent, host or activity provides a
                    // component; a component from the host or activity that is not a
                    // TransferDetailsHost fails on the cast below instead.
                    requireNotNull(component) {
                        "Some containing object (Fragment parent(s) or Activity of $fragment must implement " +
                            TransferDetailsHost::class.simpleName
                    }
                    (component as TransferDetailsHost).transferDetailsComponent()
                } else {
                    (viewModelContext.activity as TransferDetailsHost).transferDetailsComponent()
                }
            }
        )
}
