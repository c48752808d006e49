/*
 * Holds one parameterless composable lambda that renders CarouselItemFeaturedCard with fixed
 * sample content and callbacks that do nothing, so the card can be drawn without real data.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.utils.GenericItemPreviewUtils

/**
 * As a Kotlin object, its property is initialised once and the same lambda instance is reused on
 * every access.
 */
object `ComposableSingletons$GenericContentCarouselFeaturedCardComposablesKt` {
  /**
   * The FeaturedCard model is built from positional arguments, so their order matters; three hex
   * colour strings sit among the text values, and the items list holds one headline followed by
   * three compactRow entries, so four nested entries are shown before toProps() converts the
   * model.
   */
  internal val `lambda-7`: @Composable () -> Unit = {
    CarouselItemFeaturedCard(
      props = GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard(
        GenericContent.Item.ItemAction.Action.Link(
          "LinkText",
          GenericContent.Item.ItemAction.Action.Meta.ActionMeta(
            GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY,
            null,
            "",
            false
          )
        ),
        GenericContent.Item.ItemImage(
          GenericContent.Type.IMAGE,
          "https://picsum.photos/id/237/200/300",
          false,
          GenericContent.Item.ItemImage.Image(
            "Banner Image",
            "https://picsum.photos/id/237/200/300",
            null,
            null
          )
        ),
        "#FF0000",
        "Price Description",
        "Price Label",
        "#00FF00",
        "Primary Title",
        "Promotional Title",
        "#0000FF",
        "Secondary Title",
        listOf(
          GenericItemPreviewUtils.headline,
          GenericItemPreviewUtils.compactRow,
          GenericItemPreviewUtils.compactRow,
          GenericItemPreviewUtils.compactRow
        )
      ).toProps(),
      onClick = {},
      onClickGenericAction = {}
    )
  }
}
