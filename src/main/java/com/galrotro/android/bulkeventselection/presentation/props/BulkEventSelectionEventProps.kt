/*
 * Turns a domain bulk-listing event into display props for bulk event selection. It reduces three
 * TBD flags to a single date variant, judges resale from its seats and picks an image from the
 * secondary performer.
 */
package com.galrotro.android.bulkeventselection.presentation.props

import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.BulkListingEvent

data class BulkEventSelectionEventProps(
    val eventId: Long,
    val ticketGroupId: String,
    val title: String,
    val date: Event.DateTime,
    val eligibleForResale: Boolean,
    val imageUrl: String?,
) {
    companion object {
        /**
         * An event with no seats counts as eligible for resale, because `all` is true on an empty
         * list. The image falls back from the small official logo to the plain image, then to
         * null.
         */
        fun mapToProps(event: BulkListingEvent): BulkEventSelectionEventProps {
            return BulkEventSelectionEventProps(
                eventId = event.id,
                ticketGroupId = event.ticketGroupId,
                title = event.shortTitle,
                date = if (!event.dateTimeTbd && !event.dateTbd && !event.timeTbd) {
                    Event.DateTime.ScheduledDateTime(dateTime = event.dateTimeLocal)
                } else if (!event.dateTbd && event.timeTbd) {
                    Event.DateTime.TimeTbd(date = event.dateTimeLocal)
                } else {
                    Event.DateTime.DateTbdTimeTbd
                },
                eligibleForResale = event.seats.all { it.sellable },
                imageUrl = event.secondaryPerformer?.officialLogo?.smallImageUrl ?: event.secondaryPerformer?.image,
            )
        }
    }
}
