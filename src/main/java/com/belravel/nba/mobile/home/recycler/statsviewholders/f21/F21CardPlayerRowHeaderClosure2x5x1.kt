package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block of the header row's stat heading: right above the leader value, aligned to its end.
 */
internal class F21CardPlayerRowHeaderClosure2x5x1(private val value: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(value.top)
            end.linkTo(value.end)
        }
    }
}
