/*
 * Gives PropertyDelegate a lambda that resolves the color resource res through
 * ContextCompat.getColor.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import androidx.core.content.ContextCompat

class ColorResDelegate(contextProvider: () -> Context, private val res: Int) : PropertyDelegate<Int>(
    contextProvider,
    { context -> ContextCompat.getColor(context, res) }

)
