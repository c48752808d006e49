package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block of the header row's jersey number: at the top start corner, inset 12dp.
 */
internal object F21CardPlayerRowHeaderClosure2x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 24.dp)
            start.linkTo(parent.start, margin = 12.dp)
        }
    }
}
