package com.galrotro.android.ui.animation

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import com.galrotro.kotlin.extensions.toBit

/**
 * Retrieves the playback progress of the animation in the range of [0,1].
 *
 * Performs basic division on CurrentPlayTime / Duration, so there are a few caveats to be aware of:
 *  - This does not accurately reflect the time-interpolated fraction of the current animation progress. Use [ValueAnimator.getAnimatedFraction] for this.
 *  - If playback delays are applied to this animation, the progress will not accurately reflect the animation's start/end progress state.
 *
 * Setting the progress ends a started animation first.
 *
 * @return the playback progress of the animation with a domain of [0,1]
 */
internal var ValueAnimator.animationProgress: Float
    get() = if (isStarted) {
        // A started animator's play time keeps moving, so a progress read here would be stale at
        // once; reading is only allowed while stopped.
        throw IllegalStateException("Cannot accurately determine non-interpolated progress from a started ValueAnimator.")
    } else {
        // Zero duration gives NaN or infinity here. Example: 150 ms played of 300 ms gives 0.5.
        currentPlayTime.toFloat() / duration.toFloat()
    }
    set(progress) {
        if (isStarted) {
            // Ending first keeps the running animation from overwriting the play time set below.
            end()
        }
        currentPlayTime = (progress * duration).toLong()
    }

private val ValueAnimator.isReversed: Boolean
    get() {
        // The direction marker holder stores 1 for reversed and 0 for forward, with equal start
        // and end values.
        val isReverseValue = getAnimatedValue(IS_REVERSED_PROPERTY_HOLDER_NAME)
        return if (isReverseValue != null) {
            isReverseValue == 1
        } else {
            // With no marker set yet, direction is guessed from which end the animation is nearer.
            animatedFraction < 0.5f
        }
    }

internal fun ValueAnimator.playForwardFromCurrentPosition() {
    if (isReversed) {
        setReversed(false)
        if (isStarted) {
            // A running reversed animation is turned around in place rather than restarted from
            // the beginning.
            reverse()
        } else {
            start()
        }
    }
}

internal fun ValueAnimator.playBackwardFromCurrentPosition() {
    if (!isReversed) {
        setReversed(true)
        reverse()
    }
}

/**
 * Replaces any earlier marker holder, so only one direction marker is ever present among the
 * values.
 */
private fun ValueAnimator.setReversed(value: Boolean) {
    if (value != isReversed) {
        this.setValues(
            *(
                values
                    .filter { it.propertyName != IS_REVERSED_PROPERTY_HOLDER_NAME }
                    .plus(
                        PropertyValuesHolder.ofInt(
                            IS_REVERSED_PROPERTY_HOLDER_NAME,
                            value.toBit(),
                            value.toBit()
                        )
                    )
                ).toTypedArray()
        )
    }
}

private const val IS_REVERSED_PROPERTY_HOLDER_NAME = "isReversedPropertyValueHolderName"
