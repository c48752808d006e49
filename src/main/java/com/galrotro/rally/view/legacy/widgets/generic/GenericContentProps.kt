/*
 * Turns domain generic-content items into the render models that the legacy generic widgets draw.
 * The sealed GenericContentProps hierarchy lists every variant those widgets accept, and the
 * extension functions below each map an ItemGeneric subtype onto one variant. A mapper returns
 * null when the subtype does not fit the requested variant or lacks the data it needs, so a caller
 * can try a mapper and skip the item on null. Text-bearing items become a TextValue, and row items
 * run their title lists through convertTitleModelToProps. All mappers are pure and share no state;
 * the exception is toRowProps, which stores a caller-supplied suspend tracking callback inside the
 * row.
 */
package com.galrotro.rally.view.legacy.widgets.generic

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.core.CurrencyValue
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.rally.view.legacy.widgets.generic.compose.carousel.FeaturedCardProps
import com.galrotro.rally.view.legacy.widgets.generic.compose.carousel.toProps
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.CompactRowItem
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.RowItem
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.Title
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Being sealed, any when over these variants must be exhaustive, so adding a subclass forces every
 * renderer that switches on it to handle the new case.
 */
sealed class GenericContentProps {
    data object Keyline : GenericContentProps()

    data class Spacer(
        val size: Int,
    ) : GenericContentProps()

    data class Image(
        val url: String,
        val accessibilityText: String?,
        val mask: GenericContent.Item.ItemImage.Image.Mask?,
        val action: GenericContent.Item.ItemAction.Action?,
        val eventId: String?,
    ) : GenericContentProps()

    data class Label(
        val value: TextValue,
    ) : GenericContentProps()

    data class Headline(
        val value: TextValue,
    ) : GenericContentProps()

    data class Paragraph(
        val value: TextValue,
    ) : GenericContentProps()

    /**
     * Each line pairs an optional label with an optional amount, and its Type selects total versus
     * normal styling.
     */
    data class LineItems(
        val items: ImmutableList<LineItem>,
    ) : GenericContentProps() {
        data class LineItem(
            val label: String?,
            val currencyValue: CurrencyValue?,
            val type: Type,
        ) {
            enum class Type {
                TOTAL,
                NORMAL,
            }
        }
    }

    data class BulletedItem(
        val value: TextValue,
    ) : GenericContentProps()

    data class LabelValue(
        val label: String?,
        val value: TextValue,
        val isMultiline: Boolean,
    ) : GenericContentProps()

    data class Button(
        val text: String,
        val action: GenericContent.Item.ItemAction.Action,
    ) : GenericContentProps()

    /**
     * Either slot may be null, so a renderer can show zero, one or two buttons.
     */
    data class AuxiliaryButtons(
        val button1: Button?,
        val button2: Button?,
    ) : GenericContentProps()

    data class CompactRow(
        val item: CompactRowItem,
    ) : GenericContentProps()

    data class Row(
        val item: RowItem,
    ) : GenericContentProps()

    data class RowButton(
        val text: String,
        val action: GenericContent.Item.ItemAction.Action,
    ) : GenericContentProps()

    /**
     * Holds text from three kinds of source, so one widget can format a plain string, a Date or a
     * ticket-meta list without knowing which item type produced it.
     */
    sealed class TextValue {
        data class StringLabel(
            val string: String,
        ) : TextValue()

        data class DateLabel(
            val date: Date,
        ) : TextValue()

        data class TicketMetaLabel(
            val ticketMeta: ImmutableList<TicketMeta>,
        ) : TextValue()
    }

    data class Carousel(
        val items: ImmutableList<FeaturedCardProps>,
    ) : GenericContentProps()
}

/**
 * An ItemString uses value and falls back to rawValue, giving null only when both are null; for
 * example, value = null and rawValue = "Gate 4" yields StringLabel("Gate 4"). Date and ticket-meta
 * items need a non-null value. Location, carousel, default and row items never yield a label.
 */
