/*
 * Creates wrappers that host EventTicketsFragment through SgFragmentWrapper, each factory filling
 * the argument bundle with a different set of keys. The "event_id" and "tfc" keys match the ones
 * the transfer-for-credit sheet reads.
 */
package com.galrotro.eventtickets.view.legacy

import androidx.core.os.bundleOf
import com.galrotro.android.ui.fragments.SgFragmentWrapper
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.eventtickets.view.EventTicketsFragment

class EventTicketsWrapperFragment : SgFragmentWrapper<EventTicketsFragment>(EventTicketsFragment::class) {

    companion object {
        /**
         * Optional values left null are still put into the bundle as null entries under their
         * keys.
         */
        fun newInstance(
            eventId: String,
            transferForCreditFlag: String? = null,
            focusedWidgetId: String? = null,
            route: DayOfEventRoute? = null
        ): EventTicketsWrapperFragment {
            return EventTicketsWrapperFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    "event_id" to eventId,
                    "tfc" to transferForCreditFlag,
                    "focused_widget_id" to focusedWidgetId,
                    "day_of_event_route" to route
                )
            }
        }

        /**
         * This form stores no "tfc", "focused_widget_id" or "day_of_event_route" entries.
         */
        fun newInstance(data: MyTicketsEventTicketPointerData): EventTicketsWrapperFragment {
            return EventTicketsWrapperFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    "event_id" to data.eventId,
                    "event_ticket_pointer_data" to data
                )
            }
        }

        // arguments consist of a single key/value pair
        fun newInstance(key: String, value: String): EventTicketsWrapperFragment {
            // No "event_id" entry exists unless the caller passes that exact key.
            return EventTicketsWrapperFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    key to value
                )
            }
        }

    }
}
