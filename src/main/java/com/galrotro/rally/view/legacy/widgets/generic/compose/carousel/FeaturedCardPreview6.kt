/*
 * Draws a featured carousel card with the same long sample text as FeaturedCardPreview5, except
 * that eventPriceLabel is null while eventPriceDescription is kept. This gives the card a price
 * description with no label. As in the other variants, the model is converted with toProps, and
 * the card receives click and action handlers that do nothing.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage.Image

/**
 * The click handler is empty.
 */
private val featuredCardOnClick6 = { }

/**
 * Accepts and discards any Action.
 */
private val featuredCardOnAction6: (GenericContent.Item.ItemAction.Action) -> Unit = { }

/**
 * The long strings are passed unchanged. Any shortening of the title, promotional text or
 * secondary title depends on toProps and CarouselItemFeaturedCard, not on this code.
 */
internal val FeaturedCardPreview6: @Composable () -> Unit = {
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
            eventTitle = "Primary Title lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.",
            eventImpression = "Promotional Title is amusingly long and should be ellipsized if it's too long",
            eventPriceLabel = null,
            eventPriceDescription = "Price Description but really really really long!",
            primaryTitleBackgroundColor = "#FF0000",
            secondaryTitle = "Secondary Title is also quite long and should be ellipsized if it's too long",
            secondaryTitleBackgroundColor = "#00FF00",
            eventButtonBackgroundColor = "#0000FF"
        ).toProps(),
        onClick = featuredCardOnClick6,
        performAction = featuredCardOnAction6,
    )
}
