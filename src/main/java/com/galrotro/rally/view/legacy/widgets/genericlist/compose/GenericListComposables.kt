package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.image.compose.SgImage
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.genericlist.util.buildDisplayString
import com.galrotro.rally.view.legacy.widgets.genericlist.util.convertTitleModelToProps

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

object GenericListComposables {

  @Composable
  fun GenericListBanner(
    modifier: Modifier = Modifier,
    props: BannerProps,
  ) {
    // The caller's modifier is applied after the full-width, wrap-height defaults, so it can
    // further constrain them. Content is anchored bottom-start so the text overlays the lower edge
    // of the image.
    Box(
      modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .then(modifier),
      contentAlignment = Alignment.BottomStart
    ) {
      if (props.imageUrl != null) {
        // Remembered per composition, so once hidden the image stays hidden until this banner
        // leaves the composition; a new imageUrl does not reset it.
        var showImage by remember {
          mutableStateOf(true)
        }

        if (showImage) {
          // onSuccess reports visibility; when it reports false the image is dropped and the text
          // column sits alone in the box instead of over an empty 2.09:1 area.
          SgImage(
            modifier = Modifier
              .aspectRatio(2.09f),
            imageUrl = props.imageUrl,
            onSuccess = remember {
              { visible: Boolean -> showImage = visible }
            }
          )
        }
      }

      Column(
        modifier = Modifier.paddingLayoutMargins(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
      ) {
        if (props.subtitle != null) {
          DesignSystemText(
            text = buildDisplayString(
              style = DesignSystemTypography.Style.Heading4,
              props = props.subtitle.convertTitleModelToProps()
            )
          )
        }

        // The title is always rendered, even with no subtitle or image.
        DesignSystemText(
          text = buildDisplayString(
            style = DesignSystemTypography.Style.Text2,
            props = props.title.convertTitleModelToProps()
          )
        )
      }
    }
  }

  @Composable
  fun GenericListList(
    items: ImmutableList<RowItem>,
    viewMoreBehavior: GenericListProps.ViewMoreBehavior,
    onItemClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    onTrackClick: (trackId: Long) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    Column(
      modifier =
      Modifier
        .paddingLayoutMargins()
        .then(modifier),
      verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
      horizontalAlignment = Alignment.Start
    ) {
      // When viewing more is allowed, only the first three items are shown up front
      val shouldViewMore = viewMoreBehavior is GenericListProps.ViewMoreBehavior.AllowViewMore && items.size > 3
      val visibleItems = if (shouldViewMore) {
        items.take(3)
      } else {
        items
      }

      // Test tags use the position within visibleItems, so tags run from generic_list_item_0
      // upward and never exceed 2 while truncated.
      visibleItems.forEachIndexed { index, item ->
        GenericRowComposables.GenericRowItem(
          item = item,
          onItemClick = onItemClick,
          onTrackClick = onTrackClick,
          modifier = Modifier
            .fillMaxWidth()
            .testTag("generic_list_item_%s".format(index))
        )
      }

      if (shouldViewMore) {
        DesignSystemTextButton(
          modifier = Modifier.fillMaxWidth(),
          style = DesignSystemButtonStyle.Secondary,
          text = stringResource(R.string.sg_generic_list_view_more),
          onClick = remember(viewMoreBehavior) {
            { (viewMoreBehavior as? GenericListProps.ViewMoreBehavior.AllowViewMore)?.onViewMoreClick() }
          },
        )
      }
    }
  }

  @Composable
  fun GenericListWidget(
    banner: BannerProps,
    items: ImmutableList<RowItem>,
    viewMoreBehavior: GenericListProps.ViewMoreBehavior,
    onItemClick: (GenericContent.Item.ItemAction.Action) -> Unit,
    onTrackClick: (trackId: Long) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    Surface(
      modifier = modifier,
    ) {
      Column {
        // The banner takes no modifier here, so it uses its own full-width default.
        GenericListBanner(
          props = banner,
        )
        GenericListList(
          items = items,
          viewMoreBehavior = viewMoreBehavior,
          onItemClick = onItemClick,
          onTrackClick = onTrackClick,
        )
      }
    }
  }
}

/**
 * Format pattern for per-item test tags; the %s takes the item's index, so item 2 gets
 * "generic_list_item_2".
 */
const val LIST_ITEM_TEST_TAG_INDEX_FORMAT = "generic_list_item_%s"
/**
 * Number of rows shown before a view-more control applies; the four-item previews exceed it by
 * one, the three-item preview sits exactly at it.
 */
const val MAX_ITEMS_BEFORE_VIEW_MORE = 3

/**
 * Four items with ShowAllItems shows every row even though the count passes
 * MAX_ITEMS_BEFORE_VIEW_MORE, alongside a banner with title and subtitle.
 */
@Preview
@Composable
public fun PreviewGenericListBanner() {
  SgPreview {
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

/**
 * Same four items but with AllowViewMore and an empty banner title and subtitle, so the list past
 * the limit renders with a view-more action; the click handler does nothing here.
 */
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

/**
 * Exactly three items, matching MAX_ITEMS_BEFORE_VIEW_MORE, with empty banner text.
 */
@Preview
@Composable
public fun PreviewGenericListWithoutMore() {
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
          previewItem
        ),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems
      )
    )
  }
}

/**
 * Covers text edge cases: one row's leading title is split into one Title per character of a
 * 20-word lorem ipsum, plus a red tail to show where long text ends; one row has no leading title
 * and one has no trailing subtitle.
 */
@Preview
@Composable
public fun PreviewGenericListWithoutMoreAndLongEventText() {
  SgPreview {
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
 * The exclusive title mixes plain text, a segment with no color and a money segment, so styled
 * spans of both kinds appear in the banner.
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
 * Shared base row; the other preview rows copy it and change one field. Tracking always reports
 * inventory and uses a fixed event id.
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

private val previewItemWithCircleImage = previewItem.copy(
  image = RowItem.Image(image = "https://via.placeholder.com/300x150", shape = RowItem.Image.Shape.Circle)
)

private val previewItemWithRoundedCornerImage = previewItem.copy(
  image = RowItem.Image(image = "https://via.placeholder.com/300x150", shape = RowItem.Image.Shape.RoundedRectangle)
)
