/*
 * Maps a press position on laid-out text to a character offset and runs the action of the first
 * link range containing it.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

internal class DesignSystemTextDesignSystemTextPressIndicatorClosure1x1 internal constructor(
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val text: DesignSystemAnnotatedText
) : (Offset) -> Unit {

    override fun invoke(position: Offset) {
        // Before the first layout the state is null, so the press is ignored.
        val offset = layoutResult.value?.getOffsetForPosition(position) ?: return
        // With overlapping ranges the earliest listed wins; presses outside all ranges do nothing.
        text.rangeAndUriList.firstOrNull { offset in it.range }?.action?.invoke()
    }
}
