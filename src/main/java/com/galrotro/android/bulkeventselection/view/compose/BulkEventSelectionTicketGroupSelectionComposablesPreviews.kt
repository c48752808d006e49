/*
 * Renders the ticket group selection screen in six previews, covering event images, long venue
 * text, an empty seat set list and the Error variant. Each starts from the shared previewProps: it
 * casts the ticketGroupSelectionProps to Loaded and takes the performer-venue grouping. It then
 * copies that grouping with changed events or fields and builds fresh Loaded or Error props around
 * it, with fixed counts and no-op callbacks. Because of those casts and first(), previewProps must
 * keep a Loaded ticket group side whose first seat set is Full; otherwise these previews throw
 * when composed.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionEventProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps.Failure
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps.Initialized
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps.Loaded
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps.Loading
import com.galrotro.android.bulkeventselection.view.R
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleErrorComposables
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.image.compose.SgImage
import com.galrotro.formatting.date.compose.formattedEventDateTime
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Every event of the first seat set gets imageUrl "placeholder", so each row renders with an image
 * url set.
 */
@Preview
@Composable
internal fun PreviewTicketGroupSelectionWithImages() {
    // The as casts to Loaded and then to Full throw ClassCastException on any other variant, and
    // first() throws NoSuchElementException if seatSetGroupings is empty. map returns a plain
    // List, so toImmutableList converts it back to the immutable list type used for events. The
    // last step wraps the edited seat set in a new single-element list, which drops any later seat
    // sets of the grouping. With the current previewProps, that grouping has one Full seat set of
    // six events, and all six now point at the placeholder.
    val updatedPerformerVenueGroupingProps = previewProps.ticketGroupSelectionProps
        .let { it as BulkEventSelectionTicketGroupSelectionProps.Loaded }
        .let {
            // Point every event of the first seat set at a placeholder image.
            it.performerVenueGroupingProps.seatSetGroupings
                .first()
                .let { it as BulkEventSelectionSeatSetProps.Full }
                .let { seatSet ->
                    seatSet.copy(
                        events = seatSet.events.map { event ->
                            event.copy(
                                imageUrl = "placeholder",
                            )
                        }.toImmutableList(),
                    )
                }
                .let { seatSet ->
                    it.performerVenueGroupingProps
                        .copy(seatSetGroupings = persistentListOf(seatSet))
                }
        }

    SgPreview {
        // The Box paints DesignSystemTheme.colors.backgroundPrimary behind the screen. The three
        // image previews use it, and the three previews after them do not.
        Box(modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary)) {
            // Fresh Loaded props in which only performerVenueGroupingProps comes from
            // previewProps. The counts are plain strings, with selectedEventCount "1" and
            // minimumEventsRequired "4", and every callback, onEventToggled included, ignores its
            // arguments.
            BulkEventSelectionTicketGroupSelectionComposables.TicketGroupSelection(
                props = BulkEventSelectionTicketGroupSelectionProps.Loaded(
                    performerVenueGroupingProps = updatedPerformerVenueGroupingProps,
                    performerName = "Taylor Swift | Eras Tour",
                    totalEvents = "222",
                    availableTicketGroups = "27",
                    selectedEventCount = "1",
                    minimumEventsRequired = "4",
                    onDateSelected = {},
                    onTimeWindowSelected = { _ -> },
                    onSeatingTypeSelected = { _, _ -> },
                    onP2PToggleChanged = { _ -> },
                    onResetSeatingTypeFilter = { _, _, _ -> },
                ),
                onEventToggled = {},
            )
        }
    }
}

/**
 * Mixed images: the first event keeps the image url it had in previewProps, and every other event
 * points at "placeholder". Rows with and without the replaced url therefore appear together.
 */
