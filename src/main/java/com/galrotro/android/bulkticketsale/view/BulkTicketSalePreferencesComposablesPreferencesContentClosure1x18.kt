/*
 * Adapts the payout screen into the body of a navigation destination. It captures the sheet
 * modifier, the nav controller, the close flag and callback, and the shared loaded-props holder.
 * On every composition it forwards them to the payout composable.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

/**
 * Destination showing the payout preferences for the remembered loaded props.
 */
internal class BulkTicketSalePreferencesComposablesPreferencesContentClosure1x18(
    private val bottomSheetContentModifier: Modifier,
    private val preferencesNavController: NavHostController,
    private val allowClose: Boolean,
    private val closeAction: () -> Unit,
    private val rememberedLoadedProps: MutableState<BulkPreferencesProps.Loaded?>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The !! means a Loaded value must be stored in the shared state before this route is
        // shown, and a null value throws here. Reading the state during composition makes this
        // destination recompose when the state changes.
        BulkTicketSalePreferencesComposables.Payout(
            bottomSheetContentModifier,
            rememberedLoadedProps.value!!,
            preferencesNavController,
            allowClose,
            closeAction,
        )
    }
}
