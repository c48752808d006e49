/*
 * Supplies the content of one lazy list item that draws the results header from the captured
 * displayed props. A small vertical gap follows the header inside the same item, and the item
 * scope it receives is not used.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps
import com.galrotro.android.compose.theme.GalroTroTheme

internal class BulkTicketSaleResultsComposablesResultsScreenClosure1x1x1(
    private val props: BulkTicketSaleResultsScreenProps.Displayed,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BulkTicketSaleResultsComposables.Header(props.headerProps)
        // The gap is part of this item, so it is laid out together with the header.
        Spacer(modifier = Modifier.height(height = GalroTroTheme.dimensions.contentVerticalSpacingSmall))
    }
}
