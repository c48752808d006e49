/*
 * A Material button whose Java constructors, generated by @JvmOverloads, fall back to the platform
 * button style.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

public class GalroTroButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.buttonStyle)
    : MaterialButton(context, attrs, defStyle)
