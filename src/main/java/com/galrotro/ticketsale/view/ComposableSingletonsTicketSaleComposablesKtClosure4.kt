package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable

// Preview of the scaffold with the shared initialized preview props.
internal object ComposableSingletonsTicketSaleComposablesKtClosure4 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      // This renders the same shared preview props the other previews build on, with no overrides.
      TicketSaleComposables.TicketSaleScaffold(previewInitializedProps)
  }
}
