/*
 * Builds one set of sample props for the bulk event selection feature and renders the whole
 * feature with it in a preview. The top-level value previewProps is computed once, when the file's
 * top-level values are initialized. The ticket group selection previews also read it: they cast
 * its ticketGroupSelectionProps to Loaded and take the first seat set of its grouping, so changing
 * its variants or emptying its lists changes or breaks those previews too. Every callback inside
 * it does nothing, so interacting with any preview built on it changes no state.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.runtime.Composable
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionEventProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionPerformerVenueGroupingProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionPerformerVenueGroupingsProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.event.Event
import kotlinx.collections.immutable.persistentListOf
import java.util.Date


/**
 * A top-level val built with run, so the helper lambda below stays local to the block and the
 * block's last expression, the BulkEventSelectionProps, becomes the value. The seat set side holds
 * a Loaded list of two performer-venue groupings with no further pages, since continuePreviews is
 * false and onEndOfListReached does nothing. The first grouping has two Abbreviated seat sets in
 * the same section with available event counts of 7 and 1. The second has one with a count of 1.
 * The three seat sets carry distinct domainId values "1" to "3".
 */
val previewProps = run {
    // A no-op lambda of type () -> Unit, passed only as onApply; every other callback below is a
    // separate no-op lambda written inline.
    val yes = { }
    // The ticket group side is Loaded with a single Full seat set whose section, row, seats and
    // available event count of 7 match the first Abbreviated seat set above. It carries six events
    // with eventId 0 to 5 and domainId "1" to "6". Only the first has isAvailable false. Their
    // times cover three DateTime variants: four ScheduledDateTime values, one DateTbdTimeTbd and
    // one TimeTbd. The java.util.Date constructor used for them counts the year from 1900 and the
    // month from zero, so the year is written as an offset from 1900.
    BulkEventSelectionProps(
        eventSelectionProps = BulkEventSelectionSeatSetSelectionProps(
            onApply = yes,
            groupingRowsProps = BulkEventSelectionPerformerVenueGroupingsProps.Loaded(
                rows = persistentListOf(
                    BulkEventSelectionPerformerVenueGroupingProps(
                        imageUrl = "",
                        performerId = "",
                        venueId = "",
                        performer = "New York Mets",
                        venue = "Citi Field, Queens, NY",
                        selectedSeatSets = persistentListOf(
                            BulkEventSelectionSeatSetProps.Abbreviated(
                                domainId = "1",
                                sectionId = "222",
                                rowId = "27",
                                seatFrom = "1",
                                seatTo = "4",
                                availableEventCount = 7,
                            ),
                            BulkEventSelectionSeatSetProps.Abbreviated(
                                domainId = "2",
                                sectionId = "222",
                                rowId = "16",
                                seatFrom = "1",
                                seatTo = "2",
                                availableEventCount = 1,
                            ),
                        ),
                    ),
                    BulkEventSelectionPerformerVenueGroupingProps(
                        imageUrl = "",
                        performerId = "",
                        venueId = "",
                        performer = "Taylor Swift | The Eras Tour",
                        venue = "Estádio Nilton Santos, Rio de Janeiro, Brazil",
                        selectedSeatSets = persistentListOf(
                            BulkEventSelectionSeatSetProps.Abbreviated(
                                domainId = "3",
                                sectionId = "106",
                                rowId = "15",
                                seatFrom = "5",
                                seatTo = "6",
                                availableEventCount = 1,
                            ),
                        ),
                    ),
                ),
                continuePreviews = false,
                onEndOfListReached = { /* nothing to do */ },
            ),
            onGroupingClicked = { /* nothing to do */ },
        ),
        ticketGroupSelectionProps = BulkEventSelectionTicketGroupSelectionProps.Loaded(
            performerVenueProps = BulkEventSelectionPerformerVenueGroupingProps(
                imageUrl = "",
                performerId = "",
                venueId = "",
                performer = "New York Mets",
                venue = "Citi Field, Queens, NY",
                selectedSeatSets = persistentListOf(
                    BulkEventSelectionSeatSetProps.Full(
                        domainId = "1",
                        sectionId = "222",
                        rowId = "27",
                        seatFrom = "1",
                        seatTo = "4",
                        availableEventCount = 7,
                        events = persistentListOf(
                            BulkEventSelectionEventProps(
                                eventId = 0,
                                domainId = "1",
                                eventName = "Mariners at Mets",
                                eventDateTime = Event.DateTime.ScheduledDateTime(
                                    date = Date(
                                        2024 - 1900,
                                        8,
                                        1,
                                        19,
                                        30,
                                        0
                                    )
                                ),
                                isAvailable = false,
                                ticketGroupPlaceholderImageUrl = "",
                            ),
                            BulkEventSelectionEventProps(
                                eventId = 1,
                                domainId = "2",
                                eventName = "Mariners at Mets Season Grand Opening",
                                eventDateTime = Event.DateTime.ScheduledDateTime(
                                    date = Date(
                                        2024 - 1900,
                                        8,
                                        2,
                                        19,
                                        30,
                                        0
                                    )
                                ),
                                isAvailable = true,
                                ticketGroupPlaceholderImageUrl = "",
                            ),
                            BulkEventSelectionEventProps(
                                eventId = 2,
                                domainId = "3",
                                eventName = "D-backs at Mets",
                                eventDateTime = Event.DateTime.ScheduledDateTime(
                                    date = Date(
                                        2024 - 1900,
                                        8,
                                        3,
                                        19,
                                        30,
                                        0
                                    )
                                ),
                                isAvailable = true,
                                ticketGroupPlaceholderImageUrl = "",
                            ),
                            BulkEventSelectionEventProps(
                                eventId = 3,
                                domainId = "4",
                                eventName = "D-backs at Mets",
                                eventDateTime = Event.DateTime.ScheduledDateTime(
                                    date = Date(
                                        2024 - 1900,
                                        8,
                                        4,
                                        19,
                                        30,
                                        0
                                    )
                                ),
                                isAvailable = true,
                                ticketGroupPlaceholderImageUrl = "",
                            ),
                            BulkEventSelectionEventProps(
                                eventId = 4,
                                domainId = "5",
                                eventName = "D-backs at Mets",
                                eventDateTime = Event.DateTime.DateTbdTimeTbd,
                                isAvailable = true,
                                ticketGroupPlaceholderImageUrl = "",
                            ),
                            BulkEventSelectionEventProps(
                                eventId = 5,
                                domainId = "6",
                                eventName = "D-backs at Mets",
                                eventDateTime = Event.DateTime.TimeTbd(
                                    date = Date(
                                        2024 - 1900,
                                        8,
                                        6,
                                        19,
                                        30,
                                        0
                                    )
                                ),
                                isAvailable = true,
                                ticketGroupPlaceholderImageUrl = "",
                            ),
                        ),
                    ),
                ),
            ),
            eventImageUrl = "Taylor Swift | Eras Tour",
            sectionId = "222",
            rowId = "27",
            seatFrom = "1",
            seatTo = "4",
            onEventSelected = { /* nothing to do, this is a preview callback */ },
            onEventSelectedByDomainId = { domainId, eventName ->
                /* nothing to do, this is a preview callback */
            },
            onSelectionEnabledChanged = { /* nothing to do, this is a preview callback */ },
            onEventsSelected = { /* nothing to do, this is a preview callback */ },
            onSeatSetUpdated = { sectionId, rowId, seats ->
                /* nothing to do, this is a preview callback */
            },
        ),
        handler = { /* nothing to do, this is a preview callback */ },
    )
}

/**
 * Takes no parameters and passes the shared previewProps to BulkEventSelection, so it always
 * renders the same fixed Loaded sample data for both the seat set and ticket group parts.
 */
@Composable
fun PreviewBulkEventSelection() {
    // BulkEventSelection is passed to SgPreview as its trailing composable lambda and is composed
    // inside whatever SgPreview sets up around that content.
    SgPreview {
        // Reads the top-level previewProps directly instead of building props here. Any edit to
        // that value shows up both in this preview and in the ticket group selection previews
        // derived from it.
        BulkEventSelection(props = previewProps)
    }
}
