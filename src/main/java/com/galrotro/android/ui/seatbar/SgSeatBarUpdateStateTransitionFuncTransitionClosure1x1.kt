/*
 * Builds a transition set that runs a single ChangeBounds, ordered together, using the bar's
 * collapseDuration and collapseInterpolator.
 */
package com.galrotro.android.ui.seatbar

import androidx.transition.ChangeBounds
import androidx.transition.TransitionSet

class SgSeatBarUpdateStateTransitionFuncTransitionClosure1x1 internal constructor(bar: SgSeatBar) : TransitionSet() {

    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())

        duration = bar.collapseDuration
        interpolator = bar.collapseInterpolator
    }
}
