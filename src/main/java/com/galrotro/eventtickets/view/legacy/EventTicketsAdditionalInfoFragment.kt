/*
 * Shows a ticket group's extra notes in a dialog. newInstance packs the note items and tracking
 * identifiers into the fragment arguments, and onStart reads them back. Each time the dialog
 * starts, onStart logs a notes-shown analytics event. It then builds a spacer plus one generic
 * content model off the main thread and hands them to the inherited epoxy controller on the main
 * thread. Taps on the content go to the inherited items listener with an AdditionalInfo context.
 */
package com.galrotro.eventtickets.view.legacy

import androidx.core.os.bundleOf
import com.galrotro.android.dayofevent.generic.content.view.GenericContentViewModel_
import com.galrotro.android.dayofevent.orderstatus.BaseOrderStatusDetailsDialogFragment
import com.galrotro.android.tracker.PageName
import com.galrotro.android.tracker.withPageIdentifiers
import com.galrotro.android.ui.recyclerview.epoxy.SpaceEpoxyModel_
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.utilities.requireParcelable
import com.galrotro.android.utilities.requireString
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.java.tracker.TsmUserTicketsTicketGroupNotesShow
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EventTicketsAdditionalInfoFragment : BaseOrderStatusDetailsDialogFragment() {

    /**
     * These lazy properties read the arguments on first use in onStart, not at construction, so a
     * missing argument fails there.
     */
    private val ticketGroupDisplayType by lazy { requireArguments().requireString(EXTRA_TICKET_GROUP_DISPLAY_TYPE) }
    private val pageViewId by lazy { requireArguments().requireParcelable<PageViewId>(PAGE_VIEW_ID) }
    /**
     * getSerializable returns null when the key is absent, and casting null to the non-null
     * PageName throws.
     */
    private val pageName by lazy { requireArguments().getSerializable(PAGE_NAME) as PageName }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so a dialog that is stopped and started again logs the event
        // again. An eventId that is not numeric is sent as null through toLongOrNull.
        analytics
            .withPageIdentifiers(pageName = pageName, pageViewId = pageViewId.value)
            .track(
                TsmUserTicketsTicketGroupNotesShow
                    .nullableCreator(eventId.toLongOrNull(), ticketGroupId)
                    .withTicketType(ticketGroupDisplayType)
            )

        // fromCallable waits until subscription to read the arguments, so that read and the
        // mapping run on the computation scheduler. autoDispose ends the subscription at the
        // lifecycle event that matches onStart, so no models are set after the fragment stops.
        Observable
            .fromCallable { detailItems }
            .map { details ->
                if (details.isEmpty()) {
                    // An empty list is only logged. Both models are still built, so the dialog
                    // shows the spacer and content with no items.
                    logger.w(TAG, "No notes to show for eventId=$eventId, ticketGroupId=$ticketGroupId")
                }
                // The model ids are fixed strings, so when the list is rebuilt on a later start,
                // epoxy sees the same two items again rather than new ones.
                listOf(
                    SpaceEpoxyModel_()
                        .height(16.dpToPx(requireContext()))
                        .id("additional_notes_space"),

                    GenericContentViewModel_()
                        .id("additional_info")
                        .props(GenericContentApiToPropsMapper.map(data = details, eventId = eventId))
                        .listener { props -> itemsListener.onClick(contentContext = GenericContentContext.AdditionalInfo(), action = props) },
                )
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(epoxyController::setModels)
    }

    /**
     * This getter reads the arguments again on each access. Null arguments or a missing key give
     * an empty list, not an exception.
     */
    private val detailItems: List<GenericContent.Item>
        get() {
            @Suppress("DEPRECATION")
            return when (val extra = arguments?.getParcelableArrayList<GenericContent.Item>(EXTRA_DETAIL_ITEMS)) {
                null -> emptyList()
                else -> extra
            }
        }

    companion object {
        private const val TAG = "EventTicketsAdditionalInfoFragment"
        private const val EXTRA_DETAIL_ITEMS = "EXTRA_DETAIL_ITEMS"
        private const val EXTRA_TICKET_GROUP_DISPLAY_TYPE = "EXTRA_TICKET_GROUP_DISPLAY_TYPE"
        private const val PAGE_NAME = "PAGE_NAME"
        private const val PAGE_VIEW_ID = "PAGE_VIEW_ID"

        fun newInstance(
            eventId: String?,
            items: List<GenericContent.Item>,
            ticketGroupId: String?,
            ticketGroupDisplayMode: EventTicketGroup.DisplayMode,
            pageViewId: PageViewId,
            pageName: PageName,
        ): EventTicketsAdditionalInfoFragment {
            val fragment = EventTicketsAdditionalInfoFragment()
            // with(fragment) resolves applyArguments on the new instance, and that call's result
            // becomes the fragment's arguments. The event and ticket group ids travel through it.
            fragment.arguments = with(fragment) {
                bundleOf(
                    EXTRA_DETAIL_ITEMS to items,
                    EXTRA_TICKET_GROUP_DISPLAY_TYPE to ticketGroupDisplayMode.serializedName,
                    PAGE_VIEW_ID to pageViewId,
                    PAGE_NAME to pageName,
                ).applyArguments(
                    eventId,
                    ticketGroupId,
                    null,
                    null,
                )
            }
            return fragment
        }
    }
}
