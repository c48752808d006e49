package com.galrotro.android.ui.animation

import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewPropertyAnimator

/**
 * Runs the same [ViewPropertyAnimator] steps on several views at once. The end action runs once,
 * when the first view's animation ends, since all the views share the same duration and interpolator.
 */
class MultipleAnimator private constructor(private val animators: List<ViewPropertyAnimator>) {

    fun alpha(value: Float): MultipleAnimator = apply { animators.forEach { it.alpha(value) } }

    fun scaleXBy(value: Float): MultipleAnimator = apply { animators.forEach { it.scaleXBy(value) } }

    fun scaleYBy(value: Float): MultipleAnimator = apply { animators.forEach { it.scaleYBy(value) } }

    fun setInterpolator(interpolator: TimeInterpolator): MultipleAnimator =
        apply { animators.forEach { it.setInterpolator(interpolator) } }

    fun setDuration(duration: Long): MultipleAnimator = apply { animators.forEach { it.setDuration(duration) } }

    fun withEndAction(action: Runnable): MultipleAnimator = apply { animators.firstOrNull()?.withEndAction(action) }

    fun startAll() {
        animators.forEach { it.start() }
    }

    companion object {
        @JvmStatic
        fun animate(vararg views: View): MultipleAnimator = MultipleAnimator(views.map { it.animate() })
    }
}
