/*
 * Draws the pending screen as a navigation destination's content, using the pending-screen props
 * from the initialized sale state.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x10(
    private val props: BulkTicketSaleProps.Initialized,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // The output depends only on the props captured at construction, not on the animation
        // scope or the back stack entry.
        BulkPendingComposables.PendingScreen(props = props.pendingScreenProps)
    }
}
