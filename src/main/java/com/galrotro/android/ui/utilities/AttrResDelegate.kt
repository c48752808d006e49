/*
 * Gives PropertyDelegate a lambda that resolves the theme attribute res through
 * getThemeColorCompat.
 */
package com.galrotro.android.ui.utilities

import android.content.Context

class AttrResDelegate(contextProvider: () -> Context, private val res: Int) : PropertyDelegate<Int>(
    contextProvider,
    { context -> context.getThemeColorCompat(res) }
)
