/*
 * Wraps AppCompatCheckBox without changes, defaulting to the platform checkbox style so both XML
 * inflation and code construction work.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class GalroTroCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyle)
