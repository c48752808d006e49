package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block of the expanded header's jersey number: at the start, just inside the card's top border.
 */
internal object F21CardPlayerRowHeaderExpandedClosure2x1x1x1x2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 56.dp)
            start.linkTo(parent.start)
        }
    }
}