fun GenericContent.Item.ItemGeneric.toLabelProps(): GenericContentProps.Label? = when (this) {
    is GenericContent.Item.ItemGeneric.ItemDate -> value?.let { GenericContentProps.Label(value = GenericContentProps.TextValue.DateLabel(it)) }
    is GenericContent.Item.ItemGeneric.ItemString ->
        (value ?: rawValue)?.let { GenericContentProps.Label(value = GenericContentProps.TextValue.StringLabel(string = it)) }
    is GenericContent.Item.ItemGeneric.ItemTicketMeta -> value?.let { GenericContentProps.Label(value = GenericContentProps.TextValue.TicketMetaLabel(ticketMeta = it.toImmutableList())) }
    is GenericContent.Item.ItemGeneric.ItemCarousel,
    is GenericContent.Item.ItemGeneric.ItemLocation,
    is GenericContent.Item.ItemGeneric.ItemDefault,
    is GenericContent.Item.ItemGeneric.ItemRow,
    -> null
}

/**
 * Applies the same null rules and fallback order as toLabelProps, with the result wrapped as a
 * Headline; a rule changed in one of these text mappers has to be changed in the other three as
 * well.
 */
fun GenericContent.Item.ItemGeneric.toHeadlineProps(): GenericContentProps.Headline? = when (this) {
    is GenericContent.Item.ItemGeneric.ItemDate -> value?.let { GenericContentProps.Headline(value = GenericContentProps.TextValue.DateLabel(it)) }
    is GenericContent.Item.ItemGeneric.ItemString ->
        (value ?: rawValue)?.let { GenericContentProps.Headline(value = GenericContentProps.TextValue.StringLabel(string = it)) }
    is GenericContent.Item.ItemGeneric.ItemTicketMeta -> value?.let { GenericContentProps.Headline(value = GenericContentProps.TextValue.TicketMetaLabel(ticketMeta = it.toImmutableList())) }
    is GenericContent.Item.ItemGeneric.ItemCarousel,
    is GenericContent.Item.ItemGeneric.ItemLocation,
    is GenericContent.Item.ItemGeneric.ItemDefault,
    is GenericContent.Item.ItemGeneric.ItemRow,
    -> null
}

/**
 * Applies the same rules as toLabelProps, wrapping the text as a Paragraph.
 */
fun GenericContent.Item.ItemGeneric.toParagraphProps(): GenericContentProps.Paragraph? = when (this) {
    is GenericContent.Item.ItemGeneric.ItemDate -> value?.let { GenericContentProps.Paragraph(value = GenericContentProps.TextValue.DateLabel(it)) }
    is GenericContent.Item.ItemGeneric.ItemString -> (value ?: rawValue)?.let { GenericContentProps.Paragraph(value = GenericContentProps.TextValue.StringLabel(string = it)) }
    is GenericContent.Item.ItemGeneric.ItemTicketMeta -> value?.let { GenericContentProps.Paragraph(value = GenericContentProps.TextValue.TicketMetaLabel(ticketMeta = it.toImmutableList())) }
    is GenericContent.Item.ItemGeneric.ItemCarousel,
    is GenericContent.Item.ItemGeneric.ItemLocation,
    is GenericContent.Item.ItemGeneric.ItemDefault,
    is GenericContent.Item.ItemGeneric.ItemRow,
    -> null
}

/**
 * Only ItemRow produces a compact row, and it always produces one, even when every optional field
 * is missing. An image is attached only when the row's image has a non-null url, and its shape is
 * always left null. Null title lists become empty lists.
 */
fun GenericContent.Item.ItemGeneric.toCompactRowProps(): GenericContentProps.CompactRow? = when (this) {
    is GenericContent.Item.ItemGeneric.ItemRow -> {
        CompactRowItem(
            action = value.action,
            image = value.image?.url?.let {
                RowItem.Image(
                    url = it,
                    shape = null,
                )
            },
            primaryTitles = convertTitleModelToProps(value.primaryTitle),
            secondaryTitles = convertTitleModelToProps(value.secondaryTitle),
        ).let { GenericContentProps.CompactRow(it) }
    }
    is GenericContent.Item.ItemGeneric.ItemCarousel,
    is GenericContent.Item.ItemGeneric.ItemDate,
    is GenericContent.Item.ItemGeneric.ItemDefault,
    is GenericContent.Item.ItemGeneric.ItemLocation,
    is GenericContent.Item.ItemGeneric.ItemString,
    is GenericContent.Item.ItemGeneric.ItemTicketMeta,
    -> null
}

