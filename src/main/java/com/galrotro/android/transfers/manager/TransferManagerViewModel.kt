/*
 * Builds a view model whose state is just the event, ticket groups and page view id taken from the
 * fragment's arguments, and whose UI model is always a finished Unit. The companion factory first
 * finds the Dagger component. For a fragment it searches the fragment and its parents, then the
 * activity and host, for a TransferManagerHost; for any other context it uses the activity. It
 * then reads the arguments to build the initial State, and the assisted Factory creates the view
 * model from that State.
 */
package com.galrotro.android.transfers.manager

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.transfers.manager.inject.TransferManagerComponent
import com.galrotro.android.transfers.manager.inject.TransferManagerHost
import com.galrotro.android.ui.ComponentProvider
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.TicketGroup

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TransferManagerViewModel @AssistedInject constructor(
    @Assisted initialState: State
) : SgMvRxViewModel<TransferManagerViewModel.State, Unit>(initialState) {

    /**
     * There is nothing to load, so the model is ready at once and carries no data.
     */
    override fun buildUiModel(state: State): Async<Unit> {
        return Success(Unit)
    }

    companion object : SgMvRxViewModelFactory<State, Unit, TransferManagerViewModel, TransferManagerComponent, Factory>(
        true,
        { viewModelContext: ViewModelContext ->
            if (viewModelContext is FragmentViewModelContext) {
                val fragment = viewModelContext.fragment
                // Walk up the parent fragments looking for a component that is a TransferManagerHost
                var current: Fragment? = fragment
                // Holds the nearest component that implements TransferManagerHost, and stays null
                // if no fragment in the chain provides one.
                var found: Any? = null
                while (current != null) {
                    // Fragments that are not ComponentProviders are skipped, so the search does
                    // not stop at them.
                    val component = (current as? ComponentProvider<*>)?.component
                    if (component is TransferManagerHost) {
                        found = component
                        break
                    }
                    current = current?.parentFragment
                }
                // Fall back to the activity itself, then to the fragment's host, then to its activity's component
                val host = found
                    ?: (fragment.activity as? TransferManagerHost)
                    ?: (fragment.host as? ComponentProvider<*>)?.component
                    ?: (fragment.activity as? ComponentProvider<*>)?.component
                // Throws IllegalArgumentException with this message when every lookup above came
                // back null.
                requireNotNull(host) {
                    "Some containing object (Fragment parent(s) or Activity of $fragment must implement ${TransferManagerHost::class.simpleName}"
                }
                (host as TransferManagerHost).transferManagerComponent()
            } else {
                (viewModelContext.activity as TransferManagerHost).transferManagerComponent()
            }
        }
    ) {
        override fun initialState(viewModelContext: ViewModelContext, injector: TransferManagerComponent): State {
            // Copies the three argument fields unchanged, the same mapping the internal State
            // constructor below uses.
            val args = viewModelContext.args<TransferManagerFragment.Args>()
            return State(args.event, args.ticketGroups, args.pageViewId)
        }
    }

    data class State(
        val event: Event,
        val ticketGroups: List<TicketGroup>,
        val pageViewId: String,
    ): MvRxState {
        internal constructor(
            args: TransferManagerFragment.Args,
        ) : this(args.event, args.ticketGroups, args.pageViewId)
    }

    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, Unit, TransferManagerViewModel> {
        override fun create(initialState: State): TransferManagerViewModel
    }
}
