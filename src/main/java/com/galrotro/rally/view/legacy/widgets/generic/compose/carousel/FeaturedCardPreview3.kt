/*
 * Draws a featured carousel card from fixed sample data: a FeaturedCard is built, converted with
 * toProps, and passed to CarouselItemFeaturedCard. The action, image and colors match
 * FeaturedCardPreview2. Only the text differs: the title and secondary title are set, while the
 * promotional text and both price fields are null, so the card is drawn without them.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage.Image

/**
 * The click handler is empty, so the card's onClick has no visible effect here.
 */
private val featuredCardOnClick3 = { }

/**
 * Takes the Action the card reports and ignores it.
 */
private val featuredCardOnAction3: (GenericContent.Item.ItemAction.Action) -> Unit = { }

/**
 * The image URL is given twice, once on ItemImage and once on the nested Image, and both hold the
 * same string.
 */
internal val FeaturedCardPreview3: @Composable () -> Unit = {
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
            eventImpression = null,
            eventPriceLabel = null,
            eventPriceDescription = null,
            primaryTitleBackgroundColor = "#FF0000",
            secondaryTitle = "Secondary Title",
            secondaryTitleBackgroundColor = "#00FF00",
            eventButtonBackgroundColor = "#0000FF"
        ).toProps(),
        onClick = featuredCardOnClick3,
        performAction = featuredCardOnAction3,
    )
}
