/*
 * Groups a banner, an immutable list of rows and a view-more choice into one immutable value.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import kotlinx.collections.immutable.ImmutableList

data class GenericListProps(
  val bannerProps: BannerProps,
  val items: ImmutableList<RowItem>,
  val viewMoreBehavior: ViewMoreBehavior
) {
  /**
   * Sealed, so an exhaustive when over it must cover both variants.
   */
  sealed class ViewMoreBehavior {
    data object ShowAllItems : ViewMoreBehavior()
    data class AllowViewMore(val onClick: () -> Unit) : ViewMoreBehavior()
  }
}
