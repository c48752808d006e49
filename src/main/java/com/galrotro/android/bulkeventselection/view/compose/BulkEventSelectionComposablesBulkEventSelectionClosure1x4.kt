package com.galrotro.android.bulkeventselection.view.compose

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The domainId route argument: a string that may be null, as SeatSetGroupingArgs allows.
 */
internal object BulkEventSelectionComposablesBulkEventSelectionClosure1x4 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
    }
}
