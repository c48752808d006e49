/*
 * Reads an integer resource by giving PropertyDelegate a lambda that calls
 * resources.getInteger(res) on the provided context.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import androidx.annotation.IntegerRes

class IntegerResDelegate(contextProvider: () -> Context, @IntegerRes private val res: Int) :
    PropertyDelegate<Int>(contextProvider, { it.resources.getInteger(res) })
