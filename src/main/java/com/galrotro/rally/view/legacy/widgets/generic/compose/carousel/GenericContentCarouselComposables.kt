/*
 * Shows generic content items as a horizontal pager of featured cards that share one height. The
 * public composable turns carousel props and a click callback into a per-page card renderer, and
 * the private one owns the pager layout. Each page first renders without a fixed height and with a
 * size listener, adds its height to a shared maximum, then recomposes with a fixed height read
 * from that maximum.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.PercentPageSize
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import com.galrotro.domain.view.extensions.pxToDp
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps
import kotlinx.collections.immutable.ImmutableList

/**
 * The default padding gives 16 dp at start, top and bottom but leaves the end side at zero.
 */
@Composable
fun GenericContentCarousel(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 16.dp, bottom = 16.dp),
    carousel: GenericContentProps.Carousel,
    onItemClick: (Action) -> Unit,
) {
    // Starts at 1, not 0, so nothing is sized to zero before the first card reports. It is shared
    // by every page, so the tallest card measured so far sets the height used by every card pinned
    // after it.
    var maxHeight by remember { mutableIntStateOf(1) }
    // Read during composition so pxToDp in the pinned height modifier below has a context.
    val context = LocalContext.current
    GenericContentCarousel(
        modifier = modifier,
        items = carousel.items,
        contentPadding = contentPadding,
        itemContent = { _, item ->
            var hasMeasured by remember { mutableStateOf(false) }

            CarouselItemFeaturedCard(
                modifier = if (!hasMeasured) {
                    // Measure the card once, then pin every card to the measured height
                    Modifier.onSizeChanged(
                        remember {
                            { size: IntSize ->
                                maxHeight = maxOf(maxHeight, size.height)
                                // Setting this swaps the listener for a fixed height, so later
                                // size changes of this card are no longer reported. The flag is
                                // remembered inside the page's composition, so a page that leaves
                                // and re-enters composition is measured again.
                                hasMeasured = true
                            }
                        }
                    )
                } else {
                    // Because maxHeight is read here, every pinned card recomposes when it grows:
                    // cards measuring 300 px and then 420 px both end at 420, and maxOf keeps the
                    // value from shrinking.
                    Modifier.height(maxHeight.pxToDp(context).dp)
                },
                featuredCard = item,
                onClick = item.action?.let { { onItemClick(it) } },
                onClickGenericAction = { action -> action?.let(onItemClick) },
            )
        }
    )
}

@Composable
private fun GenericContentCarousel(
    modifier: Modifier = Modifier,
    items: ImmutableList<FeaturedCardProps>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemContent: @Composable (Int, FeaturedCardProps) -> Unit,
) {
    // fillMaxSize comes before the caller's modifier, so the caller's modifiers apply after it. A
    // single item uses PageSize.Fill, and two or more use PercentPageSize(0.75F).
    HorizontalPager(
        state = rememberPagerState { items.size },
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentPadding = contentPadding,
        pageSize = if (items.size == 1) PageSize.Fill else PercentPageSize(0.75F),
        pageSpacing = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
    ) { page ->
        itemContent(page, items[page])
    }
}
