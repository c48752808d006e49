package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block of the header row's leader value: at the bottom end corner, inset 12dp.
 */
internal object F21CardPlayerRowHeaderClosure2x6 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, margin = 12.dp)
            bottom.linkTo(parent.bottom, margin = 12.dp)
        }
    }
}
