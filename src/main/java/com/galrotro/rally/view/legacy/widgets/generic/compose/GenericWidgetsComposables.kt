package com.galrotro.rally.view.legacy.widgets.generic.compose

import android.icu.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.core.CurrencyValue
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.utils.GenericItemPreviewUtils
import java.math.BigDecimal

/**
 * Calendar months are zero-based, so month 1 is February; the instance keeps the current
 * millisecond, so the exact time differs between runs.
 */
private val dateHeadline = GenericContent.Item.ItemGeneric.ItemDate(
    type = GenericContent.Type.HEADLINE,
    request_key = "",
    unknown_item_type = false,
    label = null,
    value = Calendar.getInstance().apply {
        set(2023, 1, 2, 3, 4, 5)
    }.time
)

private val nameIsDallasHeadline = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.HEADLINE,
    request_key = "",
    unknown_item_type = false,
    label = null,
    value = "Hi, my name is Morgan"
)

private val dateLabelValue = GenericContent.Item.ItemGeneric.ItemDate(
    type = GenericContent.Type.LABEL_VALUE,
    request_key = "",
    unknown_item_type = false,
    label = null,
    value = Calendar.getInstance().apply {
        set(2023, 1, 2, 3, 4, 5)
    }.time
)

private val eligibleToUpgradeLabelValue = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.LABEL_VALUE,
    request_key = "You're eligible to Upgrade",
    unknown_item_type = false,
    label = null,
    value = "You're eligible to Upgrade"
)

private val priceLabelAndValue = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.LABEL_VALUE,
    request_key = "Price Label",
    unknown_item_type = false,
    label = "Price Label",
    value = "Price Label"
)

private val priceLabelAndMultilineValue = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.LABEL_VALUE_MULTILINE,
    request_key = "Price Label",
    unknown_item_type = false,
    label = "Price Label",
    value = "Price Label multiline lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
)

private val bulletedItemSingleLine = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.BULLETED_ITEM,
    request_key = "Bulleted Item",
    unknown_item_type = false,
    label = null,
    value = "Bulleted Item"
)

private val bulletedItemMultiLine = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.BULLETED_ITEM,
    request_key = "Bulleted Item. This could be very long and wrap over multiple lines",
    unknown_item_type = false,
    label = null,
    value = "Bulleted Item. This could be very long and wrap over multiple lines."
)

private val paragraphItem = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.PARAGRAPH,
    request_key = "Paragraph. This could be very long and wrap over multiple lines",
    unknown_item_type = false,
    label = null,
    value = "This policy (“Privacy Policy”) describes how TicketSite collects, uses, and discloses information via our mobile application and website located at www.ticketsite.example."
)

private val itemActionButtonPrimary = GenericContent.Item.ItemAction(
    type = GenericContent.Type.BUTTON,
    request_key = "Button Text",
    unknown_item_type = false,
    label = null,
    value = GenericContent.Item.ItemAction.Action.Link(
        label = "Button Text",
        meta = GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
            GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
            null,
            "https://www.ticketsite.example",
            false
        )
    )
)
private val itemActionButtonLight = GenericContent.Item.ItemAction(
    type = GenericContent.Type.BUTTON,
    request_key = "Button Text",
    unknown_item_type = false,
    label = null,
    value = GenericContent.Item.ItemAction.Action.Link(
        label = "Button Text",
        meta = GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
            GenericContent.Item.ItemAction.Action.Meta.ButtonType.LIGHT,
            null,
            "https://www.ticketsite.example",
            false
        )
    )
)

private val buttonAuxiliaryOne = GenericContent.Item.ItemAction(
    type = GenericContent.Type.BUTTON,
    request_key = "Button Text",
    unknown_item_type = false,
    label = null,
    value = GenericContent.Item.ItemAction.Action.Track(
        label = "Button 1",
        meta = GenericContent.Item.ItemAction.Action.Meta.TrackingMeta(
            GenericContent.Item.ItemAction.Action.Meta.ButtonType.AUXILIARY,
            null,
            "https://www.ticketsite.example",
            GenericContent.Item.ItemAction.Action.Meta.TrackingItem.EventTrackingItem(
                eventId = 1234,
                eventName = "Blah",
            )
        )
    )
)

/**
 * The safe cast yields a null value if the source action is ever not a Track; the copy then
 * carries a null value instead of failing.
 */
private val buttonAuxiliaryTwo = buttonAuxiliaryOne.copy(
    value = (buttonAuxiliaryOne.value as? GenericContent.Item.ItemAction.Action.Track)
        ?.copy(label = "Button 2")
)

