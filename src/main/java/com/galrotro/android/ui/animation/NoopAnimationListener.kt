package com.galrotro.android.ui.animation

import android.view.animation.Animation

/**
 * An [Animation.AnimationListener] that does nothing, so a subclass overrides only the callbacks it
 * needs.
 */
open class NoopAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
