/*
 * Filters animator updates before they reach subclasses. An update from a FeatureAnimator is
 * passed to onUpdate only when that animator reports isPrimaryAnimator. Updates from any other
 * ValueAnimator always pass through.
 */
package com.galrotro.android.ui.animation.feature.requirement

import android.animation.ValueAnimator
import com.galrotro.android.ui.animation.feature.FeatureAnimator

abstract class RequirementFulfillingListener : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (animator is FeatureAnimator) {
            if (animator.isPrimaryAnimator) {
                onUpdate(animator)
            }
        } else {
            onUpdate(animator)
        }
    }

    abstract fun onUpdate(animator: ValueAnimator)
}
