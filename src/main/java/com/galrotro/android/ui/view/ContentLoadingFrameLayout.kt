package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import com.galrotro.android.ui.animation.AnimationUtils

/**
 * Fades itself in and out with delays, so a show followed by a quick hide never flashes, and once
 * it has appeared it stays for at least MIN_SHOW_TIME_MS.
 */
class ContentLoadingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Delay before showing (500 milliseconds).
         */
        private const val MIN_DELAY_MS = 500
        /**
         * Minimum visibility duration (500 milliseconds).
         */
        private const val MIN_SHOW_TIME_MS = 500
    }

    /**
     * Listener for visibility events.
     */
    interface VisibilityListener {
        /**
         * Called when the view becomes visible.
         */
        fun onShown()

        /**
         * Called when the view finishes hiding.
         */
        fun onHidden()
    }

    var maxAlpha = 1F

    /**
     * postedHide and postedShow record a pending runnable so that repeated hide() or show() calls
     * post only once. show() and hide() each clear the other's flag.
     */
    private var postedHide = false
    private var postedShow = false
    /**
     * Set by hide(). A show runnable that still fires after hide() then does nothing.
     */
    private var dismissed = false
    private var animatorCurrent: ViewPropertyAnimatorCompat? = null

    var listener: VisibilityListener? = null

    /**
     * Internal method to make this view gone. Called on the UI thread.
     */
    private val delayedHide = Runnable {
        // The flag is cleared before animating, so a later hide() can post again.
        postedHide = false
        animateAlpha(0F)
        listener?.onHidden()
    }

    /**
     * Internal method to make this view visible. Called on the UI thread.
     */
    private val delayedShow = Runnable {
        postedShow = false
        // This is checked at run time, because hide() may have been called after the show was
        // posted.
        if (!dismissed) {
            animateAlpha(maxAlpha)
            listener?.onShown()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending runnables are dropped on detach, and their flags with them, so a show() or
        // hide() after reattaching posts again.
        removeCallbacks()
        postedShow = false
        postedHide = false
    }

    private fun removeCallbacks() {
        removeCallbacks(delayedHide)
        removeCallbacks(delayedShow)
    }

    /**
     * Hide the content view after a delay of [MIN_SHOW_TIME_MS] milliseconds. If the content view was not yet shown,
     * the content view will never be shown at all (until a subsequent call to [show]). If
     * [hide] is called twice before the delay elapses, the method will act exactly as if it
     * was called once.
     */
    @MainThread
    fun hide() {
        dismissed = true
        postedShow = false
        // A pending show is cancelled, so if the view never appeared it will not appear until the
        // next show().
        removeCallbacks(delayedShow)
        if (!postedHide) {
            // The hide is delayed by MIN_SHOW_TIME_MS from this call, not from when the view
            // became visible.
            postDelayed(delayedHide, MIN_SHOW_TIME_MS.toLong())
            postedHide = true
        }
    }

    /**
     * Show the content view. If this is called multiple times before the first call to show takes effect, the view will
     * only be shown once.
     */
    @MainThread
    fun show() {
        dismissed = false
        postedHide = false
        removeCallbacks(delayedHide)
        if (!postedShow) {
            postDelayed(delayedShow, MIN_DELAY_MS.toLong())
            postedShow = true
        }
    }

    val isVisible: Boolean
        get() = visibility == VISIBLE || !dismissed

    private fun animateAlpha(targetAlpha: Float) {
        // Any running fade is cancelled first, so its end action cannot set GONE partway through a
        // new fade-in.
        AnimationUtils.cancel(animatorCurrent)
        // If we are the one to make View visible
        if (visibility == GONE) {
            // Alpha starts at 0 before the view becomes VISIBLE, so the fade-in begins from
            // transparent instead of flashing at full alpha.
            alpha = 0F
            visibility = VISIBLE
        }
        animatorCurrent = ViewCompat.animate(this)
            .alpha(targetAlpha)
            .withEndAction {
                // Once fully transparent, take the View out of the layout
                if (alpha == 0F) {
                    visibility = GONE
                }
            }
            .withLayer()
            .also(ViewPropertyAnimatorCompat::start)
    }
}
