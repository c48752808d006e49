package com.galrotro.android.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import com.galrotro.android.ui.R

/**
 * An invisible text view that only takes up room: sgLineCountOne lines in sgTextAppearanceOne followed by
 * sgLineCountTwo lines in sgTextAppearanceTwo, each line holding android:text (a space when unset). Placed
 * beside the real text, it keeps a row as tall as that much text even when the row shows less.
 */
class SgDummyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SgDummyTextView, defStyleAttr, 0)
        val line: CharSequence = a.getText(R.styleable.SgDummyTextView_android_text)
            ?.takeIf { it.isNotEmpty() } ?: " "
        val lineCountOne = a.getInt(R.styleable.SgDummyTextView_sgLineCountOne, 0)
        val lineCountTwo = a.getInt(R.styleable.SgDummyTextView_sgLineCountTwo, 0)
        val appearanceOne = a.getResourceId(R.styleable.SgDummyTextView_sgTextAppearanceOne, 0)
        val appearanceTwo = a.getResourceId(R.styleable.SgDummyTextView_sgTextAppearanceTwo, 0)
        a.recycle()

        // One line of text per counted line: no wrapping adds more.
        setHorizontallyScrolling(true)
        text = SpannableStringBuilder().apply {
            appendLines(line, lineCountOne, appearanceOne)
            appendLines(line, lineCountTwo, appearanceTwo)
        }
        visibility = INVISIBLE
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * A line with no appearance (0) keeps this view's own text size. The span is inclusive at its end, so the
     * line break appended after it takes the same appearance and the line's height is that appearance's alone.
     */
    private fun SpannableStringBuilder.appendLines(line: CharSequence, count: Int, @StyleRes appearance: Int) {
        repeat(count) {
            if (isNotEmpty()) append('\n')
            val start = length
            append(line)
            if (appearance != 0) {
                setSpan(TextAppearanceSpan(context, appearance), start, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
    }
}
