/*
 * Orders two markdown spans by where their ranges start; starts 3 and 7 give -4, so the first span
 * sorts earlier.
 */
package com.galrotro.android.design.compose.component.text

internal object DesignSystemMarkdownCreateSpansClosure : (DesignSystemMarkdownSpan, DesignSystemMarkdownSpan) -> Int {
    override fun invoke(
        markdownSpan1: DesignSystemMarkdownSpan,
        markdownSpan2: DesignSystemMarkdownSpan
    ): Int {
        return markdownSpan1.range.first - markdownSpan2.range.first
    }
}
