/*
 * Renders the large card text composable inside SgPreview in six variants: all four labels, then
 * secondary, dateTime or location left out in turn, primary alone, and all four labels with
 * allLabelsOpaque set. Each argument a variant leaves out falls back to the composable's default
 * value for it.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Preview for the large card text view composable.
 */
@Preview
@Composable
fun PreviewEventTicketsLargeCardTextView() {
    SgPreview {
        // All four labels are given and allLabelsOpaque is left at its default. This is the
        // baseline the other variants differ from.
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
    SgPreview {
        // Only secondary is omitted, so this shows the layout when that label takes its default.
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
        // Only dateTime is omitted; the other three labels match the full variant.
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
        // Only location is omitted.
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
        // Only primary is passed, so every optional label takes its default at once.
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
    SgPreview {
        // Unlike the others, primary and secondary read "Orlando City SC" and "At Sporting KC",
        // and allLabelsOpaque is passed explicitly as true.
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
