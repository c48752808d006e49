/*
 * Drives a FeatureAnimator frame by frame from Choreographer callbacks instead of letting the
 * ValueAnimator run itself, so playback can change direction from any point. Progress is held in
 * nanoseconds. Each doFrame adds or subtracts the time since the previous frame, clamps the
 * result, and writes a 0..1 fraction to animationProgress. resume posts a timing reset and then
 * the frame callback, and doFrame keeps re-posting itself while postCallback is set. Controllers
 * linked by coordinate or addRespondent must bind the same view set, which is checked by hash
 * before each play or seek.
 */
package com.galrotro.android.ui.animation.feature

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Looper
import android.view.Choreographer
import android.view.View
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.ui.animation.NoopAnimatorListener
import com.galrotro.android.ui.animation.animationProgress

/**
 * This class is supposed to "run" any given [ValueAnimator] but internally uses a [Choreographer] for (1) reliable frame post and (2)
 * playing the given [ValueAnimator] back and forth, from any intermediate playback state.
 * Sealing this class prevents any outside attempts to use [ValueAnimator.setCurrentPlayTime].
 */
class ReentrantAnimatorController(
    private val animator: FeatureAnimator,
) : Choreographer.FrameCallback {
    private val choreographer = Choreographer.getInstance()

    var isReversed: Boolean = false
        private set
    var isStarted: Boolean = false
        private set

    private val respondentControllers = mutableSetOf<ReentrantAnimatorController>()
    /**
     * Timestamp of the previous frame, used as the base for the next delta.
     */
    private var lastFrameNanos: Long = 0L
    /**
     * True while playback should keep re-posting doFrame on every frame.
     */
    private var postCallback: Boolean = false
    private var progressNanos: Long = 0L
    /**
     * Duration in milliseconds converted to nanoseconds, e.g. 300 ms gives 300,000,000.
     */
    val totalDurationNanos = animator.duration * 1_000_000L
    private var isApplied = false
    /**
     * Hash of the bound view set, compared against the respondents' hashes in validateChecksum.
     */
    private var boundViewsChecksum: Int = 0

    init {
        assertUiThread()
    }

    private fun setProgressNanos(newValue: Long) {
        // Leaving the range while started ends playback. For example, 290,000,000 plus a
        // 16,666,667 delta gives 306,666,667, which exceeds 300,000,000, so end() runs and the
        // value is clamped to 300,000,000, a progress of 1.0.
        if (isStarted && (newValue > totalDurationNanos || newValue < 0L)) {
            end()
        }

        progressNanos = newValue.coerceIn(0L, totalDurationNanos)
        animator.animationProgress = progressNanos.toFloat() / totalDurationNanos
    }

    fun getProgress(): Float = animator.animationProgress

    fun setProgress(value: Float) {
        assertUiThread()
        validateChecksum()

        stop()

        // Seeking halts playback and applies the new position on the next frame. For example, 0.5
        // of 300,000,000 gives 150,000,000.
        choreographer.postFrameCallback {
            animator.isPrimaryAnimator = true
            setProgressNanos((totalDurationNanos * value.coerceIn(0f, 1f)).toLong())
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        // The next frame is posted before progress moves, so stop() inside end() can still remove
        // it on the final frame.
        if (postCallback) {
            invalidate()
        }

        if (isReversed) {
            setProgressNanos(progressNanos - (frameTimeNanos - lastFrameNanos))
        } else {
            setProgressNanos(progressNanos + (frameTimeNanos - lastFrameNanos))
        }

        lastFrameNanos = frameTimeNanos

        // postCallback is false here only when end() or stop() ran, so the primary flag is
        // released after the last frame.
        if (!postCallback) {
            animator.isPrimaryAnimator = false
        }
    }

    fun bindViews(vararg views: View) {
        assertUiThread()
        isApplied = true

        // Respondents are captured at bind time, which is why addRespondent refuses to run after
        // bindViews.
        animator.respondentAnimators = respondentControllers.map { it.animator }.toSet()
        views.toSet().let {
            // Hashing a Set makes the checksum independent of view order and duplicates.
            boundViewsChecksum = it.hashCode()
            animator.bindViews(it)
        }
    }

    fun playForwardFromCurrentPosition() {
        assertUiThread()
        isReversed = false
        resume()
    }

    fun playBackwardFromCurrentPosition() {
        assertUiThread()
        isReversed = true
        resume()
    }

    fun stop() {
        postCallback = false
        choreographer.removeFrameCallback(this)
    }

    fun end() {
        // Guards against repeat calls, so each start produces at most one batch of end
        // notifications.
        if (isStarted || postCallback) {
            isStarted = false
            stop()

            // End listeners are notified one frame later, not synchronously.
            choreographer.postFrameCallback {
                for (listener in animator.listeners.orEmpty()) {
                    listener.onAnimationEnd(animator)
                }
            }
        }
    }

    fun addRespondent(controller: ReentrantAnimatorController) {
        if (isApplied) error("addRespondent must be done before bindViews is called")
        respondentControllers.add(controller)
    }

    fun addUpdateListener(listener: ValueAnimator.AnimatorUpdateListener) {
        animator.addUpdateListener(listener)
    }

    fun removeUpdateListener(listener: ValueAnimator.AnimatorUpdateListener) {
        animator.removeUpdateListener(listener)
    }

    /**
     * Returns the created listener so the caller can pass it to removeListener.
     */
    fun addStartListener(
        onStart: (Animator) -> Unit,
    ) = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            onStart(animator)
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }.also(animator::addListener)

    fun addEndListener(
        onEnd: (Animator) -> Unit,
    ) = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            onEnd(animator)
        }

        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }.also(animator::addListener)

    fun removeListener(listener: Animator.AnimatorListener) {
        animator.removeListener(listener)
    }

    fun onNextAnimationEndedListener(block: (ValueAnimator, Boolean) -> Unit) {
        assertUiThread()
        object : NoopAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {

                // Reports the direction in effect when playback ended.
                block.invoke(animation as ValueAnimator, isReversed)

                // Removal is deferred to a later frame rather than done while end() is looping
                // over the listener list.
                choreographer.postFrameCallback {
                    animator.removeListener(this)
                }
            }
        }.let(animator::addListener)
    }

    private fun invalidate() {
        choreographer.postFrameCallback(this)
    }

    private fun resetTiming() {
        // Posted before invalidate(), so this runs first within the same frame. doFrame then sees
        // a zero delta on its first call.
        choreographer.postFrameCallback { frameTimeNanos ->
            lastFrameNanos = frameTimeNanos
        }
    }

    private fun resume() {
        validateChecksum()

        // Calling while already playing only changes the direction, since isReversed was set by
        // the caller.
        if (!postCallback) {
            postCallback = true
            animator.isPrimaryAnimator = true

            if (!isStarted) {
                isStarted = true
                postToListeners { it.onAnimationStart(animator) }
            }

            resetTiming()
            invalidate()
        }
    }

    private fun postToListeners(block: (Animator.AnimatorListener) -> Unit) {
        choreographer.postFrameCallback {
            for (listener in animator.listeners.orEmpty()) {
                block(listener)
            }
        }
    }

    private fun assertUiThread() {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            CrashReporter.crashReporter.failsafe(IllegalStateException("ReentrantAnimatorController must be accessed only on the main UI thread."))
        }
    }

    private fun validateChecksum() {
        // Any respondent whose bound view set hashes differently from this one aborts the call.
        if (respondentControllers.any { it.boundViewsChecksum != boundViewsChecksum }) {
            error("All respondent controllers from coordinate or addRespondent must bind the same views.")
        }
    }

    companion object {
        /**
         * Links every pair in both directions, so three controllers end up with two respondents
         * each. It must run before any of them calls bindViews.
         */
        fun coordinate(vararg controllers: ReentrantAnimatorController) {
            controllers.forEachIndexed { index, controller ->
                controllers.forEachIndexed { otherIndex, other ->
                    if (index != otherIndex) {
                        controller.addRespondent(other)
                    }
                }
            }
        }
    }
}
