/*
 * Builds sample featured-card carousels and renders each one through featuredCardCarousel inside a
 * white SgPreview. One base card is repeated, shortened or given compact rows to cover carousels
 * of one, two and three cards, pages of mixed height, and rows inside a card. Every sample comes
 * from carouselItem, so a change to it reaches all five previews.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action.Meta
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action.Meta.ButtonType
import com.galrotro.rally.view.legacy.widgets.generic.utils.GenericItemPreviewUtils

/**
 * The base card has every label and colour field filled and no rows. carouselItemShort and
 * carouselWithCompactRows derive from it through copy, and carousel repeats it as it is.
 */
private val carouselItem = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
    action = Action.Link(
        title = "LinkText",
        meta =
            Meta.ActionMeta(
                buttonType = ButtonType.PRIMARY,
                targetId = "",
                kind = null,
                failureFlow = false
            )
    ),
    image =
        GenericContent.Item.ItemImage(
            type = GenericContent.Type.IMAGE,
            url = "https://picsum.photos/id/237/200/300",
            displayImage = false,
            images =
                GenericContent.Item.ItemImage.Image(
                    name = "Banner Image",
                    url = "https://picsum.photos/id/237/200/300",
                    width = null,
                    height = null,
                )
        ),
    backgroundColor = "#FF0000",
    priceDescription = "Price Description",
    priceLabel = "Price Label",
    primaryActionColor = "#00FF00",
    primaryActionLabel = "Primary Title",
    promotionalTitle = "Promotional Title",
    secondaryActionColor = "#0000FF",
    secondaryActionLabel = "Secondary Title",
    rows = emptyList(),
)

/**
 * This copy drops two labels so it is shorter, and it sits beside the full card to show the
 * measured-height behaviour.
 */
private val carouselItemShort = carouselItem.copy(promotionalTitle = null, secondaryActionLabel = null)

/**
 * Puts the full card beside the shortened one, so the two pages carry content of different
 * heights.
 */
private val carouselMixedSizes = GenericContent.Item.ItemGeneric.ItemCarousel(
    type = GenericContent.Type.CAROUSEL,
    title = "Carousel",
    displayTitle = false,
    items = listOf(carouselItem, carouselItemShort),
)

@Preview
@Composable
fun PreviewCarousel_ThreeFeaturedCards() {
    // Every preview uses the same white background modifier and differs only in the carousel it
    // builds.
    SgPreview(Modifier.background(Color.White)) {
        // Three equal items, so any size difference between pages comes from layout rather than
        // content.
        carousel(3).featuredCardCarousel()
    }
}

@Preview
@Composable
fun PreviewCarousel_TwoFeaturedCards() {
    SgPreview(Modifier.background(Color.White)) {
        // Two items, the smallest count above the single-item case.
        carousel(2).featuredCardCarousel()
    }
}

@Preview
@Composable
fun PreviewCarousel_SingleFeaturedCard() {
    SgPreview(Modifier.background(Color.White)) {
        // One plain card; set beside the compact-rows preview, it isolates what the rows add.
        carousel(1).featuredCardCarousel()
    }
}

@Preview
@Composable
fun PreviewCarousel_MixedHeightCards() {
    SgPreview(Modifier.background(Color.White)) {
        // The second card has no promotional title and no secondary action label.
        carouselMixedSizes.featuredCardCarousel()
    }
}

@Preview
@Composable
fun PreviewCarousel_SingleFeaturedCardWithCompactRows() {
    SgPreview(Modifier.background(Color.White)) {
        // Same single-card path as carousel(1), but this card carries three compact rows.
        carouselWithCompactRows().featuredCardCarousel()
    }
}

/**
 * Repeats the same item count times. A count of 1 takes the single-item PageSize.Fill path.
 */
private fun carousel(count: Int) = GenericContent.Item.ItemGeneric.ItemCarousel(
    type = GenericContent.Type.CAROUSEL,
    title = "Carousel",
    displayTitle = false,
    items = List(count) { carouselItem },
)

/**
 * One card with three compact rows, shown on the single-item full-width path.
 */
private fun carouselWithCompactRows() = GenericContent.Item.ItemGeneric.ItemCarousel(
    type = GenericContent.Type.CAROUSEL,
    title = "Carousel",
    displayTitle = false,
    items = List(1) {
        // copy keeps every other field of carouselItem and replaces only rows; the same compactRow
        // object is listed three times.
        carouselItem.copy(
            rows = listOf(
                GenericItemPreviewUtils.compactRow,
                GenericItemPreviewUtils.compactRow,
                GenericItemPreviewUtils.compactRow,
            )
        )
    },
)
