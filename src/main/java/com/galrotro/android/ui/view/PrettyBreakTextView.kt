package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that wraps its text only where the [setTarget] substring stands: the spaces inside the
 * parts between two targets become non-breaking, so each part stays on one line where it fits.
 */
class PrettyBreakTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var target: String? = null
    private var rawText: CharSequence? = null

    fun setTarget(target: String) {
        this.target = target
        setText(rawText ?: text, BufferType.NORMAL)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        rawText = text
        // setText runs from the super constructor, before the target is known.
        val breakAt = target
        val shown = if (text == null || breakAt.isNullOrEmpty()) {
            text
        } else {
            text.toString().split(breakAt).joinToString(breakAt) { it.replace(' ', '\u00A0') }
        }
        super.setText(shown, type)
    }
}
