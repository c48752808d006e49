/*
 * Renders generic content as a vertical Compose list of text, buttons, images, rows and line
 * items. GenericWidgetListView walks an ImmutableList of GenericContentProps in order, and
 * GenericWidgetItem sends each props subtype to a private composable that draws it with theme
 * dimensions and typography. Clicks flow one way: onClickAction is handed down to each widget that
 * carries an action, while onTrackClick reaches only the Row widget. The private samples at the
 * top are raw GenericContent items, and WidgetPreview runs one of them through
 * GenericContentApiToPropsMapper before drawing it.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import android.icu.util.Calendar
import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.drawableImageBitmap
import com.galrotro.android.compose.extensions.ifNotNull
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.image.compose.SgImage
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.core.CurrencyValue
import com.galrotro.formatting.number.compose.decimalCurrencyFormatter
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps
import com.galrotro.rally.view.legacy.widgets.generic.compose.carousel.GenericContentCarousel
import com.galrotro.rally.view.legacy.widgets.generic.utils.GenericItemPreviewUtils
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericRowComposables
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

/**
 * Sample HEADLINE item holding a Date. The Calendar is the current instance with its
 * year-to-second fields overwritten, so its milliseconds still come from the current clock.
 */
private val dateHeadline = GenericContent.Item.ItemGeneric.ItemDate(
    type = GenericContent.Type.HEADLINE,
    label = null,
    value = Calendar.getInstance().apply {
        set(2023, 1, 2, 3, 4, 5)
    }.time
)

private val nameIsDallasHeadline = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.HEADLINE,
    label = null,
    value = "Hi, my name is Morgan"
)

private val dateLabelValue = GenericContent.Item.ItemGeneric.ItemDate(
    type = GenericContent.Type.LABEL_VALUE,
    label = null,
    value = Calendar.getInstance().apply {
        set(2023, 1, 2, 3, 4, 5)
    }.time
)

private val eligibleToUpgradeLabelValue = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.LABEL_VALUE,
    label = null,
    value = "You're eligible to Upgrade"
)

/**
 * The label and the value are both set, unlike the label-less samples above; the
 * LABEL_VALUE_MULTILINE sample below differs in type and in having a long value.
 */
private val priceLabelAndValue = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.LABEL_VALUE,
    label = "Price Label",
    value = "Price Label"
)

private val priceLabelAndMultilineValue = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.LABEL_VALUE_MULTILINE,
    label = "Price Label",
    value = "Price Label multiline lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
)

private val bulletedItemSingleLine = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.BULLETED_ITEM,
    label = null,
    value = "Bulleted Item"
)

private val bulletedItemMultiLine = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.BULLETED_ITEM,
    label = null,
    value = "Bulleted Item. This could be very long and wrap over multiple lines."
)

private val paragraphItem = GenericContent.Item.ItemGeneric.ItemString(
    type = GenericContent.Type.PARAGRAPH,
    label = null,
    value = "This policy (“Privacy Policy”) describes how TicketSite collects, uses, and discloses information via our mobile application and website located at www.ticketsite.example."
)

/**
 * The PRIMARY and LIGHT link samples differ only in button type. buttonStyle maps PRIMARY to the
 * primary style and LIGHT to the secondary style.
 */
private val itemActionButtonPrimary = GenericContent.Item.ItemAction(
    type = GenericContent.Type.BUTTON,
    request_key = "Button Text",
    unknown_item_type = false,
    label = null,
    value = GenericContent.Item.ItemAction.Action.Link(
        text = "Button Text",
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
        text = "Button Text",
        meta = GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
            GenericContent.Item.ItemAction.Action.Meta.ButtonType.LIGHT,
            null,
            "https://www.ticketsite.example",
            false
        )
    )
)

/**
 * Track action sample of AUXILIARY type, which buttonStyle also maps to the primary style. The
 * auxiliary variants below are copies of it.
 */
