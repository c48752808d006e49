/*
 * Shows a searchable list of recipient suggestions for a ticket transfer, driven by an MvRx view
 * model. Each edit to the query field is posted to the view model, and each state change runs
 * invalidate, which hands the suggestions to the controller, switches between the list and the
 * empty layout, and updates the header shadow. Picking a recipient in the controller calls
 * showSummary, which hides this fragment and stacks the summary screen above it. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.galrotro.android.transfers.recipient

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galrotro.android.transfers.databinding.SgTransferRecipientFragmentBinding
import com.galrotro.android.transfers.summary.TransferSummaryFragment
import com.galrotro.android.ui.R
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.utilities.BottomSheetDialogFragmentUtils
import com.galrotro.android.ui.utilities.KeyboardUtils
import com.galrotro.android.ui.utilities.PermissionsHelper
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.lerp
import com.galrotro.android.ui.utilities.scrollToTopOnNewItems
import com.galrotro.android.ui.utilities.setElevationCompat

class TransferRecipientFragment : BaseMvRxFragment() {

    /**
     * Fragment arguments, parceled by hand in this order: event id, ticket count, each ticket id,
     * then page view id; createFromParcel must read the fields in exactly the same order.
     */
    data class Args(
        val eventId: Long,
        val ticketIds: Set<String>,
        val pageViewId: String?,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(eventId)
            parcel.writeInt(ticketIds.size)
            ticketIds.forEach(parcel::writeString)
            parcel.writeString(pageViewId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Args {
                    val eventId = parcel.readLong()
                    val size = parcel.readInt()
                    // The LinkedHashSet keeps ticket ids in the order they were written.
                    // readString can return null, so the set is built as nullable and then cast
                    // unchecked to Set<String>.
                    val ticketIds = LinkedHashSet<String?>(size)
                        .apply { repeat(size) { add(parcel.readString()) } }
                    val pageViewId = parcel.readString()

                    return Args(
                        eventId = eventId,
                        ticketIds = ticketIds as Set<String>,
                        pageViewId = pageViewId,
                    )
                }

                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * Request code sent with the contacts permission request.
         */
        const val REQUEST_READ_CONTACTS_PERMISSION = 0

        val TAG: String = TransferRecipientFragment::class.java.name

        fun create(
            eventId: Long,
            ticketIds: Set<String>,
            pageViewId: String?,
        ): TransferRecipientFragment {
            return TransferRecipientFragment().apply {
                // Stores Args under MvRx.KEY_ARG, the key MvRx reads fragment arguments from.
                arguments = bundleOf(MvRx.KEY_ARG to Args(eventId, ticketIds, pageViewId))
            }
        }
    }

    private val viewModel: TransferRecipientViewModel by fragmentViewModel()
    /**
     * The controller gets showSummary as its callback for when a recipient is chosen.
     */
    private val controller: TransferRecipientController =
        TransferRecipientController(::showSummary)

    /**
     * Lazy because requireContext needs an attached fragment. This is 4dp converted to pixels, the
     * header elevation when the list is fully scrolled.
     */
    private val endElevation by lazy { 4f.dpToPx(requireContext()) }

    private var _binding: SgTransferRecipientFragmentBinding? = null
    private val binding: SgTransferRecipientFragmentBinding
        get() = _binding!!

    /**
     * Every context this fragment hands out is wrapped in the SDK theme. onCreateView clones the
     * inflater with it so the layout inflates with that theme.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SgTransferRecipientFragmentBinding.inflate(
            inflater.cloneInContext(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.queryEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Posts the whole current text on every edit, not just the changed part.
                s?.let { viewModel.postQuery(it.toString()) }
            }
        })

        binding.queryEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Focusing the query expands the bottom sheet. Losing focus hides the keyboard.
                BottomSheetDialogFragmentUtils.setStateExpanded(this)
            } else {
                KeyboardUtils.hideKeyboard(v, false)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = controller.adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateHeaderShadow(recyclerView)
            }
        })
        binding.permissionRequestButton.setOnClickListener {
            requestContactsPermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Contacts permission is checked in invalidate, not held in state. Re-running it on resume
        // picks up a permission granted while the fragment was away.
        postInvalidate()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(view)
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views once they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val hasContactsPermission =
            PermissionsHelper.hasAllPermissions(requireContext(), Manifest.permission.READ_CONTACTS)
        // The empty layout shows only when there are no query results and no contacts permission.
        // With the permission granted, the list stays visible even with no results.
        val isEmpty = !state.suggestions.hasQueryResults && !hasContactsPermission

        controller.suggestions = state.suggestions
        binding.recyclerView.scrollToTopOnNewItems(this)
        binding.recyclerView.isVisible = !isEmpty
        binding.emptyLayout.isVisible = isEmpty

        updateHeaderShadow(binding.recyclerView)
    }

    fun showSummary(recipient: Recipient) = withState(viewModel) { state ->
        val transferSummaryFragment = TransferSummaryFragment.create(
            eventId = state.eventId,
            ticketIds = state.ticketIds,
            recipient = recipient,
            pageViewId = state.pageViewId,
        )

        parentFragmentManager.beginTransaction()
            .hide(this)
            .add(R.id.sg_fragment_container, transferSummaryFragment, TransferSummaryFragment.TAG)
            .addToBackStack(TAG)
            .commit()

        // The first selection only sets isEdit. Later selections, made after returning from the
        // summary, call onRecipientEdit.
        if (viewModel.isEdit) {
            viewModel.onRecipientEdit()
        } else {
            viewModel.isEdit = true
        }
    }

    private fun updateHeaderShadow(recyclerView: RecyclerView) {
        val headerLayout = binding.headerLayout

        // Shadow progress runs over one header height of scrolling. For example, a header 100px
        // tall scrolled 50px gives progress 0.5 and half of endElevation. Scrolling 300px clamps
        // progress to 1. A hidden list counts as offset 0, so there is no shadow.
        val scrollableDistance = headerLayout.height
        val scrollOffset = if (recyclerView.isVisible) {
            recyclerView.computeVerticalScrollOffset().toFloat()
        } else {
            0f
        }

        // Calculate header progress (from between 0 and 1)
        val progress = (scrollOffset / scrollableDistance).coerceIn(0f, 1f)
        if (progress <= 1f) {
            headerLayout.setElevationCompat(lerp(progress, 0f, endElevation))
        }
    }

    private fun requestContactsPermissions() {
        // Goes through the host activity. When the user returns, onResume re-runs invalidate and
        // the permission is checked again.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_CONTACTS),
            REQUEST_READ_CONTACTS_PERMISSION
        )
    }
}
