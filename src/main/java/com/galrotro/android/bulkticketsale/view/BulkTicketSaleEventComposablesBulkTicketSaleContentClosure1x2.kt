/*
 * Renders one page of the events pager: a row with the page's event info, then the price card,
 * then a payout section that expands or shrinks into view. The screen's callbacks and pager state
 * are passed on unchanged. Only page 0 also gets a background-position callback, which is wrapped
 * and remembered per callback instance.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins

internal class BulkTicketSaleEventComposablesBulkTicketSaleContentClosure1x2(private val props: BulkTicketSaleEventScreenProps.WithEvents, private val onBackgroundPositionDetermined: (Float) -> Unit, private val onUserTappedEditPrice: () -> Unit, private val onNavigateToSummary: () -> Unit, private val pagerState: PagerState, private val onUserTappedDisclaimer: () -> Unit) : @Composable (PagerScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: PagerScope, page: Int) {
    // This local props hides the screen-level field for the rest of the body. Page must be a valid
    // index into eventsProps, or the lookup throws.
    val props = props.eventsProps[page]
    Column(modifier = Modifier.fillMaxSize()) {
      Row(
        modifier = Modifier.paddingHorizontalMargins(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Weight 1 gives the event info the row width left over after any siblings, with standard
        // vertical padding.
        BulkTicketSaleEventInfoComposables.EventInfo(
          Modifier.weight(1.0f).padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingStandard),
          props.eventInfoProps,
          BulkTicketSaleEventInfoComposables.Style.PrimaryAlt,
        )
      }
      // Only the first page reports where the background should be positioned
      BulkTicketSalePriceCardComposables.PriceCard(
        props,
        if (page == 0) remember(onBackgroundPositionDetermined) { BulkTicketSaleEventComposablesBulkTicketSaleContentClosure1x2x1x2x1(onBackgroundPositionDetermined) } else null,
        onUserTappedEditPrice,
        onNavigateToSummary,
        pagerState,
        page,
      )
      // When loadedOrNull gives null, lineItems stays null and the payout section below stays
      // hidden.
      val loaded = props.loadedOrNull()
      val lineItems = if (loaded != null) loaded.lineItems else null
      // Visible only for a non-empty list, so zero items hides it. The content gets the
      // screen-level props and page index, not the local page props.
      AnimatedVisibility(
        visible = lineItems != null && !lineItems!!.isEmpty(),
        enter = expandVertically(),
        exit = shrinkVertically(),
        content = { PayoutSectionContent(this@BulkTicketSaleEventComposablesBulkTicketSaleContentClosure1x2.props, page, onUserTappedDisclaimer)(this) },
      )
    }
  }
}
