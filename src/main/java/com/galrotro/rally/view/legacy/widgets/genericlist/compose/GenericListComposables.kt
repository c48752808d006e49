/*
 * Draws a list widget: a banner with an optional image and styled title text, then a column of
 * rows that can end in a "view more" button. GenericListWidget puts GenericListBanner above
 * GenericListList inside a Surface and passes the item and track click callbacks down to each row.
 * The banner tracks in remembered state whether its image is still shown, and a load error
 * switches it off. The list limits its rows only when the behavior is AllowViewMore and there are
 * more than three items.
 */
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
import com.galrotro.android.image.compose.State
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

  /**
   * The caller's modifier is chained after wrapContentHeight and fillMaxWidth, so it can add to
   * those defaults. BottomStart alignment places the text column over the lower-left of the image
   * when both are drawn.
   */
  @Composable
  fun GenericListBanner(
    modifier: Modifier = Modifier,
    props: BannerProps,
  ) {
    Box(
      modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .then(modifier),
      contentAlignment = Alignment.BottomStart
    ) {
      if (props.imageUrl != null) {
        // This state is remembered without keys. Once an error sets it to false, it stays false
        // for this banner even if a later recomposition passes a different imageUrl.
        var showImage by remember {
          mutableStateOf(true)
        }

        if (showImage) {
          // A failed load drops the image, and the text column sits alone in the box instead of
          // over an empty 2.09:1 area.
          SgImage(
            modifier = Modifier
              .aspectRatio(2.09f),
            imageUrl = props.imageUrl,
            contentDescription = null,
            onError = remember {
              { _: State.Error -> showImage = false }
            }
          )
        }
      }

      Column(
        modifier = Modifier.paddingLayoutMargins(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
      ) {
        // Both texts go through convertTitleModelToProps and then buildDisplayString. The optional
        // subtitle uses Heading4 and sits above the title, which uses Text2.
        if (props.subtitle != null) {
          DesignSystemText(
            text = buildDisplayString(
              typestyle = DesignSystemTypography.Style.Heading4,
              titles = convertTitleModelToProps(props.subtitle)
            )
          )
        }

        DesignSystemText(
          text = buildDisplayString(
            typestyle = DesignSystemTypography.Style.Text2,
            titles = convertTitleModelToProps(props.title)
          )
        )
      }
    }
  }

  /**
   * The caller's modifier is chained after the layout-margin padding. Rows are spaced by the
   * theme's standard vertical content spacing.
   */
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
      // Example: AllowViewMore with 5 items gives 3 rows plus the button. With exactly 3 items the
      // check fails, so all 3 rows show and there is no button. Any other behavior with 10 items
      // shows all 10 rows.
      val visibleItems = if (shouldViewMore) {
        items.take(3)
      } else {
        items
      }

      // The row callback can deliver a null action. Null actions are dropped, so onItemClick only
      // ever receives non-null actions. Test tags use the index within the visible rows, starting
      // at 0.
      visibleItems.forEachIndexed { index, item ->
        GenericRowComposables.GenericRowItem(
          item = item,
          onItemClick = { action -> action?.let(onItemClick) },
          onTrackClick = onTrackClick,
          modifier = Modifier
            .fillMaxWidth()
            .testTag("generic_list_item_%s".format(index))
        )
      }

      // The click lambda is remembered with viewMoreBehavior as its key, so a new behavior
      // instance gets a new lambda that calls its own onClick.
      if (shouldViewMore) {
        DesignSystemTextButton(
          modifier = Modifier.fillMaxWidth(),
          style = DesignSystemButtonStyle.Secondary,
          text = stringResource(R.string.sg_generic_list_view_more),
          onClick = remember(viewMoreBehavior) {
            { viewMoreBehavior.onClick.invoke() }
          },
        )
      }
    }
  }

  /**
   * Only the Surface receives the caller's modifier. The banner and the list are composed with
   * their default modifiers.
   */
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
 * These constants have the same values as the test tag format and the three-row limit that
 * GenericListList writes out as literals.
 */
const val LIST_ITEM_TEST_TAG_INDEX_FORMAT = "generic_list_item_%s"
const val MAX_ITEMS_BEFORE_VIEW_MORE = 3
