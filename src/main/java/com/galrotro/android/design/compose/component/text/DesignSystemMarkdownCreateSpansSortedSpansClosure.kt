/*
 * Compares spans by range start: negative when the first starts earlier in the text, zero when
 * both start together.
 */
package com.galrotro.android.design.compose.component.text

internal object DesignSystemMarkdownCreateSpansSortedSpansClosure : (DesignSystemMarkdownSpan, DesignSystemMarkdownSpan) -> Int {
    override fun invoke(
        markdownSpan1: DesignSystemMarkdownSpan,
        markdownSpan2: DesignSystemMarkdownSpan
    ): Int {
        return markdownSpan1.range.first - markdownSpan2.range.first
    }
}
