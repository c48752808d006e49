package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The CoordinatorLayout that the views' bindings name as their root; nothing sets an interception on it, so it
 * lays out and passes touches as a plain CoordinatorLayout.
 */
class InterceptingCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr)
