package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.compose.component.text.DesignSystemSpan

// Annotated text content: the identity verification subtitle in the normal span style.
internal object ComposableSingletonsTicketSaleComposablesKtClosure : @Composable (DesignSystemSpan.Builder) -> Unit {
  @Composable
  override fun invoke(builder: DesignSystemSpan.Builder) {
    // The text is given as a lambda, so the string resource is looked up inside the composition
    // that builds the normal span.
    builder.normal { stringResource(R.string.sell_identity_verification_required_subtitle) }
  }
}