/**
 * Builds a full row from an ItemRow and returns null for every other subtype. Unlike the compact
 * row, the full row can carry tracking, and tracking is enabled only when the caller passes a
 * provider.
 */
fun GenericContent.Item.ItemGeneric.toRowProps(
    eventId: String?,
    trackingEventProvider: (suspend (eventId: Long) -> Boolean)?,
): GenericContentProps.Row? {
    return when (this) {
        is GenericContent.Item.ItemGeneric.ItemRow -> run {
            // Each step in the let chain narrows a type: the secondary action must be a
            // TrackAction, its action meta a TrackingMeta, and that meta's item an
            // EventTrackingItem. If any step fails, id is null. Tracking is enabled only when both
            // the id and trackingEventProvider are present; otherwise the row gets NoTracking.
            val tracking = value.secondaryAction
                .let { secondaryAction ->
                    when (secondaryAction) {
                        is GenericContent.Item.ItemGeneric.ItemRow.RowData.SecondaryAction.TrackAction -> secondaryAction.action?.meta
                        else -> null
                    }
                }
                .let { meta ->
                    when (meta) {
                        is GenericContent.Item.ItemAction.Action.Meta.TrackingMeta -> meta.item
                        else -> null
                    }
                }
                .let { trackingItem ->
                    when (trackingItem) {
                        is GenericContent.Item.ItemAction.Action.Meta.TrackingItem.EventTrackingItem -> trackingItem.id
                        else -> null
                    }
                }.let { id ->
                    if (id != null && trackingEventProvider != null) {
                        // The lambda only captures the id, and the suspend provider runs when the
                        // row invokes it, not while the props are built. The id is also stored
                        // alongside the lambda.
                        RowItem.Tracking.WithTracking({ trackingEventProvider(id) }, id)
                    } else {
                        RowItem.Tracking.NoTracking
                    }
                }

            RowItem(
                image = value.image?.url?.let {
                    RowItem.Image(url = it, shape = null)
                },
                titles = convertTitleModelToProps(value.primaryTitle),
                subtitles = convertTitleModelToProps(value.secondaryTitle),
                tracking = tracking,
                action = value.action,
            )
        }.let(GenericContentProps::Row)
        is GenericContent.Item.ItemGeneric.ItemCarousel,
        is GenericContent.Item.ItemGeneric.ItemDate,
        is GenericContent.Item.ItemGeneric.ItemDefault,
        is GenericContent.Item.ItemGeneric.ItemLocation,
        is GenericContent.Item.ItemGeneric.ItemString,
        is GenericContent.Item.ItemGeneric.ItemTicketMeta,
        -> null
    }
}

/**
 * Applies the same rules as toLabelProps, wrapping the text as a BulletedItem.
 */
fun GenericContent.Item.ItemGeneric.toBulletedItemProps(): GenericContentProps.BulletedItem? = when (this) {
    is GenericContent.Item.ItemGeneric.ItemDate -> value?.let { GenericContentProps.BulletedItem(value = GenericContentProps.TextValue.DateLabel(it)) }
    is GenericContent.Item.ItemGeneric.ItemString ->
        (value ?: rawValue)?.let { GenericContentProps.BulletedItem(value = GenericContentProps.TextValue.StringLabel(string = it)) }
    is GenericContent.Item.ItemGeneric.ItemTicketMeta -> value?.let { GenericContentProps.BulletedItem(value = GenericContentProps.TextValue.TicketMetaLabel(ticketMeta = it.toImmutableList())) }
    is GenericContent.Item.ItemGeneric.ItemCarousel,
    is GenericContent.Item.ItemGeneric.ItemLocation,
    is GenericContent.Item.ItemGeneric.ItemDefault,
    is GenericContent.Item.ItemGeneric.ItemRow,
    -> null
}

/**
 * Returns null unless the type is LABEL_VALUE or LABEL_VALUE_MULTILINE, and it also returns null
 * when no value can be built. The label may be null without rejecting the item.
 */