@Preview
@Composable
fun PreviewTicketGroupSelectionMissingOneImage() {
    // This uses the same cast-and-first derivation as the preview above, with the same exceptions
    // if previewProps changes shape. It uses mapIndexed instead, so the event's position decides
    // its url.
    val updatedPerformerVenueGroupingProps = previewProps.ticketGroupSelectionProps
        .let { it as BulkEventSelectionTicketGroupSelectionProps.Loaded }
        .let {
            // Keep the first event's image and point the others at a placeholder image.
            it.performerVenueGroupingProps.seatSetGroupings
                .first()
                .let { it as BulkEventSelectionSeatSetProps.Full }
                .let { seatSet ->
                    seatSet.copy(
                        events = seatSet.events.mapIndexed { index, event ->
                            when (index) {
                                // Index 0 is returned unchanged. With the six sample events,
                                // indices 1 to 5 get the placeholder url, so one row of six keeps
                                // its original value.
                                0 -> event
                                else -> event.copy(
                                    imageUrl = "placeholder",
                                )
                            }
                        }.toImmutableList(),
                    )
                }
                .let { seatSet ->
                    it.performerVenueGroupingProps
                        .copy(seatSetGroupings = persistentListOf(seatSet))
                }
        }

    SgPreview {
        Box(modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary)) {
            // These props hold the same values as in the first image preview; across the three
            // image previews, only the events' image urls differ.
            BulkEventSelectionTicketGroupSelectionComposables.TicketGroupSelection(
                props = BulkEventSelectionTicketGroupSelectionProps.Loaded(
                    performerVenueGroupingProps = updatedPerformerVenueGroupingProps,
                    performerName = "Taylor Swift | Eras Tour",
                    totalEvents = "222",
                    availableTicketGroups = "27",
                    selectedEventCount = "1",
                    minimumEventsRequired = "4",
                    onDateSelected = {},
                    onTimeWindowSelected = { _ -> },
                    onSeatingTypeSelected = { _, _ -> },
                    onP2PToggleChanged = { _ -> },
                    onResetSeatingTypeFilter = { _, _, _ -> },
                ),
                onEventToggled = {},
            )
        }
    }
}

/**
 * Every event's imageUrl becomes a single space, a whitespace-only string that is blank without
 * being empty.
 */
@Preview
@Composable
fun PreviewTicketGroupSelectionMissingAllImages() {
    // Matches the first image derivation except for the url value. All six events of the first
    // seat set share the same blank url, and any later seat sets are dropped.
    val updatedPerformerVenueGroupingProps = previewProps.ticketGroupSelectionProps
        .let { it as BulkEventSelectionTicketGroupSelectionProps.Loaded }
        .let {
            // Give every event of the first seat set a blank image url.
            it.performerVenueGroupingProps.seatSetGroupings
                .first()
                .let { it as BulkEventSelectionSeatSetProps.Full }
                .let { seatSet ->
                    seatSet.copy(
                        events = seatSet.events.map { event ->
                            event.copy(
                                imageUrl = " ",
                            )
                        }.toImmutableList(),
                    )
                }
                .let { seatSet ->
                    it.performerVenueGroupingProps
                        .copy(seatSetGroupings = persistentListOf(seatSet))
                }
        }

    SgPreview {
        Box(modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary)) {
            BulkEventSelectionTicketGroupSelectionComposables.TicketGroupSelection(
                props = BulkEventSelectionTicketGroupSelectionProps.Loaded(
                    performerVenueGroupingProps = updatedPerformerVenueGroupingProps,
                    performerName = "Taylor Swift | Eras Tour",
                    totalEvents = "222",
                    availableTicketGroups = "27",
                    selectedEventCount = "1",
                    minimumEventsRequired = "4",
                    onDateSelected = {},
                    onTimeWindowSelected = { _ -> },
                    onSeatingTypeSelected = { _, _ -> },
                    onP2PToggleChanged = { _ -> },
                    onResetSeatingTypeFilter = { _, _, _ -> },
                ),
                onEventToggled = {},
            )
        }
    }
}

/**
 * Long text: venueName and venueCity are replaced with long strings and performerName with another
 * name. The seat sets and events stay as they are in previewProps.
 */
