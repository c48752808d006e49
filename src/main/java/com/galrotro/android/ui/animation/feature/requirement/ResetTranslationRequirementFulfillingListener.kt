/*
 * Clears the view's translation on both axes at each forwarded animation update, leaving x and y
 * at the layout position.
 */
package com.galrotro.android.ui.animation.feature.requirement

import android.animation.ValueAnimator
import android.view.View

internal class ResetTranslationRequirementFulfillingListener(
    private val view: View,
) : RequirementFulfillingListener() {

    override fun onUpdate(animator: ValueAnimator) {
        view.translationX = 0f
        view.translationY = 0f
    }
}
