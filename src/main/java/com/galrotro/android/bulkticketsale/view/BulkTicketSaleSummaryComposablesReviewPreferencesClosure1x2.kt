/*
 * Renders the splits row of the summary's review list as composable content that receives an
 * AnimatedVisibilityScope, which it never uses. It reads the label and value from string resources
 * and wraps the preferences callback in a click handler. It passes these, with the loading flag
 * from props, to the shared review item and then draws an inset divider below it.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider

@Suppress("FunctionName")
internal class BulkTicketSaleSummaryComposablesReviewPreferencesClosure1x2(
    private val splitsText: String?,
    private val onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
    private val props: BulkTicketSaleSummaryScreenProps.WithEvents,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val label: String = stringResource(com.galrotro.android.ui.R.string.sg_splits)
        // Falls back to the placeholder when no splits have been chosen yet
        val value = splitsText
            ?: stringResource(com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_splits_placeholder)
        // The handler is keyed on the callback, so it is rebuilt only when a different callback
        // instance arrives, not on every recomposition.
        val onClick = remember(onUserOpenedPreferencesFromSummary) {
            BulkTicketSaleSummaryComposablesReviewPreferencesClosure1x2x1x1(onUserOpenedPreferencesFromSummary)
        }
        BulkTicketSaleSummaryComposables.ReviewPreferenceItem(Modifier, label, value, onClick, this.props.isLoading)
        DesignSystemDivider(Modifier.paddingHorizontalMargins())
    }
}
