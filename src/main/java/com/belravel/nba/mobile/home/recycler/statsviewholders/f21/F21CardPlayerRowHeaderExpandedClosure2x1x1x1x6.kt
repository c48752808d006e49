package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block of the expanded header's leader value: at the bottom end corner of the card.
 */
internal object F21CardPlayerRowHeaderExpandedClosure2x1x1x1x6 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom, margin = 12.dp)
        }
    }
}
