/*
 * Draws a featured carousel card with every text field cleared. The title, promotional text, both
 * price fields and the secondary title are all null. Only the link action, the image and the three
 * background colors remain. The model is converted with toProps before it reaches
 * CarouselItemFeaturedCard, along with handlers that do nothing.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage.Image

/**
 * Does nothing when the card is clicked.
 */
private val featuredCardOnClick4 = { }

/**
 * Ignores whatever Action the card passes out.
 */
private val featuredCardOnAction4: (GenericContent.Item.ItemAction.Action) -> Unit = { }

/**
 * The color arguments are named, so listing them in reversed order here still binds each one to
 * the same parameter as in the other variants.
 */
internal val FeaturedCardPreview4: @Composable () -> Unit = {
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
            eventTitle = null,
            eventImpression = null,
            eventPriceLabel = null,
            eventPriceDescription = null,
            secondaryTitle = null,
            eventButtonBackgroundColor = "#0000FF",
            secondaryTitleBackgroundColor = "#00FF00",
            primaryTitleBackgroundColor = "#FF0000"
        ).toProps(),
        onClick = featuredCardOnClick4,
        performAction = featuredCardOnAction4
    )
}
