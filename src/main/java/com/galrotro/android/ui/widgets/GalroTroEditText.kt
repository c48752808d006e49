/*
 * Text input field that always asks the keyboard not to switch into fullscreen extract mode.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText

open class GalroTroEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyle) {

    init {
        // The OR keeps any IME options already read from XML by the superclass constructor and
        // only adds the no-fullscreen flag.
        imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
    }
}
