/*
 * Hosts a multi-page ticket transfer flow in a bottom sheet, starting with a recipient page.
 * show() reuses a sheet already registered under TAG, or creates one carrying the event, ticket
 * and page-view arguments. onCreate reads those arguments only on first creation and adds the
 * first child page to the back stack. getContext wraps the context in the SDK theme, and
 * onCreateView inflates with that context, so the layout is styled by the SDK theme.
 */
package com.galrotro.android.transfers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.galrotro.android.transfers.recipient.TransferRecipientFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment
import com.galrotro.domain.common.constraint.PageViewId

internal class TransferSendFlowFragment : GalroTroBottomSheetDialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): GalroTroBottomSheetDialog {
    // back press pops the child back stack first and only closes the sheet on the first page
    return super.onCreateDialog(savedInstanceState).apply {
      onBackPressListener = {
        if (childFragmentManager.fragments.size > 1) {
          childFragmentManager.popBackStack()
          true
        } else {
          false
        }
      }
    }
  }

  /**
   * Every caller of getContext, requireContext included, gets a theme wrapper, and each call
   * builds a new wrapper.
   */
  override fun getContext(): Context? {
    return super.getContext()?.let { context ->
      ContextThemeWrapper(context, SdkTheme.requireTheme())
    }
  }

  /**
   * Cloning the inflater with the themed context makes the layout resolve SDK theme attributes
   * instead of the host's.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater
        .cloneInContext(requireContext())
        .inflate(R.layout.sg_transfer_send_flow_fragment, container, false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This is skipped on restore because the child fragment manager restores its own pages, and
    // adding again would stack a duplicate first page.
    if (savedInstanceState == null) arguments?.run {
      val eventId = getLong(ARG_EVENT_ID)
      // Ticket ids travel in the bundle as an array and come back as a set, and a missing array
      // gives an empty set.
      val ticketIds = getStringArray(ARG_TICKET_IDS)?.toSet() ?: emptySet()
      val pageViewId = getParcelable<PageViewId>(ARG_PAGE_VIEW_ID)?.value

      val initialFragment = TransferRecipientFragment.create(eventId, ticketIds, pageViewId)

      childFragmentManager
          .beginTransaction()
          .add(com.galrotro.android.ui.R.id.sg_fragment_container, initialFragment, TAG)
          .addToBackStack(TAG)
          .commit()
    }
  }

  internal companion object {

    val TAG: String = TransferSendFlowFragment::class.java.name

    private const val ARG_EVENT_ID: String = "eventId"
    private const val ARG_TICKET_IDS: String = "ticketIds"
    private const val ARG_PAGE_VIEW_ID: String = "pageViewId"

    fun show(
        fragmentManager: FragmentManager,
        eventId: Long,
        ticketIds: Set<String>,
        pageViewId: PageViewId? = null,
    ) {
      // An existing sheet found under TAG is reused, so repeated calls do not open a second one,
      // but the new arguments are not applied to it.
      val fragment = (fragmentManager.findFragmentByTag(TAG) as? TransferSendFlowFragment)
          ?: TransferSendFlowFragment().apply {
            arguments = bundleOf(
                ARG_EVENT_ID to eventId,
                ARG_TICKET_IDS to ticketIds.toTypedArray(),
                ARG_PAGE_VIEW_ID to pageViewId
            )
          }

      if (!fragment.isAdded) {
        fragment.show(fragmentManager, TAG)
      }
    }
  }
}
