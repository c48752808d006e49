/*
 * Holds a run's start and end rectangles, each paired with a visibility flag.
 */
package com.galrotro.android.ui.widgets

import android.graphics.Rect

data class ReflowRun(
    val start: Rect,
    val isStartVisible: Boolean,
    val end: Rect,
    val isEndVisible: Boolean
)
