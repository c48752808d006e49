/*
 * Draws a featured carousel card in which every text field holds a long string, including both
 * price fields. The strings themselves say the promotional and secondary titles should be
 * ellipsized. Whether that happens is decided inside toProps or CarouselItemFeaturedCard, not
 * here. As in the other variants, the sample FeaturedCard goes through toProps before it is passed
 * in, and the click and action handlers do nothing.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage.Image

/**
 * The click handler has no effect.
 */
private val featuredCardOnClick5 = { }

/**
 * Drops every Action passed to it.
 */
private val featuredCardOnAction5: (GenericContent.Item.ItemAction.Action) -> Unit = { }

/**
 * Of the variants shown, this is the only one that sets both eventPriceLabel and
 * eventPriceDescription. The others leave both null, or set only the description.
 */
internal val FeaturedCardPreview5: @Composable () -> Unit = {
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
            eventPriceLabel = "Price Label but actually quite long",
            eventPriceDescription = "Price Description but really really really long!",
            primaryTitleBackgroundColor = "#FF0000",
            secondaryTitle = "Secondary Title is also quite long and should be ellipsized if it's too long",
            secondaryTitleBackgroundColor = "#00FF00",
            eventButtonBackgroundColor = "#0000FF"
        ).toProps(),
        onClick = featuredCardOnClick5,
        performAction = featuredCardOnAction5,
    )
}
