/*
 * Turns a list of generic content items into an immutable list of UI props. It walks the items in
 * order and picks a props type by item class and, for generic items, by content type. Auxiliary
 * buttons are collected in a first pass, so that two or fewer can be merged into one paired-button
 * prop where the first of them appears, while more are shown one per row. Nested lists are mapped
 * by calling map again, and a spacer is appended to any result with more than one prop.
 */
package com.galrotro.rally.view.legacy.widgets.generic

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.core.CurrencyValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object GenericContentApiToPropsMapper {

    fun map(
        data: List<GenericContent.Item>,
        eventId: String? = null,
        trackingEventProvider: (suspend (Long) -> Boolean)? = null,
    ): ImmutableList<GenericContentProps> {
        val itemActions = data.filterIsInstance<GenericContent.Item.ItemAction>()

        // Only BUTTON-typed items with auxiliary meta count here, and items whose toButtonProps
        // gives null are dropped, so this size can be smaller than the number of auxiliary items
        // in data.
        val auxiliaryButtons = itemActions
            .filter { it.type == GenericContent.Type.BUTTON && it.action?.meta?.buttonType == GenericContent.Item.ItemAction.Action.Meta.ButtonType.AUXILIARY }
            .mapNotNull { it.toButtonProps() }

        // For example, with 2 auxiliary buttons one AuxiliaryButtons prop holds both, with 1 it
        // holds it with button2 null, and with 3 each becomes its own RowButton.
        val wrapAuxButtons = auxiliaryButtons.size <= 2

        // Ensures the paired prop is emitted only once, at the first auxiliary item, while later
        // auxiliary items add nothing in wrap mode.
        var hasHydratedAuxiliaryButtons = false

        return buildList<GenericContentProps> {
            data.forEachIndexed { index, item ->
                when (item) {
                    is GenericContent.Item.ItemAction -> {
                        // An action item without an action produces no props at all, not even the
                        // keyline.
                        val action = item.action ?: return@forEachIndexed

                        // This test looks only at the meta button type, not at the item's type as
                        // the first pass does.
                        if (action.meta?.buttonType == GenericContent.Item.ItemAction.Action.Meta.ButtonType.AUXILIARY) {
                            // separate the auxiliary buttons with a keyline, unless there is no previous item
                            // or the previous item was a button or a keyline

                            val prevItem = data.getOrNull(index - 1)
                            // The check uses the previous raw data item, not the last prop added,
                            // so a skipped previous item still decides whether a keyline appears.
                            if (prevItem == null || prevItem.type == GenericContent.Type.BUTTON || prevItem.type == GenericContent.Type.KEYLINE) {
                                // don't do anything
                            } else {
                                addProps(GenericContentProps.Keyline)
                            }

                            if (wrapAuxButtons) {
                                if (!hasHydratedAuxiliaryButtons) {
                                    val primaryButton = auxiliaryButtons.getOrNull(0)
                                    val secondaryButton = auxiliaryButtons.getOrNull(1)

                                    addProps(
                                        GenericContentProps.AuxiliaryButtons(
                                            button1 = primaryButton,
                                            button2 = secondaryButton,
                                        ),
                                    )
                                    hasHydratedAuxiliaryButtons = true
                                }
                            } else {
                                // In the unwrapped case an auxiliary item with no text is left out
                                // entirely.
                                val buttonProps = action.text?.let {
                                    GenericContentProps.RowButton(
                                        text = it,
                                        action = action,
                                    )
                                }

                                if (buttonProps != null) {
                                    add(buttonProps)
                                }
                            }
                        } else {
                            item.toButtonProps()?.let {
                                add(it)
                            }
                        }
                    }

                    is GenericContent.Item.ItemGeneric.ItemCarousel -> {
                        add(item.toProps())
                    }

                    is GenericContent.Item.ItemImage -> {
                        // Images with no value, or whose props mapping returns null, are skipped.
                        val image = item.value ?: return@forEachIndexed
                        add(image.toProps(eventId = eventId) ?: return@forEachIndexed)
                    }

                    is GenericContent.Item.ItemLineItems -> {
                        // A value that does not parse as a decimal gives a CurrencyValue built
                        // from null rather than failing; a null or empty list adds no LineItems
                        // prop.
                        val lineItems = item.value
                            ?.map { lineItem ->

                                GenericContentProps.LineItems.LineItem(
                                    label = lineItem.label,
                                    currencyValue = CurrencyValue(lineItem.value.toBigDecimalOrNull()),
                                    type = when (lineItem.type) {
                                        // Only TOTAL keeps its own style; every other line item
                                        // type is shown as NORMAL.
                                        GenericContent.Item.ItemLineItems.Type.TOTAL -> {
                                            GenericContentProps.LineItems.LineItem.Type.TOTAL
                                        }

                                        else -> {
                                            GenericContentProps.LineItems.LineItem.Type.NORMAL
                                        }
                                    },
                                )
                            }
                            ?.takeIf { it.isNotEmpty() }
                            ?: return@forEachIndexed

                        add(
                            GenericContentProps.LineItems(
                                items = lineItems.toImmutableList(),
                            ),
                        )
                    }

                    is GenericContent.Item.ItemList -> {
                        // The nested call gets eventId but no tracking provider, and if it yields
                        // more than one prop its own trailing spacer is copied into this list as
                        // well.
                        GenericContentApiToPropsMapper.map(item.items, eventId).forEach {
                            addProps(it)
                        }
                    }

                    is GenericContent.Item.ItemGeneric -> {
                        when (item.type) {
                            GenericContent.Type.LABEL_VALUE,
                            GenericContent.Type.LABEL_VALUE_MULTILINE,
                            -> {
                                item.toLabelValueProps()?.let { add(it) }
                            }

                            GenericContent.Type.LABEL -> {
                                item.toLabelProps()?.let { add(it) }
                            }

                            GenericContent.Type.HEADLINE -> {
                                item.toHeadlineProps()?.let { add(it) }
                            }

                            GenericContent.Type.PARAGRAPH -> {
                                item.toParagraphProps()?.let { add(it) }
                            }

                            GenericContent.Type.KEYLINE -> {
                                add(GenericContentProps.Keyline)
                            }

                            GenericContent.Type.CAROUSEL,
                            GenericContent.Type.LIST,
                            -> {
                                // carousels and lists are mapped through their own item types above
                            }

                            GenericContent.Type.BULLETED_ITEM -> {
                                item.toBulletedItemProps()?.let { add(it) }
                            }

                            GenericContent.Type.ROW_COMPACT -> {
                                item.toCompactRowProps()?.let { add(it) }
                            }

                            // Rows are the only props here that get the tracking event provider;
                            // eventId is also passed to image props.
                            GenericContent.Type.ROW -> {
                                item.toRowProps(
                                    eventId = eventId,
                                    trackingEventProvider = trackingEventProvider,
                                )?.let { row ->
                                    add(row)
                                }
                            }

                            else -> {
                                // Any other content type falls back to label-value display.
                                item.toLabelValueProps()?.let { add(it) }
                            }
                        }
                    }
                }
            }
        }
            .let { items ->
                if (items.size > 1) {
                    // For example, three props become four with the spacer, while a single prop or
                    // an empty result stays unchanged.
                    items + GenericContentProps.Spacer(size = 8)
                } else {
                    items
                }
            }
            .toImmutableList()
    }

    /**
     * Delegates to the list's add and returns its result; used alongside add with the same effect.
     */
    private fun MutableList<GenericContentProps>.addProps(item: GenericContentProps): Boolean {
        return this.add(item)
    }
}
