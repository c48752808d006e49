/*
 * Models one styled piece of parsed markdown: every variant carries the range it covers and its
 * display text, and hyperlinks also carry their target URL.
 */
package com.galrotro.android.design.compose.component.text

import kotlin.ranges.IntRange

sealed class DesignSystemMarkdownSpan {

    /**
     * Shared by all variants, so spans of any style can be sorted by range start.
     */
    abstract val range: IntRange

    data class Normal(
        override val range: IntRange,
        val text: String
    ) : DesignSystemMarkdownSpan()

    data class Italic(
        override val range: IntRange,
        val text: String
    ) : DesignSystemMarkdownSpan()

    data class Bold(
        override val range: IntRange,
        val text: String
    ) : DesignSystemMarkdownSpan()

    data class BoldAndItalic(
        override val range: IntRange,
        val text: String
    ) : DesignSystemMarkdownSpan()

    data class Hyperlink(
        override val range: IntRange,
        val text: String,
        val url: String
    ) : DesignSystemMarkdownSpan()
}
