/*
 * Wraps the preferences entry screen as the body of a navigation destination. It forwards the
 * captured modifier, props, nav controller, close flag, close callback and onUserNavigatedBack
 * callback to the entry-point composable.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

/**
 * Destination showing the preferences entry point.
 */
internal class BulkTicketSalePreferencesComposablesPreferencesContentClosure1x3(
    private val bottomSheetContentModifier: Modifier,
    private val props: BulkPreferencesProps,
    private val preferencesNavController: NavHostController,
    private val allowClose: Boolean,
    private val closeAction: () -> Unit,
    private val onUserNavigatedBack: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The other preference destinations shown read a mutable loaded-props state. This one
        // takes props as a plain captured value, so it needs no non-null check and passes on props
        // of any subtype. New props reach it only when a new instance is built.
        BulkTicketSalePreferencesComposables.EntryPoint(
            bottomSheetContentModifier,
            props,
            preferencesNavController,
            allowClose,
            closeAction,
            onUserNavigatedBack,
        )
    }
}
