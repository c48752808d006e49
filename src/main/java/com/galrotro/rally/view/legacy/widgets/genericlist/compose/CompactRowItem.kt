/*
 * Holds one compact row's data: an optional action and image, required primary titles and nullable
 * secondary titles.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import com.galrotro.domain.common.model.content.GenericContent
import kotlinx.collections.immutable.ImmutableList

data class CompactRowItem(
  val action: GenericContent.Item.ItemAction.Action?,
  val image: RowItem.Image?,
  val primaryTitles: ImmutableList<Title>,
  val secondaryTitles: ImmutableList<Title>?
)
