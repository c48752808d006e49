/*
 * Shows a short message or error through a subclass's setMessageText and clears it with
 * clearMessage after a fixed delay posted on the given handler. Errors also pass this object as
 * the height callback, so onComplete focuses and shakes the message when that callback completes.
 */
package com.galrotro.android.ui.view

import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.StringRes
import com.galrotro.android.ui.animation.AnimationUtils

abstract class AuthMessageHandler protected constructor(
    protected val messageView: View,
    protected val parent: View?,
    protected val handler: Handler
) : AnimationUtils.HeightCallback() {

    /**
     * Used to clear the message from the UI
     */
    private val runnable = Runnable {
        clearMessage()
    }

    protected open fun showError(@StringRes resId: Int) {
        showError(messageView.context.getString(resId))
    }

    protected fun showMessage(@StringRes resId: Int) {
        showMessage(messageView.context.getString(resId))
    }

    protected open fun showError(message: String) {
        setMessageStyleError()
        setMessageText(message, this)
        // Removing the pending clear first means only the latest message's timer runs, so a new
        // message gets the full delay.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, DELAY_CLEAR_ERROR)
    }

    fun showMessage(message: String) {
        setMessageStyleMessage()
        // No callback is passed, so plain messages never reach onComplete's shake.
        setMessageText(message, null)
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, DELAY_CLEAR_ERROR)
    }

    protected open fun setMessageStyleMessage() {
        // Do nothing by default
    }

    protected open fun setMessageStyleError() {
        // Do nothing by default
    }

    protected abstract fun setMessageText(message: String, boundsCallback: AnimationUtils.HeightCallback?)

    protected abstract fun clearMessage()

    override fun onComplete() {
        // Without a parent there is nothing to shake, and the accessibility event is skipped too.
        if (parent != null) {
            messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            AnimationUtils.shake(parent, 0, 20f)
        }
    }

    companion object {
        /**
         * Delay before clearing the message
         */
        private const val DELAY_CLEAR_ERROR: Long = 8000
    }
}
