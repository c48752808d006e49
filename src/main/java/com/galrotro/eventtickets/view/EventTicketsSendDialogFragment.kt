/*
 * Shows a bottom sheet that offers two ways to pass on a ticket group: creating a party for the
 * event, or the legacy transfer screen. show() builds or reuses the fragment under TAG and puts
 * the group, the tickets and the page view id in its arguments, which the lazy properties read
 * back later. Dependencies are injected in onAttach, before onCreate sends the modal-show and
 * parties-entrypoint events through a tracker tagged with the page view id. Each option tracks its
 * click, navigates and dismisses, and onDismiss then sends the modal-dismiss event.
 */
package com.galrotro.eventtickets.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.tracker.PageName
import com.galrotro.android.tracker.withPageIdentifiers
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment
import com.galrotro.android.ui.utilities.ComponentProviderUtils.componentOrThrow
import com.galrotro.android.utilities.requireParcelable
import com.galrotro.android.utilities.requireParcelableArrayList
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.PartiesCreationNavDestination
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.compose.EventTicketsSendComposables
import com.galrotro.eventtickets.view.databinding.SgInteropEventTicketsSendDialogBinding
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesCreationEntrypointUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmPartiesPartiesCreationEntrypointShow
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.java.tracker.TsmUserTicketsSendModalDismiss
import com.galrotro.java.tracker.TsmUserTicketsSendModalShow
import com.galrotro.parties.presentation.EventTicketToTicketIds
import javax.inject.Inject

/**
 * The arguments must hold a non-empty ticket list, because the show and dismiss events read the
 * first ticket's id and first() throws on an empty list.
 */
class EventTicketsSendDialogFragment : GalroTroBottomSheetDialogFragment() {

    /**
     * Read on first access from the arguments set in show(), so it must not be touched before
     * those arguments exist.
     */
    val ticketGroup: EventTicketGroup by lazy {
        requireArguments().requireParcelable(ARG_TICKET_GROUP)
    }

    val tickets: List<EventTicket> by lazy {
        requireArguments().requireParcelableArrayList(ARG_TICKETS)
    }

    private val pageViewId: PageViewId by lazy {
        requireArguments().requireParcelable<PageViewId>(ARG_PAGE_VIEW_ID)
    }

    /**
     * Set in onAttach; because it is lateinit, any use before attach throws.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var legacyNavigator: DayOfEventNavigator

    @Inject
    lateinit var analytics: ActionTracker

    /**
     * Lazy so that it is built only after injection has set analytics; every event from this sheet
     * carries the page view id and the EVENT_TICKETS page name.
     */
    val pageViewActionTracker by lazy {
        analytics.withPageIdentifiers(
            pageViewId.value,
            PageName.EVENT_TICKETS
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills the @Inject fields here, before onCreate first reaches analytics through
        // pageViewActionTracker.
        componentOrThrow<Injector>().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null or non-numeric event id is sent as -1: for example, "4521" becomes 4521, but
        // "abc" becomes -1.
        pageViewActionTracker.track(
            TsmUserTicketsSendModalShow(
                ticketGroup.eventId?.toLongOrNull() ?: -1,
                ticketGroup.id,
                tickets.first().id,
                INVITE_GUESTS_TRANSFER_TICKETS_VERSION_NUM
            )
        )

        // Uses the group's own ticket list rather than the tickets argument; the display text
        // becomes an empty string when the fragment has no context.
        pageViewActionTracker.track(TsmPartiesPartiesCreationEntrypointShow(
            ticketGroup.eventId?.toLongOrNull() ?: -1,
            ticketGroup.tickets.EventTicketToTicketIds(),
            context?.getString(R.string.sg_parties_invite_guests).orEmpty(),
            TsmEnumPartiesPartiesCreationEntrypointUiOrigin.SEND_TICKETS
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        val binding = SgInteropEventTicketsSendDialogBinding.inflate(inflater, container, false)

        // The composable sheet is hosted in the inflated container, and both callbacks track a
        // click with their blurb text before navigating.
        binding.sendDialogContainer.setContent {
            // onClickTransfer hands the group, the tickets and the page view id to the legacy
            // transfer screen without any check, and both callbacks end in dismiss().
            EventTicketsSendComposables.EventTicketsSendBottomSheet(
                onClickParties = {
                    this@EventTicketsSendDialogFragment.pageViewActionTracker.track(
                        TsmUserTicketsActionClick(
                            TsmEnumUserTicketsActionActivityType.INVITE,
                            TsmEnumUserTicketsActionItemType.CONTAINER
                        ).withDisplayValue(context?.getString(R.string.sg_parties_blurb))
                    )
                    val eventId = ticketGroup.eventId?.toLongOrNull()
                    if (eventId != null) {
                        // Reached only when the event id parses as a Long, since parties creation
                        // needs a numeric id; the sheet is dismissed either way.
                        navigator.navigate(
                            PartiesCreationNavDestination(
                                args = PartiesCreationNavDestination.Args(
                                    eventId = eventId,
                                )
                            )
                        )
                    }
                    dismiss()
                },
                onClickTransfer = {
                    this@EventTicketsSendDialogFragment.pageViewActionTracker.track(
                        TsmUserTicketsActionClick(
                            TsmEnumUserTicketsActionActivityType.TRANSFER,
                            TsmEnumUserTicketsActionItemType.CONTAINER
                        ).withDisplayValue(context?.getString(R.string.sg_transfer_blurb))
                    )
                    legacyNavigator.navigate(
                        DayOfEventScreen.Transfer(
                            ticketGroup,
                            tickets,
                            pageViewId,
                            null
                        )
                    )
                    dismiss()
                })
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // dismiss() from either callback also ends here, so a chosen option is followed by a
        // dismiss event; the same -1 fallback and first-ticket rule as in onCreate apply.
        pageViewActionTracker.track(
            TsmUserTicketsSendModalDismiss(
                ticketGroup.eventId?.toLongOrNull() ?: -1,
                ticketGroup.id,
                tickets.first().id,
                INVITE_GUESTS_TRANSFER_TICKETS_VERSION_NUM,
            )
        )
    }

    interface Injector {
        fun inject(view: EventTicketsSendDialogFragment)
    }

    companion object {
        /**
         * Serves both to find a sheet that is already registered and as the tag the sheet is shown
         * under, so repeated calls find the same instance.
         */
        val TAG: String = EventTicketsSendDialogFragment::class.java.simpleName

        private const val ARG_TICKETS = "tickets"
        private const val ARG_TICKET_GROUP = "ticketGroup"
        private const val ARG_PAGE_VIEW_ID = "pageViewId"
        private const val INVITE_GUESTS_TRANSFER_TICKETS_VERSION_NUM = 1L

        fun show(
            fragmentManager: FragmentManager,
            ticketGroup: EventTicketGroup,
            tickets: List<EventTicket>,
            pageViewId: PageViewId,
        ) {
            // A sheet already registered under TAG is reused, and the new ticket group, tickets
            // and page view id are then ignored.
            val existing =
                fragmentManager.findFragmentByTag(TAG) as? EventTicketsSendDialogFragment

            val fragment = existing ?: EventTicketsSendDialogFragment().apply {
                arguments = bundleOf(
                    ARG_TICKET_GROUP to ticketGroup,
                    ARG_TICKETS to ArrayList(tickets),
                    ARG_PAGE_VIEW_ID to pageViewId,
                )
            }

            // Keeps a reused instance that is still added from being shown a second time.
            if (!fragment.isAdded) {
                fragment.show(fragmentManager, TAG)
            }
        }
    }
}
