/*
 * Parses a regex match's text as HTML and returns only its plain characters, without markup.
 */
package com.galrotro.android.design.compose.component.text

import android.text.Html

internal object DesignSystemMarkdownCreateSpansMarkdownClosure : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult) = Html.fromHtml(match.value, 0).toString()
}
