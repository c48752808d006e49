package com.galrotro.android.ui.utilities

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager

import kotlin.jvm.JvmStatic
import kotlin.math.abs

object WindowUtils {
    @JvmStatic
    fun getStatusBarHeight(window: Window): Int {
        // Short-circuit quickly if the window is already measured.
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // The top of the visible frame is the status bar height. It is 0 before the window is laid
        // out, hence the fallback.
        val height = rect.top
        if (height != 0) {
            return height
        }
        return getFallbackStatusBarHeight(window.context)
    }

    fun getFallbackStatusBarHeight(context: Context): Int {
        // Looks up the platform dimen by name; a missing resource yields 0, so the result is 0.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0)
            context.resources.getDimensionPixelSize(resId)
        else
            0
    }

    @JvmStatic
    fun getTitleBarHeight(window: Window): Int {
        val statusBarHeight = getStatusBarHeight(window)
        val contentTop = window.findViewById<View>(Window.ID_ANDROID_CONTENT)!!.top
        // abs keeps the result non-negative. For example, content top 80 and status bar 24 give
        // 56.
        return abs(contentTop - statusBarHeight)
    }

    /**
     * Returns the real display height, including system bars if they are present
     *
     *
     * Note: Pass in `activity.getWindowManager()` to get the window manager.
     */
    @JvmStatic
    fun getRealDisplayHeight(windowManager: WindowManager): Int {
        val size = Point()
        windowManager.defaultDisplay.getRealSize(size)
        return size.y
    }

    /**
     * Notifies the listener once the view's window has focus, right away if it already has it.
     *
     *
     * Otherwise a focus listener is added that removes itself on the first focus gain, so it
     * doesn't stay attached to the view tree.
     */
    fun observeNextWindowFocus(view: View, listener: OnInitialWindowFocusListener) {
        // The listener fires exactly once, either now or on the first focus gain.
        if (!view.hasWindowFocus()) {
            view.viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        // Removed before notifying, so later focus changes don't call the listener
                        // again.
                        view.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
                        listener.onNextWindowFocus()
                    }
                }
            })
        } else {
            listener.onNextWindowFocus()
        }
    }

    interface OnInitialWindowFocusListener {
        fun onNextWindowFocus()
    }
}
