/*
 * Acts as a composable destination body that renders the quantity panel from values captured at
 * construction. It ignores the animation scope and back stack entry it receives.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

/**
 * The modifier, props, controller and close action are fixed when the object is built. A change to
 * any of them takes effect only through a new instance.
 */
internal class BulkTicketSaleSummaryPreferencesComposablesSummaryQuantityClosure1x3(
    private val contentModifier: Modifier,
    private val props: BulkPreferencesProps.Loaded,
    private val navController: NavHostController,
    private val closeAction: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // allowClose is always true here; closeAction hides the sheet instead of popping
        // the stack.
        BulkTicketSalePreferencesComposables.Quantity(
            modifier = contentModifier,
            props = props,
            navController = navController,
            allowClose = true,
            closeAction = closeAction,
        )
    }
}
