package com.galrotro.android.ui.utilities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.isVisible

/** Sets [text] and shows the view, or hides it (GONE) when [text] is null or empty. */
public fun TextView.setTextOrGoneIfEmpty(text: CharSequence?) {
    this.text = text
    isVisible = !text.isNullOrEmpty()
}

public fun ViewGroup.setTransitionGroupCompat(isTransitionGroup: Boolean) {
    ViewGroupCompat.setTransitionGroup(this, isTransitionGroup)
}

public fun View.setElevationCompat(elevation: Float) {
    ViewCompat.setElevation(this, elevation)
}

/** Linear interpolation from [start] (at fraction 0) to [end] (at fraction 1). */
public fun lerp(fraction: Float, start: Float, end: Float): Float = start + (end - start) * fraction
