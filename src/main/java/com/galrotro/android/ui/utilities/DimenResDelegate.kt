/*
 * Gives PropertyDelegate a lambda that resolves res as a dimension rounded to whole pixels.
 */
package com.galrotro.android.ui.utilities

import android.content.Context

class DimenResDelegate(contextProvider: () -> Context, private val res: Int) : PropertyDelegate<Int>(
    contextProvider,
    { context -> context.resources.getDimensionPixelSize(res) }
)
