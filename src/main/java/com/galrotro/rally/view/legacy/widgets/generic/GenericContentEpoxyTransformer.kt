/*
 * Turns a flat list of generic content items into an ordered list of Epoxy models, each with an id
 * built from the item's position in the input. convert walks the items once and picks a model by
 * item subtype, then by the item's type field, adding every model to one shared result list.
 * Auxiliary action buttons get special handling. A keyline goes before each one unless the item
 * before it is a button or keyline, and when there are at most two auxiliary buttons they are
 * merged into one model at the first one's position. A bottom spacer follows when a context is
 * given and more than one model was produced.
 */
package com.galrotro.rally.view.legacy.widgets.generic

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.ui.recyclerview.epoxy.SpaceEpoxyModel_
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentActionView
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentAuxiliaryButtonViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentBulletedItemViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentButtonViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentCarouselViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentHeadlineViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentImageViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentKeylineViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentLabelValueViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentLabelViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentLineItemNormalViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentLineItemTotalViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentParagraphViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentRowButtonViewModel_

object GenericContentEpoxyTransformer {

    /**
     * Overrides onTrackClick only to forward to the default body inherited from
     * GenericContentActionView.Listener, so implementers keep that behavior unless they override
     * it again.
     */
    interface Listener : GenericContentActionView.Listener {
        override fun onTrackClick(
            contentContext: GenericContentContext,
            eventId: Long,
            isTracking: Boolean,
            targetUrl: String?
        ) {
            super.onTrackClick(contentContext, eventId, isTracking, targetUrl)
        }
    }