private val buttonAuxiliaryOne = GenericContent.Item.ItemAction(
    type = GenericContent.Type.BUTTON,
    request_key = "Button Text",
    unknown_item_type = false,
    label = null,
    value = GenericContent.Item.ItemAction.Action.Track(
        text = "Button 1",
        meta = GenericContent.Item.ItemAction.Action.Meta.TrackingMeta(
            GenericContent.Item.ItemAction.Action.Meta.ButtonType.AUXILIARY,
            null,
            "https://www.ticketsite.example",
            GenericContent.Item.ItemAction.Action.Meta.TrackingItem.EventTrackingItem(
                id = 1234,
                name = "Blah",
            )
        )
    )
)

/**
 * The safe cast succeeds because buttonAuxiliaryOne holds a Track, so copy keeps its meta and
 * tracking item and changes only the text. If the value were another action type, value would
 * become null.
 */
private val buttonAuxiliaryTwo = buttonAuxiliaryOne.copy(
    value = (buttonAuxiliaryOne.value as? GenericContent.Item.ItemAction.Action.Track)
        ?.copy(text = "Button 2")
)

private val buttonAuxiliaryOneLongText = buttonAuxiliaryOne.copy(
    value = (buttonAuxiliaryOne.value as? GenericContent.Item.ItemAction.Action.Track)
        ?.copy(text = "Button with a very long text that should wrap over multiple lines")
)

private val buttonAuxiliaryTwoLongText = buttonAuxiliaryTwo.copy(
    value = (buttonAuxiliaryTwo.value as? GenericContent.Item.ItemAction.Action.Track)
        ?.copy(text = "Button with a very long text that should wrap over multiple lines")
)

private val threeAuxButtons = listOf(buttonAuxiliaryOne, buttonAuxiliaryTwo, buttonAuxiliaryOneLongText)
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
)

/**
 * Four LINE entries, the fourth with an empty label, followed by one TOTAL entry.
 */
private val lineItems = GenericContent.Item.ItemLineItems(
    type = GenericContent.Type.LINE_ITEMS,
    value = listOf(
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.LINE,
            label = "Item cost",
            value = "10.23",
        ),
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.LINE,
            label = "Shipping fee",
            value = "1.23",
        ),
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.LINE,
            label = "TicketSite fee multilined line item label? idk if this is possible",
            value = "420.68",
        ),
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.LINE,
            label = "",
            value = "1024.768",
        ),
        GenericContent.Item.ItemLineItems.LineItem(
            type = GenericContent.Item.ItemLineItems.Type.TOTAL,
            label = "Total",
            value = "1024.768",
        )
    )
)

/**
 * Holds one of each sample kind in display order, mixing the local items with row samples from
 * GenericItemPreviewUtils.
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
 * Draws a single raw item through the same path the list uses. GenericContentApiToPropsMapper
 * turns it into props, and GenericWidgetListView draws them. Clicks go to
 * GenericWidgetsComposablesWidgetPreviewClosure1x2, and track clicks are ignored.
 */
@Composable
private fun WidgetPreview(item: GenericContent.Item, modifier: Modifier = Modifier) {
    // The white background and the wrap-content size are applied first, so the caller's modifier
    // is chained after them.
    SgPreview(modifier = Modifier.wrapContentSize().background(Color.White).then(modifier)) {
        GenericWidgetsComposables.GenericWidgetListView(
            genericWidgets = GenericContentApiToPropsMapper.map(listOf(item)),
            onClickAction = GenericWidgetsComposablesWidgetPreviewClosure1x2,
            onTrackClick = {},
        )
    }
}

/**
 * Holds no state of its own. Each composable takes its data and callbacks as parameters; the only
 * remembered value is the style inside buttonStyle.
 */
object GenericWidgetsComposables {

