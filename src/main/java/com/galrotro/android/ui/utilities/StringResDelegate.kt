package com.galrotro.android.ui.utilities

import android.content.Context
import androidx.annotation.StringRes

/**
 * Convenience class to create [PropertyDelegate]s for getting String resources.
 */
class StringResDelegate constructor(
    contextProvider: () -> Context,
    @StringRes private val res: Int,
) : PropertyDelegate<String>(contextProvider, { it.getString(res) })
