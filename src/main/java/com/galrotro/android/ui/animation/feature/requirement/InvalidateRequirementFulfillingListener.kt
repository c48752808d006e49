/*
 * Requests a redraw of the given view on every update that the base listener forwards.
 */
package com.galrotro.android.ui.animation.feature.requirement

import android.animation.ValueAnimator
import android.view.View

internal class InvalidateRequirementFulfillingListener(
    val view: View,
) : RequirementFulfillingListener() {

    override fun onUpdate(animator: ValueAnimator) {
        view.invalidate()
    }
}
