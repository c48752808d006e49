/*
 * Shows an event's transferable tickets in a bottom sheet dialog and opens a ticket's transfer
 * details when one is tapped. The arguments built by create are stored under MvRx.KEY_ARG, the key
 * MvRx reads when it sets up the fragment's view model. Each time the view model's state changes,
 * invalidate copies the event and ticket groups into Compose-observed fields, which redraws the
 * sheet content. A tapped ticket, together with the current pageViewId, is used to build a
 * TransferDetailsFragment that is added through the parent fragment manager.
 */
package com.galrotro.android.transfers.manager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galrotro.android.mvrx.SgMvRxBottomSheetDialogFragment
import com.galrotro.android.transfers.TransferableTicketViewProps
import com.galrotro.android.transfers.TransfersComposables
import com.galrotro.android.transfers.databinding.SgTransferManagerFragmentBinding
import com.galrotro.android.transfers.details.TransferDetailsFragment
import com.galrotro.android.ui.R
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize

internal class TransferManagerFragment : SgMvRxBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so its state lives as long as the fragment does.
     */
    private val viewModel : TransferManagerViewModel by fragmentViewModel()
    private var _binding: SgTransferManagerFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws a NullPointerException outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Backed by Compose state so that writes from invalidate recompose setContent. While it is
     * null, the sheet content draws nothing.
     */
    private var event: Event? by mutableStateOf(null)
    private var ticketGroups: List<TicketGroup> by mutableStateOf(emptyList())

    override fun getTheme(): Int {
        return R.style.SgBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return GalroTroBottomSheetDialog(requireContext())
    }

    /**
     * MvRx calls this on each state change. Writing to the Compose fields here is the only thing
     * that keeps the UI in step with state.
     */
    override fun invalidate() = withState(viewModel) {
        event = it.event
        ticketGroups = it.ticketGroups
    }

    /**
     * Wraps the host context in the SDK theme, making a new wrapper on every call. Returns null
     * while the fragment is detached.
     */
    override fun getContext(): Context?
        = super.getContext()
            ?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating with the themed context from getContext lets the layout resolve the SDK
        // theme's attributes rather than the host's.
        _binding = SgTransferManagerFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.composeEntrypoint.setContent {
            event?.let {
                TransfersComposables.TransferManagerBottomSheetContent(
                    props = ticketGroups
                        .flatMap { ticketGroup -> ticketGroup.tickets }
                        .map { ticket ->
                            TransferableTicketViewProps(
                                labelText = ticket.label,
                                labelValue = ticket.value,
                                recipient = ticket.user,
                                statusText = ticket.statusText,
                                ticketId = ticket.ticketNumbers,
                                status = ticket.status ?: Ticket.Status.UNAVAILABLE,
                                onClick = { onItemClick(event = it, ticket = ticket) }
                            )
                        }
                        .toImmutableList()
                )
            }
        }
    }

    override fun onDestroyView() {
        // Drops the view reference so the destroyed view hierarchy is not kept alive.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Reads pageViewId from the current view model state at the moment of the click.
     */
    internal fun onItemClick(event: Event, ticket: Ticket) = withState(viewModel) {
        TransferDetailsFragment
            .create(
                event = event,
                ticket = ticket,
                pageViewId = it.pageViewId
            )
            .let {
                val transaction = parentFragmentManager.beginTransaction()
                // No addToBackStack is called, and commit runs asynchronously.
                transaction.add(it, TransferDetailsFragment.TAG)
                transaction.commit()
            }
    }

    /**
     * Parcelable so it can be put in the fragment's arguments Bundle and restored after
     * recreation.
     */
    @Parcelize
    data class Args(
        val event: Event,
        val ticketGroups: List<TicketGroup>,
        val pageViewId: String,
    ) : Parcelable

    companion object {
        fun create(
            event: Event,
            ticketGroups: List<TicketGroup>,
            pageViewId: String,
        ) : TransferManagerFragment {
            return TransferManagerFragment().apply {
                arguments = bundleOf(
                    MvRx.KEY_ARG to Args(
                        event = event,
                        ticketGroups = ticketGroups,
                        pageViewId = pageViewId
                    )
                )
            }
        }
    }
}
