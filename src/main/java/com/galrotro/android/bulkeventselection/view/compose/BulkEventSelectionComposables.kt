package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps

object BulkEventSelectionComposables {

    /**
     * The bulk event selection graph: seat set selection first, then the ticket group selection
     * for the tapped seat set.
     */
    @Composable
    fun BulkEventSelection(props: BulkEventSelectionProps) {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "setSetSelection",
            builder = BulkEventSelectionComposablesBulkEventSelectionClosure(props, navController)
        )
    }
}
