/*
 * Shows a bottom sheet that offers to transfer an event's tickets for credit and records show,
 * accept and dismiss prompt analytics for it. The companion show method reuses the instance
 * registered under its tag or builds one with the event id and the bucket name as arguments, which
 * are read lazily later. Dependencies are injected in onCreate, the dialog opens expanded, and the
 * Compose content hands its accept and decline taps back to the fragment. Accepting tracks, calls
 * the listener and dismisses; declining or cancelling tracks a dismissal and dismisses.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment
import com.galrotro.android.utilities.Bundles
import com.galrotro.domain.view.extensions.observeShownEventsForAnalytics
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.compose.TransferForCreditComposables
import com.galrotro.eventtickets.view.compose.TransferForCreditProps
import com.galrotro.eventtickets.view.databinding.FragmentTransferForCreditBinding
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserPromptPromptType
import com.galrotro.java.tracker.TsmEnumUserPromptUiOrigin
import com.galrotro.java.tracker.TsmUserPromptAccept
import com.galrotro.java.tracker.TsmUserPromptDismiss
import com.galrotro.java.tracker.TsmUserPromptShow
import javax.inject.Inject

class EventTicketsTransferForCreditFragment : GalroTroBottomSheetDialogFragment() {

    companion object {

        /**
         * Callback for the accept path; it has no decline counterpart, so callers hear only about
         * accepted offers.
         */
        interface Listener {
            fun onClickSend()
        }

        private const val TAG = "EventTicketsTransferForCreditFragment"

        /**
         * transferForCreditFlag must be the exact name of a TransferForCreditBucket constant,
         * because it is later read back through valueOf.
         */
        fun show(
            supportFragmentManager: FragmentManager,
            eventId: String,
            transferForCreditFlag: String,
            listener: Listener,
        ) {
            // The safe cast means a fragment of another type under the same tag is ignored and a
            // fresh instance is built instead.
            val fragment = supportFragmentManager.findFragmentByTag(TAG) as? EventTicketsTransferForCreditFragment
                ?: EventTicketsTransferForCreditFragment().also {
                    it.arguments = bundleOf(
                        "event_id" to eventId,
                        "tfc" to transferForCreditFlag,
                    )
                }

            // The listener is a plain field, not an argument, so it is not restored after the
            // fragment is recreated and stays null until show is called again; it is set even on
            // an instance that is already showing.
            fragment.listener = listener

            // An instance that is already showing is left alone.
            if (fragment.isAdded) return

            fragment.show(supportFragmentManager, TAG)
        }
    }

    var listener: Listener? = null

    @Inject
    lateinit var analytics: ActionTracker

    interface Injector {
        fun inject(fragment: EventTicketsTransferForCreditFragment)
    }

    /**
     * Lazy, so the lookup happens on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val eventId: String by lazy { Bundles.requireString(requireArguments(), "event_id") }
    /**
     * valueOf throws IllegalArgumentException on first access if the stored name does not match a
     * constant.
     */
    private val transferForCreditFlag: EventTicketsFragment.TransferForCreditBucket by lazy { EventTicketsFragment.TransferForCreditBucket.valueOf(Bundles.requireString(requireArguments(), "tfc")) }

    override fun onAttach(context: Context) {
        // Registered before super.onAttach; onShown uses analytics, which is only injected later
        // in onCreate.
        observeShownEventsForAnalytics {
            onShown()
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit analytics field; any track call made before this point throws
        // UninitializedPropertyAccessException.
        requireContext().getViewComponent<Injector>().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): GalroTroBottomSheetDialog {
        return GalroTroBottomSheetDialog(requireContext()).also {
            // The hook runs once the dialog has built its BottomSheetBehavior, so the state can be
            // set there.
            it.onBottomSheetBehaviorCreated = { behavior ->
                // open the sheet fully expanded
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * The binding root is returned as a FrameLayout, so the layout's root view must be one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        val binding = FragmentTransferForCreditBinding.inflate(inflater, container, false)

        // The bucket decides what the sheet shows; the two lambdas are the only way the Compose
        // content reports taps back here.
        binding.composeEntrypoint.setContent {
            TransferForCreditComposables.TransferForCreditBottomSheetContent(
                props = TransferForCreditProps(
                    transferForCreditBucket = transferForCreditFlag,
                    onOfferAccept = {
                        onOfferAccept()
                    },
                    onOfferDecline = {
                        onOfferDecline()
                    },
                ),
            )
        }

        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or outside tap is tracked exactly like tapping the decline button.
        onOfferDecline()
    }

    private fun onOfferDecline() {
        analytics.track(
            TsmUserPromptDismiss(TsmEnumUserPromptPromptType.PROMOTION)
                .withEventId(eventId)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS)
                .withDisplayValue(context?.getString(R.string.no_thanks)),
        )

        dismiss()
    }

    private fun onShown() {
        analytics.track(
            TsmUserPromptShow(TsmEnumUserPromptPromptType.PROMOTION)
                .withEventId(eventId)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS),
        )
    }

    private fun onOfferAccept() {
        analytics.track(
            TsmUserPromptAccept(TsmEnumUserPromptPromptType.PROMOTION)
                .withEventId(eventId)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS)
                .withDisplayValue(context?.getString(R.string.send_tickets_now)),
        )

        // With no listener, such as after recreation, accepting still tracks and dismisses but
        // nothing is sent.
        listener?.onClickSend()
        dismiss()
    }
}
