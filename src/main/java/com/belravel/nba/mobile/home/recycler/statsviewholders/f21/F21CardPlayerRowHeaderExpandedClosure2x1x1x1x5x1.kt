package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block of the expanded header's stat heading: right above the leader value, aligned to its text's end (the value is padded 12dp at its end).
 */
internal class F21CardPlayerRowHeaderExpandedClosure2x1x1x1x5x1(private val value: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(value.top)
            end.linkTo(value.end, margin = 12.dp)
        }
    }
}
