/*
 * Shows the payout section for one page inside an animated visibility block. It takes the page's
 * entry from the screen props and casts it to the Loaded variant. It must only be composed for
 * loaded pages with a valid index, or the cast or lookup throws.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps

internal class PayoutSectionContent(private val props: BulkTicketSaleEventScreenProps.WithEvents, private val page: Int, private val onUserTappedDisclaimer: () -> Unit) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    BulkTicketSalePayoutComposables.PayoutSection(props.eventsProps[page] as BulkTicketSaleEventProps.Loaded, onUserTappedDisclaimer)
  }
}
