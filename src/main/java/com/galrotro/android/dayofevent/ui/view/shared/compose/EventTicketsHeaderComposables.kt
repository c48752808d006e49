package com.galrotro.android.dayofevent.ui.view.shared.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.dayofevent.ui.view.isCustomTicket
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicketContent

/**
 * Maps domain EventTicketContent to Compose props.
 */
fun mapEventTicketContentToProps(
    context: Context,
    data: EventTicketContent,
): EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps {
    // Falls back to the full title when no short title is set; both may be null, leaving primary
    // and secondary null.
    val shortTitle = data.displayInfo?.shortTitle ?: data.displayInfo?.title
    val eventTitleOverride = data.displayInfo?.layoutStyles?.layeredImage?.eventTitleOverride

    // Only an explicit true counts as custom; a missing displayInfo or a null flag takes the
    // standard path.
    val isCustom = data.displayInfo?.isCustomTicket == true

    // For custom tickets the title override wins over the short title's primary text, e.g.
    // override "Finals" shows "Finals" whatever the short title holds.
    val primary = when {
        isCustom -> eventTitleOverride ?: shortTitle?.primary
        else -> shortTitle?.primary
    }

    // A custom ticket with an override shows no secondary line at all, so the override stands
    // alone; without one, both paths use the short title's secondary text.
    val secondary = when {
        isCustom -> when {
            eventTitleOverride != null -> null
            shortTitle != null -> shortTitle.secondaryDisplayText(context.resources)
            else -> null
        }
        else -> shortTitle?.secondaryDisplayText(context.resources)
    }

    // A missing schedule or venue gives a null date or location, and allLabelsOpaque defaults to
    // false when the layered image style is absent.
    return EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps(
        primary = primary,
        secondary = secondary,
        dateTime = data.schedule?.getFormattedLocalDatetime(context),
        location = data.venue?.name,
        allLabelsOpaque = data.displayInfo?.layoutStyles?.layeredImage?.allLabelsOpaque ?: false,
    )
}

/**
 * Preview for the large card text view composable.
 */
@Preview
@Composable
fun PreviewEventTicketsLargeCardTextView() {
    SgPreview {
        EventTicketsLargeCardTextViewComposable(
            primary = "Orlando City",
            secondary = "at Sporting KC",
            dateTime = "Sun, Feb 12 - 7:05PM",
            location = "GalroTro Stadium",
        )
    }
}

/**
 * Preview for EventTicketsLargeCardTextView with no secondary text.
 */
@Preview
@Composable
fun PreviewEventTicketsLargeCardTextViewNoSecondary() {
    // Leaves out secondary to preview the layout with that line absent; the previews below drop
    // date, location, or all but primary in the same way.
    SgPreview {
        EventTicketsLargeCardTextViewComposable(
            primary = "Orlando City",
            dateTime = "Sun, Feb 12 - 7:05PM",
            location = "GalroTro Stadium",
        )
    }
}

/**
 * Preview for EventTicketsLargeCardTextView with no date/time.
 */
@Preview
@Composable
fun PreviewEventTicketsLargeCardTextViewNoDateTime() {
    SgPreview {
        EventTicketsLargeCardTextViewComposable(
            primary = "Orlando City",
            secondary = "at Sporting KC",
            location = "GalroTro Stadium",
        )
    }
}

/**
 * Preview for EventTicketsLargeCardTextView with no location.
 */
@Preview
@Composable
fun PreviewEventTicketsLargeCardTextViewNoInfo() {
    SgPreview {
        EventTicketsLargeCardTextViewComposable(
            primary = "Orlando City",
            secondary = "at Sporting KC",
            dateTime = "Sun, Feb 12 - 7:05PM",
        )
    }
}

/**
 * Preview for EventTicketsLargeCardTextView with only primary text.
 */
@Preview
@Composable
fun PreviewEventTicketsLargeCardTextViewTitleOnly() {
    SgPreview {
        EventTicketsLargeCardTextViewComposable(
            primary = "Orlando City",
        )
    }
}

/**
 * Preview for EventTicketsHeaderView with allLabelsOpaque enabled.
 */
@Preview
@Composable
fun PreviewEventTicketsHeaderViewAllLabelOpaque() {
    // Same text as the first preview with allLabelsOpaque set, so the two can be compared side by
    // side.
    SgPreview {
        EventTicketsLargeCardTextViewComposable(
            primary = "Orlando City SC",
            secondary = "At Sporting KC",
            dateTime = "Sun, Feb 12 - 7:05PM",
            location = "GalroTro Stadium",
            allLabelsOpaque = true,
        )
    }
}

/**
 * Preview props for EventTicketsHeaderView.
 */
private val previewProps = EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps(
    primary = "Orlando City",
    secondary = "at Sporting KC",
    dateTime = "Sun, Feb 12 - 7:05PM",
    location = "GalroTro Stadium",
    allLabelsOpaque = false,
)
