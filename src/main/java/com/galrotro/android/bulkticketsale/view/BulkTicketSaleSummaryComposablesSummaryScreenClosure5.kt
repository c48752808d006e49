/*
 * Shows the summary screen's error content inside an animated-visibility block, taking its props
 * from shared mutable state when it composes and passing the back-navigation callback through.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

internal class BulkTicketSaleSummaryComposablesSummaryScreenClosure5(
    private val onUserNavigatedBack: () -> Unit,
    private val errorPropsDelegate: MutableState<BulkTicketSaleSummaryScreenProps?>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Reads the state at composition time and requires it to hold an Error instance then; any
        // other subtype, or null, makes the cast throw.
        BulkTicketSaleSummaryComposables.SummaryScreenError(
            props = errorPropsDelegate.value as BulkTicketSaleSummaryScreenProps.Error,
            onUserNavigatedBack = onUserNavigatedBack,
        )
    }
}
