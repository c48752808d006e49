/*
 * Builds a page's icon button. Its click handler is made from the screen props and page index, and
 * the button is enabled only while props.isLoaded is true. Its icon content is a shared, prebuilt
 * composable lambda.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps

internal class BulkTicketSaleEventComposablesBulkTicketSaleContentClosure1x2x1x1x1(private val props: BulkTicketSaleEventScreenProps.WithEvents, private val page: Int) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    IconButton(
      onClick = BulkTicketSaleEventComposablesBulkTicketSaleContentClosure1x2x1x1x1x1(props, page),
      enabled = props.isLoaded,
      content = `ComposableSingletons$BulkTicketSaleEventComposablesKt`.`lambda-1`,
    )
  }
}