private val buttonAuxiliaryOneLongText = buttonAuxiliaryOne.copy(
    value = (buttonAuxiliaryOne.value as? GenericContent.Item.ItemAction.Action.Track)
        ?.copy(label = "Button with a very long text that should wrap over multiple lines")
)

/**
 * Built from buttonAuxiliaryTwo, so it keeps every field of that button except the label.
 */
private val buttonAuxiliaryTwoLongText = buttonAuxiliaryTwo.copy(
    value = (buttonAuxiliaryTwo.value as? GenericContent.Item.ItemAction.Action.Track)
        ?.copy(label = "Button with a very long text that should wrap over multiple lines")
)

/**
 * Mixes short and long labels to show how auxiliary buttons lay out when their text lengths
 * differ.
 */
private val threeAuxButtons = listOf(buttonAuxiliaryOne, buttonAuxiliaryTwo, buttonAuxiliaryOneLongText)
/**
 * Reuses the first auxiliary button as the row button, so both carry the same tracking meta.
 */
private val rowButton = buttonAuxiliaryOne

private val image: GenericContent.Item.ItemImage = GenericContent.Item.ItemImage(
    type = GenericContent.Type.IMAGE,
    request_key = "",
    unknown_item_type = false,
    value = GenericContent.Item.ItemImage.Image(
        "Accessibility text",
        "https://ticketsite.example/images/image_uploads/6157daac-7130-432d-b055-2c163fd22f9a/seat_upgrade.png",
        null,
        null
    )
)

private val keyline = GenericContent.Item.ItemGeneric.ItemDefault(
    type = GenericContent.Type.KEYLINE,
    request_key = "",
    unknown_item_type = false
)

/**
 * Covers ordinary lines, a wrapping label, an empty label and a TOTAL line, so every line-item
 * layout case shows in one preview.
 */
private val lineItems = GenericContent.Item.ItemLineItems(
    type = GenericContent.Type.LINE_ITEMS,
    request_key = "Line Item",
    unknown_item_type = false,
    label = "Line Items",
    line_items = listOf(
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.LINE_ITEM,
            line_label = "Item cost",
            line_amount = CurrencyValue(
                amount = BigDecimal(10.23.toString()),
                currencyCode = CurrencyCode.USD,
            )
        ),
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.LINE_ITEM,
            line_label = "Shipping fee",
            line_amount = CurrencyValue(
                amount = BigDecimal(1.23.toString()),
                currencyCode = CurrencyCode.USD,
            )
        ),
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.LINE_ITEM,
            line_label = "TicketSite fee multilined line item label? idk if this is possible",
            line_amount = CurrencyValue(
                amount = BigDecimal(420.68.toString()),
                currencyCode = CurrencyCode.USD,
            )
        ),
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.LINE_ITEM,
            line_label = "",
            line_amount = CurrencyValue(
                amount = BigDecimal(1024.768.toString()),
                currencyCode = CurrencyCode.USD,
            )
        ),
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.TOTAL,
            line_label = "Total",
            line_amount = CurrencyValue(
                amount = BigDecimal(1024.768.toString()),
                currencyCode = CurrencyCode.USD,
            )
        )
    )
)

/**
 * Lists one sample of each item type in display order, for previewing the widget types together.
 */
private val allItems: List<GenericContent.Item> = listOf(
    dateHeadline,
    nameIsDallasHeadline,
    dateLabelValue,
    eligibleToUpgradeLabelValue,
    priceLabelAndValue,
    priceLabelAndMultilineValue,
    bulletedItemSingleLine,
    bulletedItemMultiLine,
    paragraphItem,
    keyline,
    GenericItemPreviewUtils.compactRow,
    GenericItemPreviewUtils.compactRowWithoutImage,
    GenericItemPreviewUtils.row,
    itemActionButtonLight,
    itemActionButtonPrimary,
    rowButton,
    buttonAuxiliaryTwo,
    lineItems,
    image
)

/**
 * Renders a single item through the same list view and mapper used for real content, so the
 * preview goes through the same mapping path.
 */
@Composable
private fun WidgetPreview(item: GenericContent.Item, modifier: Modifier = Modifier) {
    // The white background sits beneath the caller's modifier, which is applied last so it can add
    // to or override the defaults.
    SgPreview(modifier = Modifier.wrapContentSize().background(Color.White).then(modifier)) {
        // sharedBuyFlowUi is left empty, so any part of the item that depends on it shows nothing
        // in the preview.
        GenericWidgetsComposables.GenericWidgetListView(
            genericItems = GenericContentApiToPropsMapper.map(listOf(item)),
            sharedBuyFlowUi = {},
            onClick = GenericWidgetsComposablesWidgetPreviewClosure1x2,
        )
    }
}
