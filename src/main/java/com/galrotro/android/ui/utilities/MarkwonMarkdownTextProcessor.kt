/*
 * Turns Markdown text into a styled Spanned by parsing it into a node tree and rendering that tree
 * with a Markwon instance built from the given context.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import android.text.Spanned
import com.galrotro.android.ui.view.MarkdownTextViewLayout
import io.noties.markwon.Markwon

class MarkwonMarkdownTextProcessor(
    application: Context
) : MarkdownTextViewLayout.MarkdownTextProcessor {
    /**
     * Built once per processor and reused by every process call.
     */
    val markwon: Markwon = Markwon.create(application)

    override fun process(markdownText: String): Spanned {
        val parsed = markwon.parse(markdownText)
        return markwon.render(parsed)
    }
}
