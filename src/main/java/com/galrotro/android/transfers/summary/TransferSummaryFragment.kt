/*
 * Shows the summary step of a ticket transfer and drives it from an MvRx view model. User actions
 * on the recipient, quantity spinner, send and retry buttons go to the view model. invalidate then
 * redraws from its state, switching between the loading, success and failure groups. The spinner's
 * options come from each Summary state, and updateQuantity passes the spinner's current choice
 * back to the view model. The binding exists only between onCreateView and onDestroyView, and
 * every view is inflated with the SDK theme.
 */
package com.galrotro.android.transfers.summary

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galrotro.android.transfers.R
import com.galrotro.android.transfers.TransferSendFlowFragment
import com.galrotro.android.transfers.api.model.TransfersEventSummaryResponse
import com.galrotro.android.transfers.databinding.SgTransferSummaryFragmentBinding
import com.galrotro.android.transfers.recipient.Recipient
import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State.Failure
import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State.Loading
import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State.Sent
import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State.Summary
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.adapter.SimpleSpinnerAdapter
import com.galrotro.android.ui.utilities.KeyboardUtils
import com.squareup.phrase.Phrase
import kotlinx.parcelize.Parcelize

internal class TransferSummaryFragment : BaseMvRxFragment() {

    /**
     * create stores these arguments under MvRx.KEY_ARG, the key fragmentViewModel reads them from
     * when it builds the view model's initial state.
     */
    @Parcelize
    data class Args(
        val eventId: Long,
        val ticketIds: Set<String>,
        val recipient: Recipient,
        val pageViewId: String?,
    ) : Parcelable

    companion object {

        val TAG = TransferSummaryFragment::class.java.name

        fun create(
            eventId: Long,
            ticketIds: Set<String>,
            recipient: Recipient,
            pageViewId: String?,
        ): TransferSummaryFragment {
            return TransferSummaryFragment().apply {
                arguments = bundleOf(MvRx.KEY_ARG to Args(eventId, ticketIds, recipient, pageViewId))
            }
        }
    }

    private val viewModel: TransferSummaryViewModel by fragmentViewModel()

    private var _binding: SgTransferSummaryFragmentBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Starts with no options; invalidate fills it from each Summary state, so the spinner is empty
     * until the first summary arrives.
     */
    private val quantityAdapter = quantitySpinnerAdapter(quantityOptions = emptyList())

