/*
 * Fades a view's alpha between captured start and end values as an androidx Transition, and runs
 * caller-supplied hooks around showing and hiding. Both snapshots store alpha under one key.
 * createAnimator animates only a direct child of the scene root whose alpha changed, and tags the
 * animator on the view. Per-view listeners make the view visible at start and call onBeforeShown
 * when fading to 1. When fading to 0, they set it INVISIBLE and call onAfterHidden.
 */
package com.galrotro.msv2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionValues

open class MsvBaseTransition :
    Transition(),
    TransitionWithShownHiddenListener {

    protected var onBeforeShown: ((View) -> Unit)? = null
    protected var onAfterHidden: ((View) -> Unit)? = null

    override fun setListeners(onBeforeShown: (View) -> Unit, onAfterHidden: (View) -> Unit) {
        this.onBeforeShown = onBeforeShown
        this.onAfterHidden = onAfterHidden
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(transitionValues: TransitionValues) {
        transitionValues.values[KEY_ALPHA] = transitionValues.view.alpha
    }

    /**
     * The key is built from the runtime class, so each subclass stores alpha under its own key.
     */
    private val KEY_ALPHA = "${javaClass.`package`!!.name}:${javaClass.simpleName}:alpha"

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (endValues == null) {
            return null
        }

        val view = endValues.view
        // A missing start snapshot counts as alpha 0, so a view with no start value fades in from
        // transparent when its end alpha is 1.
        val startVisibility = startValues?.values?.get(KEY_ALPHA) as Float? ?: 0f
        val endVisibility = endValues.values?.get(KEY_ALPHA) as Float? ?: 0f
        val changed = view.parent == sceneRoot && startVisibility != endVisibility

        if (changed) {
            // Cancelling the animator tagged on the view stops a fade left from an earlier
            // transition before the new one restarts from startVisibility.
            val previousAnimator = view.getTag(R.id.msv2_tag_animation) as Animator?

            // Stop active animator
            previousAnimator?.cancel()
            view.alpha = startVisibility

            val animator = createAnimator(view, endVisibility)
            view.setTag(R.id.msv2_tag_animation, animator)

            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {
                    view.visibility = View.VISIBLE

                    if (endVisibility == 1f) {
                        onBeforeShown?.invoke(view)
                    }
                }

                override fun onTransitionEnd(transition: Transition) {
                    transition.removeListener(this)

                    // Hooks fire only for an end alpha of exactly 0 or 1; a partial alpha leaves
                    // the view visible with no callback.
                    if (endVisibility == 0f) {
                        view.visibility = View.INVISIBLE
                        onAfterHidden?.invoke(view)
                    }
                }

                override fun onTransitionCancel(transition: Transition) {
                    transition.removeListener(this)
                    view.alpha = endVisibility
                }
            })

            return animator
        }

        // For an unchanged alpha, or a view that is not a direct child, alpha snaps to the end
        // value without animating.
        view.alpha = endVisibility
        return null
    }

    protected open fun createAnimator(view: View, endAlpha: Float): Animator = ObjectAnimator
        .ofFloat(view, "alpha", endAlpha)
        .apply {
            setAutoCancel(true)
        }
}
