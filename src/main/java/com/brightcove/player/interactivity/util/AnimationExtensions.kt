/*
 * Fades a view in or out with an AlphaAnimation running from fully transparent to fully opaque, or
 * the reverse, and does nothing when showAnimation is false.
 */
package com.brightcove.player.interactivity.util

import android.view.View
import android.view.animation.AlphaAnimation

fun View.fadeIn(durationMillis: Long = 500, showAnimation: Boolean = true) {
    if (showAnimation) {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = durationMillis
        // fillAfter keeps the final alpha once the animation ends.
        animation.fillAfter = true
        startAnimation(animation)
    }
}

fun View.fadeOut(durationMillis: Long = 500, showAnimation: Boolean = true) {
    if (showAnimation) {
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = durationMillis
        animation.fillAfter = true
        startAnimation(animation)
    }
}