fun GenericContent.Item.ItemGeneric.toLabelValueProps(): GenericContentProps.LabelValue? {
    // Only label-value item types produce label-value props
    if (type != GenericContent.Type.LABEL_VALUE && type != GenericContent.Type.LABEL_VALUE_MULTILINE) return null

    // Only date, string and ticket-meta items carry a label; every other subtype leaves the label
    // null.
    val valueLabel = when (val item = this) {
        is GenericContent.Item.ItemGeneric.ItemDate -> item.label
        is GenericContent.Item.ItemGeneric.ItemString -> item.label
        is GenericContent.Item.ItemGeneric.ItemTicketMeta -> item.label
        is GenericContent.Item.ItemGeneric.ItemLocation,
        is GenericContent.Item.ItemGeneric.ItemCarousel,
        is GenericContent.Item.ItemGeneric.ItemDefault,
        is GenericContent.Item.ItemGeneric.ItemRow,
        -> null
    }

    // The fallbacks here differ from the text mappers above. A date item with a null value falls
    // back to rawValue as a StringLabel. A string item uses only value and ignores rawValue. A
    // ticket-meta item always produces a value, using an empty list when its value is null. If the
    // result is null, the whole function returns null through the elvis.
    val value = when (val item = this) {
        is GenericContent.Item.ItemGeneric.ItemDate -> item.value
            ?.let { GenericContentProps.TextValue.DateLabel(it) }
            ?: item.rawValue?.let { GenericContentProps.TextValue.StringLabel(it) }
        is GenericContent.Item.ItemGeneric.ItemString -> item.value?.let { GenericContentProps.TextValue.StringLabel(it) }
        is GenericContent.Item.ItemGeneric.ItemTicketMeta -> GenericContentProps.TextValue.TicketMetaLabel(ticketMeta = item.value?.toImmutableList() ?: persistentListOf())
        is GenericContent.Item.ItemGeneric.ItemLocation,
        is GenericContent.Item.ItemGeneric.ItemCarousel,
        is GenericContent.Item.ItemGeneric.ItemDefault,
        is GenericContent.Item.ItemGeneric.ItemRow,
        -> null
    } ?: return null

    // isMultiline is true only for LABEL_VALUE_MULTILINE; for example, a LABEL_VALUE date item
    // with a value gives isMultiline = false.
    return GenericContentProps.LabelValue(label = valueLabel, value = value, isMultiline = type == GenericContent.Type.LABEL_VALUE_MULTILINE)
}

/**
 * Unknown carousel entries are dropped, so the resulting list can be shorter than value or empty.
 * The Carousel itself is never null.
 */
fun GenericContent.Item.ItemGeneric.ItemCarousel.toProps(): GenericContentProps.Carousel {
    return GenericContentProps.Carousel(
        items = value.mapNotNull { value ->
            when (value) {
                is GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard -> value.toProps()
                // Unknown is matched as a singleton, so no is check is needed.
                GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Unknown -> null
            }
        }.toImmutableList(),
    )
}

/**
 * Returns null when url is null, through the early return inside the constructor argument; the
 * other fields pass through unchanged even when they are null.
 */
fun GenericContent.Item.ItemImage.Image.toProps(eventId: String?): GenericContentProps.Image? {
    return GenericContentProps.Image(
        url = this@toProps.url ?: return null,
        accessibilityText = accessibilityText,
        mask = mask,
        action = action,
        eventId = eventId,
    )
}

/**
 * A null input list gives an empty immutable list rather than null. Each title copies its color
 * and text, and builds money and date wrappers only when their source is non-null. Although the
 * parameter is named primaryTitles, both primary and secondary title lists go through this
 * function.
 */
private fun convertTitleModelToProps(primaryTitles: List<GenericContent.Item.ItemGeneric.ItemRow.RowData.Title>?): ImmutableList<Title> = primaryTitles?.map {
    Title(
        color = it.color,
        text = it.text,
        money = it.money?.let { money ->
            Title.Money(
                value = money.value,
                currencyCode = money.currencyCode,
            )
        },
        date = it.date?.let { date ->
            Title.Date(
                value = date.value,
                format = date.format,
            )
        },
    )
}.orEmpty().toImmutableList()
