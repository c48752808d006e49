/*
 * Turns a generic-list widget response into GenericListProps for the list UI. Nested list items
 * are flattened into one sequence of row props, and the banner is mapped on its own. The tracking
 * provider passed to map is handed down to every row but is never called here. Each row with an
 * event-tracking secondary action instead gets a lambda that calls the provider with that event's
 * id later.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.BannerProps
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListProps
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.RowItem
import com.galrotro.rally.view.legacy.widgets.genericlist.util.convertTitleModelToProps
import com.galrotro.rally.view.legacy.widgets.genericlist.util.toShape
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object GenericListContentApiToPropsMapper {

  fun map(
    genericList: WidgetsResponse.Widget.GenericList,
    isTrackingEventProvider: suspend (Long) -> Boolean,
    viewMoreBehavior: GenericListProps.ViewMoreBehavior,
  ): GenericListProps {
    val list = mapItems(
      items = genericList.items.toImmutableList(),
      isTrackingEventProvider = isTrackingEventProvider
    )

    return GenericListProps(
      items = list,
      bannerProps = genericList.banner.toProps(),
      viewMoreBehavior = viewMoreBehavior
    )
  }

  // Nested lists are flattened into a single list of rows.
  private fun mapItems(
    items: ImmutableList<WidgetsResponse.Widget.GenericList.Item>,
    isTrackingEventProvider: suspend (Long) -> Boolean,
  ): ImmutableList<RowItem> {
    // The recursion goes as deep as the nesting and keeps order. For example, [Row A, List[Row B,
    // Row C], Row D] becomes [A, B, C, D]. An empty ListItem adds no rows.
    return items.flatMap { item ->
      when (item) {
        is WidgetsResponse.Widget.GenericList.Item.RowItem -> listOf(
          item.toProps(
            isTrackingEventProvider = isTrackingEventProvider
          )
        )
        is WidgetsResponse.Widget.GenericList.Item.ListItem -> mapItems(
          items = item.items.toImmutableList(),
          isTrackingEventProvider = isTrackingEventProvider
        )
      }
    }.toImmutableList()
  }

  private fun WidgetsResponse.Widget.GenericList.Item.RowItem.toProps(
    isTrackingEventProvider: suspend (Long) -> Boolean
  ): RowItem {
    // Tracking is set only when three things hold: the secondary action is a TrackAction, its
    // action meta is TrackingMeta, and that meta's item is an EventTrackingItem. Any other shape,
    // or a null action or meta, yields NoTracking.
    val tracking = when (val action = value.secondaryAction) {
      is WidgetsResponse.Widget.GenericList.Item.RowItem.RowItemData.SecondaryAction.TrackAction -> when (val meta = action.action?.meta) {
        is GenericContent.Item.ItemAction.Action.Meta.TrackingMeta -> when (val item = meta.item) {
          is GenericContent.Item.ItemAction.Action.Meta.TrackingItem.EventTrackingItem -> item.id
          else -> null
        }
        else -> null
      }
      else -> null
    }?.let { id ->
      RowItem.Tracking.WithTracking(
        isTrackingProvider = { isTrackingEventProvider(id) },
        eventId = id
      )
    } ?: RowItem.Tracking.NoTracking

    // An image is kept only when it has a url. A missing mask leaves its shape null.
    return RowItem(
      tracking = tracking,
      image = value.image?.let { image -> image.url?.let { url -> RowItem.Image(url = url, shape = image.mask?.toShape()) } },
      titles = convertTitleModelToProps(value.primaryTitle),
      subtitles = convertTitleModelToProps(value.secondaryTitle),
      action = value.action
    )
  }

  private fun WidgetsResponse.Widget.GenericList.Banner.toProps(): BannerProps {
    // The image url is read through two nullable levels, so a missing image or url gives a null
    // imageUrl. A null secondary title stays null rather than becoming an empty list.
    return BannerProps(
      imageUrl = value.image?.url?.url,
      title = value.primaryTitle.toImmutableList(),
      subtitle = value.secondaryTitle?.toImmutableList()
    )
  }
}
