/*
 * Renders the bulk-results footer as a padded, full-width row whose content depends on which
 * footer props variant it was built with. For WithRetryButton, the retry control and the
 * finish-listing button sit at opposite ends of the row because of SpaceBetween. For
 * WithoutRetryButton, only the finish button is shown, and it stretches across the whole row.
 * Tapping the finish button calls the onUserTappedFinishListing callback given at construction.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins

internal class BulkTicketSaleResultsComposablesFooterClosure(
    private val props: BulkTicketSaleResultsScreenProps.Displayed.BulkResultsFooterProps,
    private val onUserTappedFinishListing: () -> Unit,
) : @Composable () -> Unit {
    /**
     * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is marked as an
     * experimental Material API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.paddingLayoutMargins().fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This modifier is applied to the finish button below. It stays plain when the retry
            // control shares the row, and becomes fillMaxWidth when the finish button is alone.
            val retryButtonModifier =
                when (props) {
                    is BulkTicketSaleResultsScreenProps.Displayed.BulkResultsFooterProps.WithRetryButton -> Modifier
                    is BulkTicketSaleResultsScreenProps.Displayed.BulkResultsFooterProps.WithoutRetryButton -> Modifier.fillMaxWidth()
                }

            // This check must guard the retry content, because that class casts its props to
            // WithRetryButton and would throw on the other variant.
            if (props is BulkTicketSaleResultsScreenProps.Displayed.BulkResultsFooterProps.WithRetryButton) {
                // The retry row sizes itself, without the minimum touch target padding
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false,
                    content = { BulkTicketSaleResultsRetryButtonContent(props)() },
                )
            }

            DesignSystemTextButton(
                modifier = retryButtonModifier,
                text = stringResource(R.string.bulk_finish_listing),
                onClick = onUserTappedFinishListing,
            )
        }
    }
}
