/*
 * Previews GenericListWidget in several layouts: with and without banner titles, with four or
 * three rows, with a view-more action or with every row shown, with long and empty row text, and
 * with circle and rounded-corner row images. Shared sample data sits in previewBannerProps and
 * previewItem. Each preview varies that data through copy rather than building new samples.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Preview
@Composable
public fun PreviewGenericListBanner() {
  SgPreview {
    // Shows the full banner with its exclusive title and subtitle above four identical rows, all
    // shown at once.
    GenericListWidget(
      modifier = Modifier,
      props = GenericListProps(
        bannerProps = previewBannerProps,
        items = persistentListOf(
          previewItem,
          previewItem,
          previewItem,
          previewItem
        ),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems
      )
    )
  }
}

@Preview
@Composable
public fun PreviewGenericListWithMore() {
  SgPreview {
    GenericListWidget(
      modifier = Modifier,
      props = GenericListProps(
        bannerProps = previewBannerProps.copy(
          exclusiveTitle = persistentListOf(),
          exclusiveSubtitle = persistentListOf()
        ),
        items = persistentListOf(
          previewItem,
          previewItem,
          previewItem,
          previewItem
        ),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.AllowViewMore {}
      )
    )
  }
}

@Preview
@Composable
public fun PreviewGenericListWithoutMore() {
  SgPreview {
    // Three rows instead of four, with every row shown.
    GenericListWidget(
      modifier = Modifier,
      props = GenericListProps(
        bannerProps = previewBannerProps.copy(
          exclusiveTitle = persistentListOf(),
          exclusiveSubtitle = persistentListOf()
        ),
        items = persistentListOf(
          previewItem,
          previewItem,
          previewItem
        ),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems
      )
    )
  }
}

@Preview
@Composable
public fun PreviewGenericListWithoutMoreAndLongEventText() {
  SgPreview {
    // The first row has a leading title of 20 lorem ipsum words plus a red tail, the second has no
    // leading title, and the third has no trailing subtitle, to check long and empty segments.
    GenericListWidget(
      modifier = Modifier,
      props = GenericListProps(
        bannerProps = previewBannerProps,
        items = persistentListOf(
          previewItem.copy(
            leadingTitle = ((LoremIpsum(20).values.first().toList().map {
              Title(
                color = ColorHex("#000000"),
                text = it.toString(),
                money = null
              )
            } + Title(
              color = ColorHex("#FF0000"),
              text = " This is the last item",
              money = null
            ))).toPersistentList(),
          ),
          previewItem.copy(
            leadingTitle = persistentListOf(),
          ),
          previewItem.copy(
            trailingSubtitle = persistentListOf(),
          )
        ),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems
      )
    )
  }
}

@Preview
@Composable
public fun PreviewGenericListWithCircleImage() {
  SgPreview {
    // Every row uses the sample image with the Circle shape.
    GenericListWidget(
      modifier = Modifier,
      props = GenericListProps(
        bannerProps = previewBannerProps.copy(
          exclusiveTitle = persistentListOf(),
          exclusiveSubtitle = persistentListOf()
        ),
        items = persistentListOf(
          previewItemWithCircleImage,
          previewItemWithCircleImage,
          previewItemWithCircleImage,
          previewItemWithCircleImage
        ),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems
      )
    )
  }
}

@Preview
@Composable
public fun PreviewGenericListWithRoundedCornerImage() {
  SgPreview {
    // Same, with the RoundedRectangle shape.
    GenericListWidget(
      modifier = Modifier,
      props = GenericListProps(
        bannerProps = previewBannerProps.copy(
          exclusiveTitle = persistentListOf(),
          exclusiveSubtitle = persistentListOf()
        ),
        items = persistentListOf(
          previewItemWithRoundedCornerImage,
          previewItemWithRoundedCornerImage,
          previewItemWithRoundedCornerImage,
          previewItemWithRoundedCornerImage
        ),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems
      )
    )
  }
}

/**
 * The banner title has three segments: one with null color, and a last one that holds a 100 USD
 * amount and no text. The subtitle ends with a 200 USD amount.
 */
internal val previewBannerProps = BannerProps(
  image = "https://via.placeholder.com/300x150",
  exclusiveTitle = persistentListOf(
    WidgetsResponse.Widget.GenericList.Title(color = ColorHex("#ffcc66"), text = "Title"),
    WidgetsResponse.Widget.GenericList.Title(color = null, text = " for "),
    WidgetsResponse.Widget.GenericList.Title(color = ColorHex("#00ff00"), money = WidgetsResponse.Widget.GenericList.Title.Money(100.0.toBigDecimal(), "USD"))
  ),
  exclusiveSubtitle = persistentListOf(
    WidgetsResponse.Widget.GenericList.Title(color = ColorHex("#ff00ff"), text = "Subtitle "),
    WidgetsResponse.Widget.GenericList.Title(color = ColorHex("#0000ff"), money = WidgetsResponse.Widget.GenericList.Title.Money(200.0.toBigDecimal(), "USD"))
  ),
)

/**
 * Base row for every preview: no image and a two-segment leading title. Its trailing subtitle
 * mixes colored text, a 200 USD amount and an uncolored segment. Tracking is for event 123, whose
 * hasInventory always returns true, and the action is a Link with no alert and no event id.
 */
internal val previewItem = RowItem(
  image = null,
  leadingTitle = persistentListOf(
    Title(color = ColorHex("#ff00ff"), text = "Dallas's "),
    Title(color = ColorHex("#0000ff"), text = "Cowboys")
  ),
  trailingSubtitle = persistentListOf(
    Title(color = ColorHex("#ff00ff"), text = "Subtitle "),
    Title(color = ColorHex("#0000ff"), money = Title.Money(200.0.toBigDecimal(), "USD")),
    Title(text = " This is normal text")
  ),
  tracking = RowItem.Tracking.WithTracking(
    hasInventory = { true },
    eventId = 123L
  ),
  action = GenericContent.Item.ItemAction.Action.Link(
    analyticsId = "Link",
    meta = GenericContent.Item.ItemAction.Action.Meta.ActionMeta(alert = null, eventId = null, link = "https://www.eventhub.example")
  )
)

/**
 * Copies of the base row that differ only in their image: the same sample picture with a circle or
 * a rounded-rectangle shape.
 */
private val previewItemWithCircleImage = previewItem.copy(
  image = RowItem.Image(image = "https://via.placeholder.com/300x150", shape = RowItem.Image.Shape.Circle)
)

private val previewItemWithRoundedCornerImage = previewItem.copy(
  image = RowItem.Image(image = "https://via.placeholder.com/300x150", shape = RowItem.Image.Shape.RoundedRectangle)
)
