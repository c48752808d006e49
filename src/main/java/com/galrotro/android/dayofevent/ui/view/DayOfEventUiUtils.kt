/*
 * Builds display strings for tickets, metadata, titles and schedule dates from string resources.
 * Each label/value text goes through one of two formatters. A formatter falls back to whichever
 * part is non-empty and returns null when both are empty. It also includes small checks on ticket
 * layout and barcode data.
 */
package com.galrotro.android.dayofevent.ui.view

import android.content.Context
import android.content.res.Resources

import com.galrotro.android.ui.R
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.rally.MetaItem
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoProvider
import com.galrotro.domain.common.model.tickets.TicketMeta

object DayOfEventUiUtils {
    fun formatLabelValueWithoutSeparator(resources: Resources, label: String?, value: String?): String? {
        return when {
            // If only one part is present, that part is returned as is. If neither is present, the
            // result is null. The template is used only when both are non-empty.
            label.isNullOrEmpty() -> if (value.isNullOrEmpty()) null else value
            value.isNullOrEmpty() -> label
            else -> resources.getString(com.galrotro.android.dayofevent.ui.R.string.sge_tickets_label_value_format_without_separator, label, value)
        }
    }

    /**
     * This follows the same fallback rules as the formatter above, but uses the template that
     * includes a separator.
     */
    fun formatLabelValueWithSeparator(resources: Resources, label: String?, value: String?): String? {
        return when {
            label.isNullOrEmpty() -> if (value.isNullOrEmpty()) null else value
            value.isNullOrEmpty() -> label
            else -> resources.getString(com.galrotro.android.dayofevent.ui.R.string.sge_tickets_label_value_format_with_separator, label, value)
        }
    }
}

fun List<TicketMeta>.displayValue(
    type: TicketMeta.Type,
    resources: Resources
): String? {
    // Only the first entry of the given type is formatted. If no entry matches, the result is
    // null.
    return this
        .firstOrNull { it.type == type }
        ?.displayValue(resources)
}

fun TicketMeta.displayValue(resources: Resources): String? {
    return DayOfEventUiUtils.formatLabelValueWithoutSeparator(
        resources = resources,
        label = label,
        value = value
    )
}

fun List<TicketMeta>.displayValue(resources: Resources): String {
    return joinToString(separator = resources.getString(R.string.sge_dot_separator_space_padded)) {
        DayOfEventUiUtils.formatLabelValueWithoutSeparator(
            resources = resources,
            label = it.label,
            value = it.value
        ).toString()
    }
}

/**
 * indexStart is inclusive and indexEnd is exclusive, as in subList. For a list of 5 with
 * indexStart 2, items 2 to 4 are joined. Out-of-range indices make subList throw.
 */
fun List<TicketMeta>.displayValue(
    resources: Resources,
    indexStart: Int? = null,
    indexEnd: Int? = null,
): String {
    val list = when {
        indexStart != null && indexEnd != null -> subList(indexStart, indexEnd)
        indexStart != null -> subList(indexStart, size)
        indexEnd != null -> subList(0, indexEnd)
        else -> this
    }

    return list.displayValue(resources)
}

fun List<MetaItem>.displayText(resources: Resources): String {
    return joinToString(separator = resources.getString(R.string.sge_dot_separator_space_padded)) {
        DayOfEventUiUtils.formatLabelValueWithoutSeparator(
            resources = resources,
            label = it.label,
            value = it.value
        ).toString()
    }
}

fun TitleMetadata.singleLineDisplayText(resources: Resources): String? {
    // Missing parts become empty strings before formatting. The trimmed result is returned only
    // when it is non-empty, otherwise null.
    return resources.getString(
        com.galrotro.android.dayofevent.ui.R.string.primary_secondary_single_line_title,
        primary ?: "",
        secondaryPrefix ?: "",
        secondary ?: "",
    ).trim().takeIf(String::isNotEmpty)
}

fun TitleMetadata.secondaryDisplayText(resources: Resources): String? {
    return DayOfEventUiUtils.formatLabelValueWithoutSeparator(
        resources = resources,
        label = secondaryPrefix,
        value = secondary
    )
}

/**
 * The secondary prefix and secondary text are combined first, then joined to primary. A missing
 * primary therefore yields the secondary text alone.
 */
fun TitleMetadata.prettyPrimarySecondaryText(resources: Resources): String? {
    return DayOfEventUiUtils.formatLabelValueWithoutSeparator(
        resources = resources,
        label = primary,
        value = secondaryDisplayText(resources)
    )
}

/**
 * A null receiver compares as not equal, so it yields false.
 */
fun EventTicketDisplayInfoProvider?.isCustomTicket(): Boolean {
    return this?.layout == EventTicketDisplayInfoLayout.LAYERED_IMAGE
}

fun MyTicketsBuzzfeedContentEventTicketsPointer?.isCustomTicket(): Boolean {
    return this?.data?.displayInfo?.layout == EventTicketDisplayInfoLayout.LAYERED_IMAGE
}

fun Schedule.getFormattedLocalDatetime(context: Context): String? {
    // Returns null when there is no local start time, before any TBD flag is checked.
    val timeStampLocal = eventStartLocal ?: return null

    return when {
        // Both flags set gives a fixed string. With one flag set, only the known part of the date
        // or time is formatted.
        eventDateTbd && eventTimeTbd -> context.getString(R.string.sg_date_time_tbd)
        eventDateTbd -> context.getString(
            R.string.sg_date_tbd_time_set,
            DateFormatting.getTime(context, timeStampLocal.time, true)
        )
        eventTimeTbd -> context.getString(
            R.string.sg_date_set_time_tbd,
            DateFormatting.getDayDate(context, timeStampLocal.time, true)
        )
        else -> DateFormatting.getDayDateTime(context, timeStampLocal.time, true)
    }
}

fun EventTicket.hasBarcodeDisplayValue(): Boolean {
    // This is false when the barcode or its display value is null, or when the display value is
    // empty.
    return barcode?.displayValue?.isNotEmpty() == true
}