    /**
     * Stacks the widgets top to bottom, start-aligned, and adds no scrolling itself. paddingValues
     * is forwarded to every item, but only Button reads it, where it replaces the default padding.
     */
    @Composable
    fun GenericWidgetListView(
        modifier: Modifier = Modifier,
        paddingValues: PaddingValues? = null,
        genericWidgets: ImmutableList<GenericContentProps>,
        onClickAction: (GenericContent.Item.ItemAction.Action) -> Unit,
        onTrackClick: (Long) -> Unit,
    ) =
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list yields an empty Column.
            genericWidgets.forEach { props ->
                GenericWidgetItem(
                    props = props,
                    values = paddingValues,
                    onClickAction = onClickAction,
                    onTrackClick = onTrackClick,
                )
            }
        }

    /**
     * Maps each props subtype to its composable. Widgets that carry actions receive onClickAction,
     * and only Row also receives onTrackClick. Any subtype not listed matches the empty else
     * branch and draws nothing.
     */
    @Composable
    private fun GenericWidgetItem(
        props: GenericContentProps,
        values: PaddingValues?,
        onClickAction: (GenericContent.Item.ItemAction.Action) -> Unit,
        onTrackClick: (Long) -> Unit,
    ) {
        when (props) {
            is GenericContentProps.BulletedItem -> {
                BulletedItem(item = props)
            }

            is GenericContentProps.Headline -> {
                Headline(headline = props)
            }

            is GenericContentProps.Label -> {
                Label(label = props)
            }

            is GenericContentProps.LabelValue -> {
                LabelValue(props)
            }

            is GenericContentProps.Paragraph -> {
                Paragraph(paragraph = props)
            }

            is GenericContentProps.Spacer -> {
                // size is used as a dp count, so a size of 16 gives a 16.dp gap.
                Spacer(modifier = Modifier.height(props.size.dp))
            }

            is GenericContentProps.AuxiliaryButtons -> {
                AuxiliaryButtons(
                    buttons = props,
                    onClick = onClickAction
                )
            }

            is GenericContentProps.Button -> {
                Button(
                    button = props,
                    onClick = onClickAction,
                    values = values,
                )
            }

            is GenericContentProps.RowButton -> {
                RowButton(
                    button = props,
                    onClick = onClickAction,
                )
            }

            is GenericContentProps.Carousel -> {
                GenericContentCarousel(
                    carousel = props,
                    onItemClick = onClickAction
                )
            }

            is GenericContentProps.Image -> {
                Image(
                    image = props,
                    onClick = onClickAction
                )
            }

            is GenericContentProps.Keyline -> {
                Keyline()
            }

            is GenericContentProps.LineItems -> {
                LineItems(items = props)
            }

            is GenericContentProps.CompactRow -> {
                CompactRow(
                    row = props,
                    onClick = onClickAction,
                )
            }

            is GenericContentProps.Row -> {
                // The row callback can deliver a null action. let forwards only non-null actions,
                // so a tap without an action does nothing.
                GenericRowComposables.GenericRowItem(
                    item = props.item,
                    onItemClick = { action -> action?.let(onClickAction) },
                    onTrackClick = onTrackClick,
                    modifier = Modifier.paddingLayoutMargins()
                )
            }

            else -> {
            }
        }
    }

    /**
     * Items are stacked with grouped spacing between them and inset by that same grouped amount
     * above and below. The spacer after the Column is emitted into the caller's layout as a
     * sibling, which adds standard space below the whole block.
     */
    @Composable
    private fun LineItems(items: GenericContentProps.LineItems) {
        Column(
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
            modifier = Modifier.padding(
                horizontal = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            items.items.forEach { item ->
                LineItem(item)
            }
        }
        DesignSystemSpacer(spacing = Spacing.Vertical.Standard)
    }

    /**
     * Each line pairs a label with an amount. The label takes the remaining width through weight,
     * and the amount keeps its natural width on the right. TOTAL lines use the strong style and
     * the money colour; NORMAL lines use the regular style and the secondary colour.
     */
    @Composable
    private fun LineItem(item: GenericContentProps.LineItems.LineItem) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.listItemHorizontalContentSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // Both whens are exhaustive and have no else, so a new Type value has to be handled in
            // each of them.
            val textStyle = when (item.type) {
                GenericContentProps.LineItems.LineItem.Type.TOTAL -> DesignSystemTypography.Style.Text4Strong
                GenericContentProps.LineItems.LineItem.Type.NORMAL -> DesignSystemTypography.Style.Text4
            }

            val color = when (item.type) {
                GenericContentProps.LineItems.LineItem.Type.TOTAL -> DesignSystemTypography.Color.Money
                GenericContentProps.LineItems.LineItem.Type.NORMAL -> DesignSystemTypography.Color.Secondary
            }

            DesignSystemText(
                text = item.label.orEmpty(),
                style = textStyle,
                color = color,
                modifier = Modifier.weight(1f)
            )

            // The formatter is read through property delegation. The local item shadows the
            // parameter and holds the formatted amount. It is null when currencyValue or its value
            // is null, and in that case no amount text is drawn.
            val currencyFormatter by decimalCurrencyFormatter()
            val item = item.currencyValue?.value?.let(currencyFormatter)

            // A long amount is cut to a single line with an ellipsis rather than wrapping, which
            // leaves the label's weighted width unchanged.
            if (item != null) {
                DesignSystemText(
                    text = item,
                    style = textStyle,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }

    /**
     * Full-width tappable row with bold text and a trailing chevron. clickable comes before
     * padding in the chain, so the padded area is part of the touch target. The click closure is
     * built from onClick and the whole button props.
     */
    @Composable
    private fun RowButton(
        button: GenericContentProps.RowButton,
        onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = GenericWidgetsComposablesRowButtonClosure(onClick, button)
                )
                .padding(
                    vertical = DesignSystemTheme.dimensions.listItemVerticalContentMargin,
                    horizontal = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text all the width left after the chevron, which keeps its
            // intrinsic size.
            DesignSystemText(
                text = button.text,
                style = DesignSystemTypography.Style.Text1Strong,
                modifier = Modifier.weight(1f)
            )
            // The icon is decorative, so it has no content description.
            Icon(
                bitmap = drawableImageBitmap(R.drawable.sg_ic_more_chevron),
                contentDescription = null
            )
        }
    }

    /**
     * Crop scales the image to fill its bounds, keeps the aspect ratio and clips any overflow. The
     * width always fills the parent, and the image is clickable only when it carries an action.
     */
    @Composable
    private fun Image(
        image: GenericContentProps.Image,
        onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    ) {
        SgImage(
            imageUrl = image.url,
            contentDescription = image.accessibilityText,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .ifNotNull(
                    image.action?.let {
                        // A click callback is built only when image.action is non-null. ifNotNull
                        // hands that callback and the current modifier to
                        // GenericWidgetsComposablesImageClosure, which appends clickable.
                        GenericWidgetsComposablesImageOnClickClosure1x1(onClick, it)
                    },
                    { GenericWidgetsComposablesImageClosure(this, it) }
                )
                .fillMaxWidth(),
        )
    }

    /**
     * Up to two buttons share a FlowRow limited to two items per row. Both have weight 1f, so two
     * buttons split the width evenly and a single present button fills the row. Either button may
     * be null, and a null button is skipped.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun AuxiliaryButtons(
        buttons: GenericContentProps.AuxiliaryButtons,
        onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    ) {
        val button1 = buttons.button1
        val button2 = buttons.button2
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
                    vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall,
                ),
            horizontalArrangement = Arrangement.spacedBy(space = DesignSystemTheme.dimensions.contentHorizontalSpacing),
            verticalArrangement = Arrangement.spacedBy(space = DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
            maxItemsInEachRow = 2,
        ) {
            // Inside let, button1 is used directly; as a local val, it is smart-cast to non-null
            // there.
            button1?.let {
                DesignSystemTextButton(
                    modifier = Modifier.weight(1f),
                    false,
                    style = buttonStyle(action = button1.action),
                    text = button1.text,
                    onClick = GenericWidgetsComposablesAuxiliaryButtonsClosure1x1(onClick, button1),
                )
            }

            button2?.let {
                DesignSystemTextButton(
                    modifier = Modifier.weight(1f),
                    false,
                    style = buttonStyle(action = button2.action),
                    text = button2.text,
                    onClick = GenericWidgetsComposablesAuxiliaryButtonsClosure1x2(onClick, button2),
                )
            }
        }
    }

    @Composable
    private fun Button(
        button: GenericContentProps.Button,
        onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
        values: PaddingValues?,
    ) {
        // When values is null, the theme's content margin is used horizontally and the list-item
        // margin vertically. Passed values replace both sides, not just one of them.
        val defaultValues = values ?: PaddingValues(
            horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
            vertical = DesignSystemTheme.dimensions.listItemVerticalContentMargin
        )

        // Padding follows fillMaxWidth, so the button is inset inside the full width rather than
        // widened by the padding.
        DesignSystemTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(defaultValues),
            false,
            style = buttonStyle(action = button.action),
            text = button.text,
            onClick = GenericWidgetsComposablesButtonClosure(onClick, button),
        )
    }

    @Composable
    private fun Keyline() {
        // The divider spans the full width minus the layout margins.
        DesignSystemDivider(modifier = Modifier.fillMaxWidth().paddingLayoutMargins())
    }

    /**
     * Body text with small vertical padding. Its value can be a date, a plain string or ticket
     * metadata, as resolved by toUserDisplayString.
     */
    @Composable
    private fun Paragraph(paragraph: GenericContentProps.Paragraph) {
        DesignSystemText(
            modifier = Modifier.padding(
                horizontal = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
            ),
            text = paragraph.value.toUserDisplayString(),
            style = DesignSystemTypography.Style.Text2,
        )
    }

    /**
     * Heading style with medium space above and small space below. That is more top space than
     * Label's standard spacing.
     */
    @Composable
    private fun Headline(headline: GenericContentProps.Headline) {
        DesignSystemText(
            modifier = Modifier.padding(
                start = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
                top = DesignSystemTheme.dimensions.contentVerticalSpacingMedium,
                end = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
                bottom = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
            ),
            text = headline.value.toUserDisplayString(),
            style = DesignSystemTypography.Style.Heading4,
        )
    }

    /**
     * Bold small text with standard space above, so it sits closer to the content above it than a
     * Headline does.
     */
    @Composable
    private fun Label(label: GenericContentProps.Label) {
        DesignSystemText(
            modifier = Modifier.padding(
                start = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
                top = DesignSystemTheme.dimensions.contentVerticalSpacingStandard,
                end = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
                bottom = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
            ),
            text = label.value.toUserDisplayString(),
            style = DesignSystemTypography.Style.Text2Strong,
        )
    }

    /**
     * The label sits in a fixed 84.dp column, and the value fills the rest of the row. A null
     * label becomes empty text, which still reserves that column.
     */
    @Composable
    private fun LabelValue(
        value: GenericContentProps.LabelValue,
    ) {
        val label = value.label
        val valueString = value.value.toUserDisplayString()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .padding(vertical = DesignSystemTheme.dimensions.listItemVerticalContentMargin),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.listItemHorizontalContentSpacing),
            verticalAlignment = Alignment.Top
        ) {
            DesignSystemText(
                text = label.orEmpty(),
                style = DesignSystemTypography.Style.Text2Strong,
                modifier = Modifier.width(84.dp),
            )
            // A multiline value gets no practical line limit through Int.MAX_VALUE. Otherwise the
            // value is a single line ending in an ellipsis.
            DesignSystemText(
                text = valueString,
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (value.isMultiline) Int.MAX_VALUE else 1,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }

    /**
     * Bullet and text sit side by side, with more space above each item than below it.
     */
    @Composable
    private fun BulletedItem(item: GenericContentProps.BulletedItem) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .padding(
                    top = DesignSystemTheme.dimensions.contentVerticalSpacingStandard,
                    bottom = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped
                ),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.listItemHorizontalContentSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // The bullet drawable is drawn turned 45 degrees, and top padding of the grouped
            // spacing pushes it down.
            Image(
                bitmap = drawableImageBitmap(R.drawable.sg_ic_generic_bullet),
                contentDescription = null,
                modifier = Modifier
                    .rotate(45f)
                    .padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped)
            )
            DesignSystemText(
                text = item.value.toUserDisplayString(),
                style = DesignSystemTypography.Style.Text3,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * The style depends only on the button type, so it is remembered with that type as the key and
     * recomputed only when the type changes. A null meta or null type falls back to LIGHT, which
     * maps to the secondary style. For example, an AUXILIARY Track gets the primary style.
     */
    @Composable
    private fun buttonStyle(action: GenericContent.Item.ItemAction.Action): DesignSystemButtonStyle {
        return remember(action.meta?.buttonType) {
            when (action.meta?.buttonType ?: GenericContent.Item.ItemAction.Action.Meta.ButtonType.LIGHT) {
                GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
                GenericContent.Item.ItemAction.Action.Meta.ButtonType.AUXILIARY -> DesignSystemButtonStyle.Primary
                GenericContent.Item.ItemAction.Action.Meta.ButtonType.LIGHT -> DesignSystemButtonStyle.Secondary
            }
        }
    }

    /**
     * This is composable because it reads LocalContext. The when is an expression with no else, so
     * these three branches cover every TextValue subtype.
     */
    @Composable
    private fun GenericContentProps.TextValue.toUserDisplayString(): String = when (this) {
        is GenericContentProps.TextValue.DateLabel -> {
            // Shows the time, weekday, date and year with all names abbreviated. The context's
            // locale and its 12- or 24-hour setting decide the exact form.
            DateUtils.formatDateTime(
                LocalContext.current,
                date.time,
                DateUtils.FORMAT_SHOW_TIME or
                        DateUtils.FORMAT_SHOW_WEEKDAY or
                        DateUtils.FORMAT_SHOW_DATE or
                        DateUtils.FORMAT_SHOW_YEAR or
                        DateUtils.FORMAT_ABBREV_ALL
            )
        }

        is GenericContentProps.TextValue.StringLabel -> string

        is GenericContentProps.TextValue.TicketMetaLabel ->
            ticketMeta.displayValue(LocalContext.current.resources)
    }

    @Composable
    private fun CompactRow(
        row: GenericContentProps.CompactRow,
        onClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    ) {
        // clickable comes after the horizontal margins but before the vertical padding. As a
        // result, the margins lie outside the touch area and the vertical padding lies inside it.
        // The click modifier is added only for a non-null action.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .ifNotNull(row.item.action, { GenericWidgetsComposablesCompactRowClosure(onClick)(this, it) })
                .padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.listItemHorizontalContentSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // The image is drawn only when the URL is non-null and non-empty, and it is capped at
            // 24.dp in each direction.
            if (row.item.image?.url.isNotNullOrEmpty()) {
                SgImage(
                    imageUrl = row.item.image?.url,
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(maxWidth = 24.dp, maxHeight = 24.dp)
                        .padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped)
                )
            }

            // Only the first primary title is shown. When the list is empty or that title's text
            // is null, no text is drawn. The title is centred vertically, overriding the row's Top
            // alignment.
            row.item.primaryTitles.firstOrNull()?.text?.let { title ->
                DesignSystemText(
                    text = title,
                    style = DesignSystemTypography.Style.Text3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                )
            }
        }
    }
}
