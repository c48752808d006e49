/*
 * Declares the performer venue grouping key route argument as a string.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The performer venue grouping key route argument.
 */
internal object BulkEventSelectionComposablesBulkEventSelectionClosure1x5 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        // nullable stays at its default of false, unlike domainId.
        builder.type = NavType.StringType
    }
}
