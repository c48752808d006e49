package com.galrotro.rally.view.legacy.widgets.generic

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.core.CurrencyValue
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.rally.view.legacy.widgets.generic.compose.carousel.FeaturedCardProps
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.CompactRowItem
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.RowItem
import java.util.Date
import kotlinx.collections.immutable.ImmutableList

/**
 * Closed set of view props, so a `when` over a value of this type must handle every subclass;
 * adding one breaks every exhaustive `when` until it gets a branch.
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
     * Lists here use ImmutableList, so callers cannot change the contents after the props are
     * built.
     */
    data class LineItems(
        val items: ImmutableList<LineItem>,
    ) : GenericContentProps() {
        /**
         * Both label and amount may be null; type only marks the row as a total or a normal line.
         */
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
     * Either button may be null, so a renderer may get one, two or no buttons.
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
     * Text can be a plain string, a date or a ticket-meta list, so renderers must handle each kind
     * rather than assume a string.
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
