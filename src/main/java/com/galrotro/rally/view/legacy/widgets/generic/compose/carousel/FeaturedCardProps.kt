package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps

/**
 * Props for the Featured Card composable
 */
data class FeaturedCardProps(
  val bannerImage: BannerImage?,
  val promotionalTitle: TextItemWithColor?,
  val primaryTitle: String?,
  val secondaryTitle: String?,
  val priceLabel: TextItemWithColorWithBackground?,
  val priceDescription: String?,
  val action: GenericContent.Item.ItemAction.Action?,
  val items: List<GenericContentProps>?
)
