package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A [FrameLayout] that can take the touch stream away from its children: while
 * [isInterceptingTouchEvents] is true every touch is intercepted here and none reaches a child.
 * Off by default, so it then behaves as a plain FrameLayout.
 */
class InterceptingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var isInterceptingTouchEvents: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isInterceptingTouchEvents || super.onInterceptTouchEvent(ev)
}
