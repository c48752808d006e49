/*
 * Constraint block for a ConstraintLayout constrainAs call: it aligns the element's top with the
 * avatar's top, starts it 12 dp after the avatar's end, and sizes its width by its constraints.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class F21CardPlayerRowHeaderClosure2x3x1(private val playerAvatar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(playerAvatar.top)
            start.linkTo(playerAvatar.end, margin = 12.dp)
            width = Dimension.fillToConstraints
        }
    }
}