    /**
     * Each call wraps the host context in a new ContextThemeWrapper with the SDK theme, and
     * returns null while the fragment is detached.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater into the themed context makes the inflated views take the SDK theme
        // rather than the host activity's theme.
        _binding = SgTransferSummaryFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    @Suppress("DuplicatedCode")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The edit start is reported before the back stack is popped, so the view model records it
        // while this screen is still showing.
        binding.recipientTextView.setOnClickListener {
            viewModel.onRecipientEditStart()
            goBack()
        }

        binding.quantitySpinner.adapter = quantityAdapter
        binding.quantitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Android calls onItemSelected once when the adapter is first attached, with no user
            // action; this flag skips that first call when it shows the first option, which the
            // view model already holds, so only other selections reach the view model.
            private var isLoaded: Boolean = false

            // With no selection, updateQuantity sees INVALID_POSITION and resets the view model's
            // quantity.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                updateQuantity()
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For example, a first call at position 0 is skipped, but a first call at position
                // 2 is still reported, since it differs from the first option.
                if (isLoaded || position != 0) {
                    updateQuantity()
                }

                isLoaded = true
            }
        }
        // Only ACTION_UP counts as starting a quantity edit, so a single tap reports it once and
        // not once per motion event.
        binding.quantitySpinner.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                viewModel.onQuantityEditStart()
            }

            // Don't consume event to allow normal spinner click handling
            false
        }

        binding.sendButton.setOnClickListener {
            viewModel.onSend()
        }

        binding.retryButton.setOnClickListener {
            viewModel.fetchSummary()
        }

        viewModel.onShow()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(view)
    }

    @Suppress("DuplicatedCode")
    override fun invalidate() = withState(viewModel) { state ->
        when (state) {
            is Loading -> {
                binding.loadingGroup.visibility = View.VISIBLE
                binding.successGroup.visibility = View.GONE
                binding.failureGroup.visibility = View.GONE
            }
            is Summary -> {
                // A hidden success group means this is the first Summary since loading or failure.
                // It reports the spinner's selection, which is read before the options below are
                // set.
                if (binding.successGroup.visibility != View.VISIBLE) {
                    updateQuantity()
                }

                binding.loadingGroup.visibility = View.GONE
                binding.successGroup.visibility = View.VISIBLE
                binding.failureGroup.visibility = View.GONE

                val quantityOptions = state.quantityOptions
                // This is the number of options, not a chosen ticket count. Three options enable
                // the spinner and pick the plural for 3; one option disables it.
                val quantity = quantityOptions.size

                binding.transferSummaryView.bind(state.event)
                binding.recipientTextView.text = recipientText(state.recipient)
                quantityAdapter.setData(quantityOptions)
                binding.quantitySpinner.isEnabled = quantity > 1
                binding.sendButton.text = resources.getQuantityString(R.plurals.sg_send_tickets, quantity)
            }
            is Sent -> {
                // Outside the send-flow bottom sheet this does nothing, and the current views stay
                // as they are.
                dismissIfBottomSheet()
            }
            is Failure -> {
                binding.loadingGroup.visibility = View.GONE
                binding.successGroup.visibility = View.GONE
                binding.failureGroup.visibility = View.VISIBLE

                // An errorRes of 0 means no string resource, so the server message is shown
                // instead.
                binding.errorTitleTextView.text = if (state.errorRes != 0) getString(state.errorRes) else state.message

                // For this error the retry button closes the flow instead of fetching again. The
                // new listener replaces the one from onViewCreated and stays until the view is
                // recreated.
                if (state.errorRes == com.galrotro.android.dayofevent.ui.R.string.sg_error_no_more_tickets) {
                    binding.retryButton.setOnClickListener {
                        dismissIfBottomSheet()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared first so later invalidate calls are not run against the destroyed
        // views.
        _binding = null
        viewModel.refreshTransfers()
        super.onDestroyView()
    }

    /**
     * Dismisses only when the parent is a TransferSendFlowFragment; any other parent, or none, is
     * ignored.
     */
    private fun dismissIfBottomSheet() {
        (parentFragment as? TransferSendFlowFragment)?.dismiss()
    }

    private fun recipientText(recipient: Recipient): String {
        return when (recipient) {
            Recipient.None -> ""
            is Recipient.Email -> recipient.address
            is Recipient.Phone -> recipient.number
            is Recipient.User -> recipient.user.fullName ?: "@" + recipient.user.username
            is Recipient.Local.Email -> recipient.name
            is Recipient.Local.Phone -> recipient.name
        }
    }

    @Suppress("DuplicatedCode")
    private fun quantitySpinnerAdapter(
        quantityOptions: List<TransfersEventSummaryResponse.QuantityOption>,
    ): SimpleSpinnerAdapter<TransfersEventSummaryResponse.QuantityOption> {
        // The same formatter is given to both builder slots. It throws if an option's quantity is
        // null, and it picks the plural template from that quantity before filling in the number.
        val makeText = { quantityOption: TransfersEventSummaryResponse.QuantityOption ->
            val quantity = quantityOption.quantity!!
            Phrase
                .from(resources.getQuantityString(R.plurals.sg_ticket_quantity_template, quantity))
                .put("quantity", quantity)
                .format()
                .toString()
        }

        return SimpleSpinnerAdapter.Builder(makeText, makeText)
            .setData(quantityOptions)
            .setTypeface(com.galrotro.android.design.legacy.typography.R.attr.sgTypefaceText2TitleGrey)
            .setNormalPaddingLeft(0)
            .build()
    }

    private fun goBack() {
        parentFragmentManager.popBackStack()
    }

    private fun updateQuantity() {
        // INVALID_POSITION appears when the adapter is empty or nothing is selected. Any other
        // index is assumed to be within the adapter's current data, so getItem is not null.
        val selectedIndex = binding.quantitySpinner.selectedItemPosition
        if (selectedIndex == AdapterView.INVALID_POSITION) {
            viewModel.onQuantityOptionReset()
        } else {
            val data = quantityAdapter.getItem(selectedIndex)
            viewModel.onQuantityOptionChanged(data!!)
        }
    }
}
