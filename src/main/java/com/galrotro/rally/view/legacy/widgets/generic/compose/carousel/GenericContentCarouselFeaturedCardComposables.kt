/*
 * Turns a featured-card carousel item from the domain model into FeaturedCardProps and draws it as
 * a design-system card. toProps turns blank banner URLs, promotional titles and price labels into
 * null and parses their color strings, so the composable can choose each section with null checks
 * alone. CarouselItemFeaturedCard stacks an optional banner, an optional padded text block and an
 * optional list of nested generic widgets, in that order. Clicks on the card go to onClick, and
 * clicks inside the nested widgets go to onClickGenericAction. The preview functions render the
 * card with different mixes of null and very long fields.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.ifNotNull
import com.galrotro.android.compose.extensions.tryParseColorCompose
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.image.compose.SgImage
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.compose.GenericWidgetsComposables
import kotlinx.collections.immutable.toImmutableList
import kotlin.collections.listOfNotNull

// Wraps a Compose color as a design-system text color.
fun Color.toDesignSystemColor(): DesignSystemTypography.AbstractColor {
    // Each call builds a new anonymous CustomColor. It is called during composition, so every
    // recomposition that reaches it creates a fresh wrapper.
    return object : DesignSystemTypography.CustomColor {
        /**
         * The labeled this refers to the receiver Color, not to the anonymous object, which has no
         * color of its own.
         */
        override fun composeColor(): Color = this@toDesignSystemColor
    }
}

/**
 * Builds the props field by field from the receiver, shadowing several receiver properties with
 * locals of the same name. Each filtered field below is dropped as a whole when its text is blank,
 * so the composable never sees a half-filled price label or title.
 */
internal fun GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard.toProps(): FeaturedCardProps {
    // The banner is kept only when its URL is non-null and not blank. For example, a URL of three
    // spaces or a missing banner both give a null bannerImage, and no image is drawn.
    val bannerImageUrl: BannerImage? = banner?.value?.url?.takeIf { it.isNotBlank() }?.let {
        // The join is used only when accessibilityText is null, not when it is blank. With
        // primaryTitle "A" and secondaryTitle "B" the description is "A B". With only primaryTitle
        // "A" it is "A", because listOfNotNull drops the missing title.
        val altText = banner?.value?.accessibilityText
            ?: listOfNotNull(primaryTitle, secondaryTitle).joinToString(" ")

        BannerImage(imageUrl = it, contentDescription = altText)
    }

    // A blank promotional title becomes null even when a color is set. The color is null whenever
    // promotionalTitleColor is null; otherwise it is whatever tryParseColorCompose returns.
    val promotionalTitle =
        promotionalTitle?.takeIf { it.isNotBlank() }?.let {
            TextItemWithColor(
                text = it,
                color = promotionalTitleColor?.tryParseColorCompose()
            )
        }

    // primaryTitle, secondaryTitle and priceDescription pass through unchanged. Unlike the
    // filtered fields, a blank string here stays non-null, so the composable still lays out its
    // text and the spacer after it.
    val primaryTitle = primaryTitle
    val secondaryTitle = secondaryTitle

    // Label text, text color and background color are grouped into one object. A price label color
    // or background given without label text is therefore discarded.
    val priceLabel = priceLabel?.takeIf { it.isNotBlank() }?.let {
        TextItemWithColorWithBackground(
            textItemWithColor = TextItemWithColor(
                text = it,
                color = priceLabelColor?.tryParseColorCompose()
            ),
            backgroundColor = priceBackgroundColor?.tryParseColorCompose(),
        )
    }
    val priceDescription = priceDescription

    // action is copied as-is. items goes through GenericContentApiToPropsMapper, and its result is
    // what decides whether the nested widget list is drawn.
    return FeaturedCardProps(
        bannerImage = bannerImageUrl,
        promotionalTitle = promotionalTitle,
        primaryTitle = primaryTitle,
        secondaryTitle = secondaryTitle,
        priceLabel = priceLabel,
        priceDescription = priceDescription,
        action = action,
        items = GenericContentApiToPropsMapper.map(items),
    )
}

