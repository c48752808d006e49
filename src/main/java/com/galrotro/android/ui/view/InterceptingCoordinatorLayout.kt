package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A [CoordinatorLayout] that can take the touch stream away from its children: while
 * [isInterceptingTouchEvents] is true every touch is intercepted here and none reaches a child.
 * Off by default, so it then behaves as a plain CoordinatorLayout.
 */
class InterceptingCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    var isInterceptingTouchEvents: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isInterceptingTouchEvents || super.onInterceptTouchEvent(ev)
}
