/*
 * Shows a bottom sheet with one transfer's event summary, the ticket's detail widgets and a cancel
 * control. The event, ticket and optional page view id go in through create, which bundles them
 * under MvRx.KEY_ARG. invalidate redraws the views from the view model's state on each call: the
 * cancel button calls cancelTransfer, and the cancelled request's progress enables the button,
 * shows the spinner, dismisses the sheet or shows an error. The Compose list only reads
 * transferDetailsProps, so invalidate refreshes it by assigning that property, not by calling
 * setContent again.
 */
package com.galrotro.android.transfers.details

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
import androidx.core.view.isVisible
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.galrotro.android.mvrx.SgMvRxBottomSheetDialogFragment
import com.galrotro.android.transfers.databinding.SgTransferDetailsFragmentBinding
import com.galrotro.android.ui.R
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps
import com.galrotro.rally.view.legacy.widgets.generic.compose.GenericWidgetsComposables
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

class TransferDetailsFragment : SgMvRxBottomSheetDialogFragment() {

    /**
     * Parcelable so the whole value can sit in the fragment's argument Bundle and come back after
     * the fragment is recreated.
     */
    @Parcelize
    data class Args(
        val event: Event,
        val ticket: Ticket,
        val pageViewId: String?,
    ) : Parcelable

    companion object {

        val TAG: String = TransferDetailsFragment::class.java.name

        /**
         * Use this rather than the constructor, so that the arguments are stored under the key
         * Mavericks reads them from.
         */
        fun create(event: Event, ticket: Ticket, pageViewId: String? = null): TransferDetailsFragment {
            return TransferDetailsFragment().apply {
                arguments = bundleOf(
                    MvRx.KEY_ARG to Args(event, ticket, pageViewId)
                )
            }
        }
    }

    private var _binding: SgTransferDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding: SgTransferDetailsFragmentBinding
        get() = _binding!!

    private val viewModel: TransferDetailsViewModel by fragmentViewModel()

    /**
     * Compose snapshot state that starts empty; the setContent lambda reads it, so each assignment
     * in invalidate recomposes the widget list.
     */
    private var transferDetailsProps: ImmutableList<GenericContentProps> by mutableStateOf(persistentListOf())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return GalroTroBottomSheetDialog(requireContext()).apply {
            // Forces the sheet fully open as soon as its behavior exists, so it does not stop at
            // the peek height.
            onBottomSheetBehaviorCreated = {
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.SgBottomSheetDialogTheme
    }

    /**
     * Every context the fragment hands out, including the one requireContext returns, is wrapped
     * in the SDK theme; a detached fragment still gets null.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate with the themed context
        _binding = SgTransferDetailsFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.transfersDetails.setContent {
            GenericWidgetsComposables.GenericWidgetListView(
                genericWidgets = transferDetailsProps,
                onClickAction = ::onTransferDetailsAction,
                onTrackClick = {},
            )
        }

        // The button's enabled state is left to invalidate, which turns it off while a cancel
        // request is loading.
        binding.cancelButton.setOnClickListener {
            viewModel.cancelTransfer()
        }

        // Runs after the listeners and content are set up, on each new view.
        viewModel.onShow()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on state changes; withState reads the current state synchronously, so
     * the views below always match one state snapshot.
     */
    override fun invalidate() = withState(viewModel) { state ->
        when (state.cancelled) {
            is Uninitialized -> {
                binding.cancelButton.isEnabled = true
                binding.cancelProgressBar.visibility = View.GONE
            }
            is Loading -> {
                binding.cancelButton.isEnabled = false
                binding.cancelProgressBar.visibility = View.VISIBLE
            }
            is Success -> {
                binding.cancelButton.isEnabled = true
                binding.cancelProgressBar.visibility = View.GONE
                // A false result keeps the sheet open with the button enabled again.
                if (state.cancelled()) {
                    dismiss()
                }
            }
            is Fail -> {
                binding.cancelButton.isEnabled = true
                binding.cancelProgressBar.visibility = View.GONE
                // The Snackbar is anchored to snackbarLayout inside the sheet, not to the
                // activity's view.
                Snackbar.make(binding.snackbarLayout, R.string.sg_error_network_issue, Snackbar.LENGTH_LONG).show()
            }
        }

        // Only a PENDING ticket can be cancelled, so the whole cancel area hides for every other
        // status.
        binding.cancelLayout.isVisible = state.ticket.status == Ticket.Status.PENDING

        binding.transferSummaryView.bind(state.event)

        // A ticket with no content or no details maps to an empty list, which clears the widgets
        // instead of leaving old ones on screen.
        val details = state.ticket.content?.details ?: emptyList()
        transferDetailsProps = GenericContentApiToPropsMapper.map(details, state.event.id.toString())
    }

}

private fun onTransferDetailsAction(action: GenericContent.Item.ItemAction.Action) {
}