/**
 * Opts into the experimental layout API because the price row uses FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CarouselItemFeaturedCard(
    modifier: Modifier = Modifier,
    featuredCard: FeaturedCardProps,
    onClick: (() -> Unit)?,
    onClickGenericAction: (GenericContent.Item.ItemAction.Action?) -> Unit,
) {
    // Zero content padding lets the banner reach the card edges, and the text block adds its own
    // margins instead. The ifNotNull clickable is chained after the caller's modifier, so the
    // caller's sizing and padding wrap the click area.
    DesignSystemCard(
        modifier = modifier
            .then(
                Modifier.ifNotNull(onClick) { clickable(onClick = it) }
            ),
        contentPadding = PaddingValues(),
        elevation = DesignSystemCardElevation.Small,
    ) {
        // Sections are drawn top to bottom: banner, text block, nested widgets. Each one is
        // skipped independently.
        Column {
            // The banner always fills the card width at a fixed 176dp height. Crop scales the
            // image to cover that box and cuts off any overflow instead of letterboxing.
            if (featuredCard.bannerImage != null) {
                SgImage(
                    imageUrl = featuredCard.bannerImage.imageUrl,
                    contentDescription = featuredCard.bannerImage.contentDescription,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(176.dp),
                    contentScale = ContentScale.Crop,
                )
            }

            // The padded column is created only if at least one of the five text fields is
            // non-null. An image-only card, as in the NoText preview, therefore gets no empty
            // margin band under the banner.
            if (featuredCard.promotionalTitle != null || featuredCard.primaryTitle != null || featuredCard.secondaryTitle != null || featuredCard.priceLabel != null || featuredCard.priceDescription != null) {
                Column(
                    modifier = Modifier
                        .paddingLayoutMargins()
                ) {
                    // The promotional title is limited to one line with an ellipsis. A null parsed
                    // color passes null to DesignSystemText.
                    if (featuredCard.promotionalTitle != null) {
                        DesignSystemText(
                            text = featuredCard.promotionalTitle.text,
                            style = DesignSystemTypography.Style.Heading3,
                            overflow = TextOverflow.Ellipsis,
                            color = featuredCard.promotionalTitle.color?.toDesignSystemColor(),
                            maxLines = 1,
                        )
                        // The spacer sits inside the branch, so a missing promotional title leaves
                        // no gap at the top of the text block.
                        DesignSystemSpacer(
                            spacing = Spacing.Vertical.Small,
                        )
                    }

                    // The primary title may take up to two lines. It is followed by a fixed 2dp
                    // gap instead of a design-system spacing.
                    if (featuredCard.primaryTitle != null) {
                        DesignSystemText(
                            text = featuredCard.primaryTitle,
                            style = DesignSystemTypography.Style.Heading4,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                    }

                    // The secondary title uses the secondary text color, also limited to two
                    // lines, and ends with a small vertical spacer before the price row.
                    if (featuredCard.secondaryTitle != null) {
                        DesignSystemText(
                            text = featuredCard.secondaryTitle,
                            style = DesignSystemTypography.Style.Text3,
                            color = DesignSystemTypography.Color.Secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        DesignSystemSpacer(
                            spacing = Spacing.Vertical.Small,
                        )
                    }

                    // The price label and description sit side by side and wrap onto a new row
                    // when they do not fit the width. The row is still composed when both price
                    // fields are null; it simply has no children.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
                        maxItemsInEachRow = 2,
                    ) {
                        if (featuredCard.priceLabel != null) {
                            // Order matters here. clip comes before background so the fill takes
                            // the 6dp rounded shape, and padding comes after background so the
                            // fill also covers the 6dp by 2dp inset around the text.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(6.dp))
                                    .ifNotNull(featuredCard.priceLabel.backgroundColor) { background(it) }
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                            ) {
                                // The label sets neither maxLines nor overflow, so a long price,
                                // as in the LongText preview, wraps instead of being truncated.
                                DesignSystemText(
                                    modifier = Modifier,
                                    text = featuredCard.priceLabel.textItemWithColor.text,
                                    style = DesignSystemTypography.Style.Text4,
                                    color = featuredCard.priceLabel.textItemWithColor.color?.toDesignSystemColor(),
                                )
                            }
                        }

                        // The description stays on one line and is ellipsized. When it is too wide
                        // to share the row with the label, FlowRow moves it to the next row.
                        if (featuredCard.priceDescription != null) {
                            DesignSystemText(
                                text = featuredCard.priceDescription,
                                style = DesignSystemTypography.Style.Text4,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }

            // The nested widget list is drawn full width below the text block, outside the padded
            // column. remember is keyed on onClickGenericAction, so the forwarding lambda keeps
            // the same identity across recompositions until the callback changes.
            if (featuredCard.items != null) {
                GenericWidgetsComposables.GenericWidgetListView(
                    genericWidgets = featuredCard.items.toImmutableList(),
                    onClickAction = remember(onClickGenericAction) {
                        { action: GenericContent.Item.ItemAction.Action? -> onClickGenericAction(action) }
                    },
                    onTrackClick = {},
                )
            }
        }
    }
}

/**
 * Renders a fully filled card at 350dp wide inside 32dp padding, so the content area is 286dp.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PreviewCarouselItemFeaturedCardView() {
    SgPreview(
        modifier = Modifier
            .width(350.dp)
            .background(Color.White)
            .padding(32.dp),
    ) {
        // Every text field is set and items is null, so the card ends after the price row.
        CarouselItemFeaturedCard(
            featuredCard = FeaturedCardProps(
                bannerImage = BannerImage(
                    imageUrl = "https://images.example/resource/image-bank/stock_manage_tickets_web_2x.jpg",
                    contentDescription = "Content Description",
                ),
                promotionalTitle = TextItemWithColor(
                    text = "From your team",
                    color = Color.Black
                ),
                primaryTitle = "Loremessage Days San Diego Vacation/America's Dairyland",
                secondaryTitle = "Wednesday • 3:44 PM • 4783 W 135 FW • United",
                priceLabel = TextItemWithColorWithBackground(
                    textItemWithColor = TextItemWithColor(
                        text = "$0.23 / item",
                        color = Color.Blue,
                    ),
                    backgroundColor = Color.Green,
                ),
                priceDescription = "Only your price",
                action = null,
                items = null,
            ),
            onClick = {},
            onClickGenericAction = {},
        )
    }
}

/**
 * Both price fields are null, so the FlowRow is composed with no children under the secondary
 * title.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PreviewCarouselItemFeaturedCardView_NoPriceInfo() {
    SgPreview(
        modifier = Modifier
            .width(350.dp)
            .background(Color.White)
            .padding(32.dp),
    ) {
        // The banner and all three titles are set, and both price fields are null.
        CarouselItemFeaturedCard(
            featuredCard = FeaturedCardProps(
                bannerImage = BannerImage(
                    imageUrl = "https://images.example/resource/image-bank/stock_manage_tickets_web_2x.jpg",
                    contentDescription = "Content Description",
                ),
                promotionalTitle = TextItemWithColor(
                    text = "From your team",
                    color = Color.Black
                ),
                primaryTitle = "Loremessage Days San Diego Vacation/America's Dairyland",
                secondaryTitle = "Wednesday • 3:44 PM • 4783 W 135 FW • United",
                priceLabel = null,
                priceDescription = null,
                action = null,
                items = null,
            ),
            onClick = {},
            onClickGenericAction = {},
        )
    }
}

/**
 * With no promotional title, the primary title opens the text block with no leading spacer.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PreviewCarouselItemFeaturedCardView_NoPriceInfo_NoPromotionalTitle() {
    SgPreview(
        modifier = Modifier
            .width(350.dp)
            .background(Color.White)
            .padding(32.dp),
    ) {
        // Only the banner, primary title and secondary title are set.
        CarouselItemFeaturedCard(
            featuredCard = FeaturedCardProps(
                bannerImage = BannerImage(
                    imageUrl = "https://images.example/resource/image-bank/stock_manage_tickets_web_2x.jpg",
                    contentDescription = "Content Description",
                ),
                promotionalTitle = null,
                primaryTitle = "Loremessage Days San Diego Vacation/America's Dairyland",
                secondaryTitle = "Wednesday • 3:44 PM • 4783 W 135 FW • United",
                priceLabel = null,
                priceDescription = null,
                action = null,
                items = null,
            ),
            onClick = {},
            onClickGenericAction = {},
        )
    }
}

/**
 * All text fields are null, so the text column is skipped and the card shows only the banner.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PreviewCarouselItemFeaturedCardView_NoText() {
    SgPreview(
        modifier = Modifier
            .width(350.dp)
            .background(Color.White)
            .padding(32.dp),
    ) {
        // Only the banner is set, which checks that no empty margin appears below it.
        CarouselItemFeaturedCard(
            featuredCard = FeaturedCardProps(
                bannerImage = BannerImage(
                    imageUrl = "https://images.example/resource/image-bank/stock_manage_tickets_web_2x.jpg",
                    contentDescription = "Content Description",
                ),
                promotionalTitle = null,
                primaryTitle = null,
                secondaryTitle = null,
                priceLabel = null,
                priceDescription = null,
                action = null,
                items = null,
            ),
            onClick = {},
            onClickGenericAction = {},
        )
    }
}

/**
 * The long strings test the limits. The promotional title is cut to one line, the titles to two
 * lines, and the description to one line, while the price label wraps freely.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PreviewCarouselItemFeaturedCardView_LongText() {
    SgPreview(
        modifier = Modifier
            .width(350.dp)
            .background(Color.White)
            .padding(32.dp),
    ) {
        // The price label and a long description compete for the same FlowRow line here.
        CarouselItemFeaturedCard(
            featuredCard = FeaturedCardProps(
                bannerImage = BannerImage(
                    imageUrl = "https://images.example/resource/image-bank/stock_manage_tickets_web_2x.jpg",
                    contentDescription = "Content Description",
                ),
                promotionalTitle = TextItemWithColor(
                    text = "From your team Long Promotional title in here",
                    color = Color.Black
                ),
                primaryTitle = "Loremessage Days San Diego Vacation/America's Dairyland Los Angeles Vacation Spoilers Up & Down and No in Between",
                secondaryTitle = "Wednesday • 3:44 PM • 4783 W 135 FW • United • Other Content here is filling out the rest of the content and this is a super long string to test what it looks like with super long strings for the text that will be filling this up",
                priceLabel = TextItemWithColorWithBackground(
                    textItemWithColor = TextItemWithColor(
                        text = "£99999999999999999.23 / item",
                        color = Color.Blue,
                    ),
                    backgroundColor = Color.Green,
                ),
                priceDescription = "Only your prices will be suggested by this system as well even though we don't show that. But if you hover over it maybe it would show you but we don't know because no one has tested that out yet as of a month ago in February 2024",
                action = null,
                items = null,
            ),
            onClick = {},
            onClickGenericAction = {},
        )
    }
}

/**
 * Long texts without a price label, so the long description is the only child of the FlowRow.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PreviewCarouselItemFeaturedCardView_LongText_WithoutPriceLabel() {
    SgPreview(
        modifier = Modifier
            .width(350.dp)
            .background(Color.White)
            .padding(32.dp),
    ) {
        // With the label null, the single-line description takes the full row width before its
        // ellipsis.
        CarouselItemFeaturedCard(
            featuredCard = FeaturedCardProps(
                bannerImage = BannerImage(
                    imageUrl = "https://images.example/resource/image-bank/stock_manage_tickets_web_2x.jpg",
                    contentDescription = "Content Description",
                ),
                promotionalTitle = TextItemWithColor(
                    text = "From your team Long Promotional title in here",
                    color = Color.Black
                ),
                primaryTitle = "Loremessage Days San Diego Vacation/America's Dairyland Los Angeles Vacation Spoilers Up & Down and No in Between",
                secondaryTitle = "Wednesday • 3:44 PM • 4783 W 135 FW • United • Other Content here is filling out the rest of the content and this is a super long string to test what it looks like with super long strings for the text that will be filling this up",
                priceLabel = null,
                priceDescription = "Only your prices will be suggested by this system as well even though we don't show that. But if you hover over it maybe it would show you but we don't know because no one has tested that out yet as of a month ago in February 2024 and here's even more description just to test this throughly",
                action = null,
                items = null,
            ),
            onClick = {},
            onClickGenericAction = {},
        )
    }
}
