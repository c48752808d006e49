/*
 * Draws one featured carousel card from fixed sample data. A FeaturedCard model is built inline,
 * converted with toProps, and passed to CarouselItemFeaturedCard along with two handlers that do
 * nothing. This variant sets the title, the promotional text, the secondary title and all three
 * background colors, and leaves both price fields null.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage.Image

/**
 * The click handler has an empty body, so tapping the card changes nothing.
 */
private val featuredCardOnClick2 = { }

/**
 * Accepts any Action, including the Link built below, and discards it.
 */
private val featuredCardOnAction2: (GenericContent.Item.ItemAction.Action) -> Unit = { }

/**
 * ActionMeta gets null, an empty string and false by position, so their meaning depends on that
 * constructor's parameter order.
 */
internal val FeaturedCardPreview2: @Composable () -> Unit = {
    CarouselItemFeaturedCard(
        featuredCardProps = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
            action = Action.Link(
                title = "LinkText",
                meta = Action.Meta.ActionMeta(
                    Action.Meta.ButtonType.PRIMARY,
                    null,
                    "",
                    false,
                ),
            ),
            image = ItemImage(
                GenericContent.Type.IMAGE,
                imageUrl = "https://picsum.photos/id/237/200/300",
                false,
                image = Image(
                    alt = "Banner Image",
                    url = "https://picsum.photos/id/237/200/300",
                    null,
                    null
                )
            ),
            eventTitle = "Primary Title",
            eventImpression = "Promotional Title",
            eventPriceLabel = null,
            eventPriceDescription = null,
            primaryTitleBackgroundColor = "#FF0000",
            secondaryTitle = "Secondary Title",
            secondaryTitleBackgroundColor = "#00FF00",
            eventButtonBackgroundColor = "#0000FF"
        ).toProps(),
        onClick = featuredCardOnClick2,
        performAction = featuredCardOnAction2,
    )
}