@Preview
@Composable
fun PreviewTicketGroupSelectionLongPerformerName() {
    // Unlike the three image previews, no background Box wraps the screen here.
    SgPreview {
        // The grouping is copied inline inside the props argument. The cast to Loaded still throws
        // if the ticket group side of previewProps is another variant, but no seat set or event is
        // touched, so first() is not needed.
        BulkEventSelectionTicketGroupSelectionComposables.TicketGroupSelection(
            props = BulkEventSelectionTicketGroupSelectionProps.Loaded(
                performerVenueGroupingProps = previewProps.ticketGroupSelectionProps
                    .let { it as BulkEventSelectionTicketGroupSelectionProps.Loaded }
                    .performerVenueGroupingProps
                    .copy(
                        venueName = "My little venue name is Long Name. This long name is better than a short name.",
                        venueCity = "My little city name is even longer, my little city name is even longer....",
                    ),
                performerName = "Longest Performer",
                totalEvents = "222",
                availableTicketGroups = "27",
                selectedEventCount = "1",
                minimumEventsRequired = "4",
                onDateSelected = {},
                onTimeWindowSelected = { _ -> },
                onSeatingTypeSelected = { _, _ -> },
                onP2PToggleChanged = { _ -> },
                onResetSeatingTypeFilter = { _, _, _ -> },
            ),
            onEventToggled = {},
        )
    }
}

/**
 * Empty list: the grouping keeps its other fields, but seatSetGroupings becomes an empty
 * persistent list. The screen therefore gets a Loaded state with no seat sets and no events.
 */
@Preview
@Composable
fun PreviewTicketGroupSelectionEmpty() {
    SgPreview {
        // Computed inside the SgPreview content lambda without remember, so the copy is rebuilt
        // whenever that lambda recomposes.
        val updatedPerformerVenueGroupingProps = previewProps.ticketGroupSelectionProps
            .let { it as BulkEventSelectionTicketGroupSelectionProps.Loaded }
            .let {
                it.performerVenueGroupingProps
                    .copy(
                        seatSetGroupings = persistentListOf(),
                    )
            }

        // selectedEventCount stays "1" and totalEvents stays "222" although the list is empty,
        // because these counts are fixed strings and are not derived from the grouping.
        BulkEventSelectionTicketGroupSelectionComposables.TicketGroupSelection(
            props = BulkEventSelectionTicketGroupSelectionProps.Loaded(
                performerVenueGroupingProps = updatedPerformerVenueGroupingProps,
                performerName = "Taylor Swift | Eras Tour",
                totalEvents = "222",
                availableTicketGroups = "27",
                selectedEventCount = "1",
                minimumEventsRequired = "4",
                onDateSelected = {},
                onTimeWindowSelected = { _ -> },
                onSeatingTypeSelected = { _, _ -> },
                onP2PToggleChanged = { _ -> },
                onResetSeatingTypeFilter = { _, _, _ -> },
            ),
            onEventToggled = {},
        )
    }
}

/**
 * Error variant: it takes the same fields as Loaded plus errorMessage, and here it uses the same
 * empty seat set list as the Empty preview.
 */
@Preview
@Composable
fun PreviewTicketGroupSelectionError() {
    SgPreview {
        // Built exactly as in the Empty preview. The Loaded cast on previewProps is still needed
        // even though the result goes into Error props.
        val updatedPerformerVenueGroupingProps = previewProps.ticketGroupSelectionProps
            .let { it as BulkEventSelectionTicketGroupSelectionProps.Loaded }
            .let {
                it.performerVenueGroupingProps
                    .copy(
                        seatSetGroupings = persistentListOf(),
                    )
            }

        // Apart from the variant itself, errorMessage is the only field that sets these props
        // apart from the Empty preview's Loaded ones; every callback is again a no-op.
        BulkEventSelectionTicketGroupSelectionComposables.TicketGroupSelection(
            props = BulkEventSelectionTicketGroupSelectionProps.Error(
                performerVenueGroupingProps = updatedPerformerVenueGroupingProps,
                performerName = "Taylor Swift | Eras Tour",
                totalEvents = "222",
                availableTicketGroups = "27",
                selectedEventCount = "1",
                minimumEventsRequired = "4",
                onDateSelected = {},
                onTimeWindowSelected = { _ -> },
                onSeatingTypeSelected = { _, _ -> },
                onP2PToggleChanged = { _ -> },
                onResetSeatingTypeFilter = { _, _, _ -> },
                errorMessage = "This is a very long error message. It should be long enough to wrap around after two lines.",
            ),
            onEventToggled = {},
        )
    }
}
