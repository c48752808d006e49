/*
 * Shows the tickets of one event for transfer, using a MvRx view model and an Epoxy controller.
 * create puts the event id into the arguments, the view model produces state, and invalidate
 * switches among the loading, success and failure groups while handing loaded state to the
 * controller. The controller gets showTransfer and showDetails as callbacks; both report the
 * ticket to the view model and then open the send flow or a details dialog on the parent fragment
 * manager. From onCreate to onDestroy the fragment listens to the parent back stack and refetches
 * transfers whenever it is on top again.
 */
package com.galrotro.android.transfers.initiation

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galrotro.android.transfers.TransferSendFlowFragment
import com.galrotro.android.transfers.databinding.SgTransferInitiationFragmentBinding
import com.galrotro.android.transfers.details.TransferDetailsFragment
import com.galrotro.android.transfers.initiation.TransferInitiationViewModel.State
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket

class TransferInitiationFragment :
    BaseMvRxFragment(),
    FragmentManager.OnBackStackChangedListener {

    /**
     * Only eventId is written, as a long, and createFromParcel reads it back in the same order, so
     * any new field must be added to both methods together.
     */
    data class Args(
        val eventId: Long,
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeLong(eventId)
        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args = Args(parcel.readLong())
            override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
        }
    }

    companion object {
        val TAG: String = TransferInitiationFragment::class.java.name

        /**
         * "mvrx:arg" is the arguments key MvRx reads to give Args to the fragment's view model.
         */
        fun create(eventId: Long): TransferInitiationFragment {
            return TransferInitiationFragment().also {
                it.setArguments(
                    bundleOf(
                        "mvrx:arg" to Args(eventId = eventId),
                    ),
                )
            }
        }
    }

    private var _binding: SgTransferInitiationFragmentBinding? = null

    /**
     * Reading this outside the span from onCreateView to onDestroyView throws, because _binding is
     * null there.
     */
    private val binding: SgTransferInitiationFragmentBinding
        get() = _binding!!

    private val viewModel: TransferInitiationViewModel by fragmentViewModel()
    private val controller = TransferInitiationController(
        showTransfer = ::showTransfer,
        showDetails = ::showDetails,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.addOnBackStackChangedListener(this)
    }

    /**
     * Every use of getContext, including requireContext, gets a context wrapped in the SDK theme.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater with the themed context makes the layout inflate under the SDK
        // theme instead of the host's.
        _binding = SgTransferInitiationFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = controller.adapter

        // While the list can still scroll down, the button bar gets elevation instead of the divider.
        fun updateButtonLayout() {
            // A direction of 1 asks whether more content lies below the visible part.
            val canScroll = recyclerView.canScrollVertically(1)
            binding.buttonLayoutDivider.visibility = if (canScroll) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.buttonLayout.elevation = if (canScroll) 8f.dpToPx(requireContext()) else 0f
        }

        // If the list is already laid out, the state is checked now; otherwise the listener waits
        // for the first layout and removes itself, so the check runs once and is not repeated when
        // content changes later.
        if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
            updateButtonLayout()
        } else {
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    recyclerView.removeOnLayoutChangeListener(this)
                    updateButtonLayout()
                }
            })
        }

        // The attached tracker delivers visibility callbacks to the Epoxy models as items scroll.
        EpoxyVisibilityTracker().attach(recyclerView)

        binding.skipButton.setOnClickListener { viewModel.onSkip(requireContext()) }
        binding.doneButton.setOnClickListener { viewModel.onDone(requireContext()) }
        binding.retryButton.setOnClickListener { viewModel.fetchTransfers() }
        // This runs each time the view is created, not only the first time.
        viewModel.onShow()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view it holds.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        parentFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    // Refresh when this fragment is back on top of the stack.
    override fun onBackStackChanged() {
        // This compares against the last fragment in the parent manager's list. When the details
        // dialog is popped, this fragment is last again and the transfers are refetched; pushing
        // another fragment does not trigger a fetch.
        if (parentFragmentManager.fragments.last() == this) {
            viewModel.fetchTransfers()
        }
    }

    /**
     * Loading and Refreshing look the same, so a refresh hides the current list behind the loading
     * group.
     */
    override fun invalidate() = withState(viewModel) { state ->
        when (state) {
            is State.Loading,
            is State.Refreshing,
            -> {
                binding.loadingGroup.visibility = View.VISIBLE
                binding.successGroup.visibility = View.GONE
                binding.failureGroup.visibility = View.GONE
            }
            is State.Loaded -> {
                binding.loadingGroup.visibility = View.GONE
                binding.successGroup.visibility = View.VISIBLE
                binding.failureGroup.visibility = View.GONE
                controller.state = state

                // True when any ticket in any group is PENDING. For example, two groups with one
                // pending ticket between them show Done and hide Skip; with no pending tickets
                // Skip shows instead.
                val hasTickets = state.ticketGroups.flatMap { it.tickets }.any { it.status == Ticket.Status.PENDING }
                binding.skipButton.visibility = if (hasTickets) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.doneButton.visibility = if (hasTickets) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            is State.Failure -> {
                binding.loadingGroup.visibility = View.GONE
                binding.successGroup.visibility = View.GONE
                binding.failureGroup.visibility = View.VISIBLE
            }
        }
    }

    private fun showTransfer(event: Event, ticket: Ticket) {
        viewModel.onItemClick(ticket)
        TransferSendFlowFragment.show(
            fragmentManager = parentFragmentManager,
            eventId = event.id,
            ticketIds = ticket.ticketIds?.toSet() ?: setOf(),
        )
    }

    private fun showDetails(event: Event, ticket: Ticket) {
        viewModel.onItemClick(ticket)
        // Putting the dialog on the back stack means dismissing it changes the stack, which makes
        // onBackStackChanged refetch.
        val transaction = parentFragmentManager.beginTransaction()
            .addToBackStack(TransferDetailsFragment.TAG)
        TransferDetailsFragment.create(event, ticket).show(transaction, TransferDetailsFragment.TAG)
    }
}
