package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block of the expanded header's player photo: at the top start corner, rising above the card's border, which starts 44dp down.
 */
internal object F21CardPlayerRowHeaderExpandedClosure2x1x1x1x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
