/*
 * Gives PropertyDelegate a lambda that loads res through ContextCompat.getDrawable. The !! throws
 * when that call returns null.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class DrawableResDelegate(contextProvider: () -> Context, private val res: Int) : PropertyDelegate<Drawable>(
    contextProvider,
    { context -> ContextCompat.getDrawable(context, res)!! }
)