    fun convert(
        genericContentContext: GenericContentContext,
        data: List<GenericContent.Item>,
        listener: Listener?,
        context: Context? = null,
        eventId: String? = null
    ): MutableList<EpoxyModel<*>> {

        // Auxiliary buttons are collected before the loop so the first one met can render a pair.
        // This set needs both type BUTTON and an AUXILIARY button type.
        val buttons = data.filterIsInstance<GenericContent.Item.ItemAction>()
        // Its size picks the layout at the size check below. For example, three matching buttons
        // make each auxiliary item its own row model instead of a merged pair.
        val auxiliaryButtons = buttons
            .filter { it.type == GenericContent.Type.BUTTON }
            .filter { it.action?.meta?.buttonType == GenericContent.Item.ItemAction.Action.Meta.ButtonType.AUXILIARY }

        // Set once the merged auxiliary model is added, so later auxiliary items in the same call
        // add nothing further.
        var auxiliaryButtonAdded = false
        val result: MutableList<EpoxyModel<*>> = mutableListOf()
        data.forEachIndexed { index: Int, childModel: GenericContent.Item ->
            when (childModel) {
                is GenericContent.Item.ItemAction -> {
                    val buttonType = childModel.action?.meta?.buttonType
                    if (buttonType == GenericContent.Item.ItemAction.Action.Meta.ButtonType.AUXILIARY) {

                        // At index 0, getOrNull(-1) gives null, so no keyline is added. This check
                        // runs before the skip below, so a second auxiliary button that follows,
                        // say, a paragraph still gets its keyline even though it adds no button
                        // model.
                        with(data.getOrNull(index - 1)?.takeIf { it.type != GenericContent.Type.BUTTON && it.type != GenericContent.Type.KEYLINE }) {
                            if (this != null) {
                                // Uses a string-part id keyed by the previous index, which keeps
                                // it apart from the Long index ids used by item models.
                                result.add(
                                    GenericContentKeylineViewModel_()
                                        .id(ID_PREFIX, "manual_keyline", "${index - 1}")
                                )
                            }
                        }

                        if (auxiliaryButtons.size <= 2) {
                            // All auxiliary buttons are rendered together by the first one
                            if (auxiliaryButtonAdded) return@forEachIndexed
                            // getOrNull means a lone auxiliary button gives a pair whose second
                            // value is null. The pair always holds the first two entries of the
                            // auxiliary set, not the current item.
                            val auxiliaryModels = Pair(auxiliaryButtons.getOrNull(0), auxiliaryButtons.getOrNull(1))
                            // Takes the id of the first auxiliary item's index, because that is
                            // where the merged model is placed.
                            val model = GenericContentAuxiliaryButtonViewModel_()
                                .data(auxiliaryModels)
                                .listener(listener)
                                .contentContext(genericContentContext)
                                .id(ID_PREFIX, index.toLong())
                            result.add(model)

                            auxiliaryButtonAdded = true
                        } else {
                            // With more than two auxiliary buttons, each is rendered on its own,
                            // in input order.
                            val model = GenericContentRowButtonViewModel_()
                                .data(childModel)
                                .listener(listener)
                                .contentContext(genericContentContext)
                                .id(ID_PREFIX, index.toLong())
                            result.add(model)
                        }
                    } else {
                        // Covers every action whose button type is not AUXILIARY, including a null
                        // action, meta or button type.
                        val button = GenericContentButtonViewModel_()
                            .data(childModel)
                            .listener(listener)
                            .contentContext(genericContentContext)
                            .id(ID_PREFIX, index.toLong())
                        result.add(button)
                    }
                }

                is GenericContent.Item.ItemImage -> {
                    // The image model is the only one given eventId.
                    val model = GenericContentImageViewModel_()
                        .data(childModel)
                        .eventId(eventId)
                        .listener(listener)
                        .contentContext(genericContentContext)
                        .id(ID_PREFIX, index.toLong())

                    result.add(model)
                }

                is GenericContent.Item.ItemLineItems -> {
                    // A null value adds nothing. An empty list also adds nothing, not even the
                    // padding, since the spacer is tied to the last index.
                    childModel.value?.let { lineItems ->
                        lineItems.forEachIndexed { lineItemIndex, lineItem ->
                            val model: EpoxyModel<*> = when (lineItem.type) {
                                // A null line type is rendered as a normal line.
                                GenericContent.Item.ItemLineItems.Type.LINE, null -> {
                                    GenericContentLineItemNormalViewModel_().data(lineItem)
                                }

                                GenericContent.Item.ItemLineItems.Type.TOTAL -> {
                                    GenericContentLineItemTotalViewModel_().data(lineItem)
                                }
                            }

                            // The id joins the parent and child positions. For example, item 3
                            // with two entries gives ids (3, 0) and (3, 1), so entries from
                            // different items never clash.
                            result.add(model.id(ID_PREFIX, "$index", "$lineItemIndex"))

                            // A single 14dp spacer closes each line-item block, keyed by the
                            // parent index so several blocks keep distinct ids.
                            if (lineItemIndex == lineItems.lastIndex) {
                                result.add(
                                    SpaceEpoxyModel_()
                                        .heightDp(14)
                                        .id("line_items_bottom_padding", "$index")
                                )
                            }
                        }
                    }
                }

                is GenericContent.Item.ItemList -> {
                    // List items are not rendered
                }

                is GenericContent.Item.ItemGeneric -> {
                    when (childModel.type) {
                        // Both label-value variants share one model, which takes the listener and
                        // content context.
                        GenericContent.Type.LABEL_VALUE,
                        GenericContent.Type.LABEL_VALUE_MULTILINE -> {
                            result.add(
                                GenericContentLabelValueViewModel_().data(childModel)
                                    .listener(listener)
                                    .contentContext(genericContentContext)
                                    .id(ID_PREFIX, index.toLong())
                            )
                        }

                        GenericContent.Type.LABEL -> {
                            result.add(
                                GenericContentLabelViewModel_()
                                    .data(childModel)
                                    .id(ID_PREFIX, index.toLong())
                            )
                        }

                        GenericContent.Type.HEADLINE -> {
                            result.add(
                                GenericContentHeadlineViewModel_().data(childModel).id(ID_PREFIX, index.toLong())
                            )
                        }

                        GenericContent.Type.PARAGRAPH -> {
                            result.add(
                                GenericContentParagraphViewModel_()
                                    .data(childModel)
                                    .id(ID_PREFIX, index.toLong())
                            )
                        }

                        GenericContent.Type.KEYLINE -> {
                            result.add(
                                GenericContentKeylineViewModel_().id(ID_PREFIX, index.toLong())
                            )
                        }

                        // The cast assumes any item typed CAROUSEL is an ItemCarousel instance.
                        // Any other instance throws ClassCastException here.
                        GenericContent.Type.CAROUSEL -> {
                            // The listener is adapted to a lambda that passes the content context
                            // into onClick. A null listener yields a null lambda.
                            result.add(
                                GenericContentCarouselViewModel_()
                                    .model((childModel as GenericContent.Item.ItemGeneric.ItemCarousel).toProps())
                                    .listener(
                                        listener?.let { actionListener ->
                                            { action: GenericContent.Item.ItemAction.Action ->
                                                actionListener.onClick(genericContentContext, action)
                                            }
                                        }
                                    )
                                    .id(ID_PREFIX, index.toLong())
                            )
                        }

                        GenericContent.Type.BULLETED_ITEM -> {
                            result.add(
                                GenericContentBulletedItemViewModel_().data(childModel).id(ID_PREFIX, index.toLong())
                            )
                        }

                        else -> {
                            // Any type not matched above falls back to the label-value model.
                            result.add(
                                GenericContentLabelValueViewModel_().data(childModel)
                                    .listener(listener)
                                    .contentContext(genericContentContext)
                                    .id(ID_PREFIX, index.toLong())
                            )
                        }
                    }
                }
            }.exhaustive
        }

        // Needs a context to turn 8dp into pixels, unlike the line-item spacer, which passes dp. A
        // result with a single model, such as one keyline, gets no spacer.
        if (result.size > 1 && context != null) {
            result.add(
                SpaceEpoxyModel_()
                    .height(8.dpToPx(context))
                    .id("bottom_space")
            )
        }
        return result
    }

    /**
     * Shared by the item models. Uniqueness within one result comes from the index and sub-index
     * parts added to it.
     */
    private const val ID_PREFIX = "orderStatusDetailItem"
}
