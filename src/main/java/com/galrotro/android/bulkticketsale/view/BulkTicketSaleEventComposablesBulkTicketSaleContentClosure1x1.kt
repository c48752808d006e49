/*
 * Shows the events pager's page indicator inside an animated visibility block, using the screen
 * props and shared pager state; the animation scope it receives is not used.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps

internal class BulkTicketSaleEventComposablesBulkTicketSaleContentClosure1x1(private val props: BulkTicketSaleEventScreenProps.WithEvents, private val pagerState: PagerState) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    BulkTicketSaleEventComposables.PageIndicator(props, pagerState)
  }
}
