/*
 * Turns a markdown string into styled text by splitting it into spans for hyperlinks, bold,
 * italic, bold italic and plain gaps. HTML entities are replaced first, and then the regexes below
 * each find their matches in the result. createSpans drops any span that overlaps one kept earlier
 * and fills the gaps with Normal spans. The Composable builder then passes each span to the lambda
 * for its type.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.Composable
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemMarkdownSpan.Bold
import com.galrotro.android.design.compose.component.text.DesignSystemMarkdownSpan.BoldAndItalic
import com.galrotro.android.design.compose.component.text.DesignSystemMarkdownSpan.Hyperlink
import com.galrotro.android.design.compose.component.text.DesignSystemMarkdownSpan.Italic
import com.galrotro.android.design.compose.component.text.DesignSystemMarkdownSpan.Normal
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Group 1 is the display text and group 2 is the URL, which must start with one of the listed
 * schemes followed by a colon.
 */
public val HYPERLINK_REGEX = Regex("""\[(.*?)]\(((?:https?|mailto|seatgeek):.*?)\)""")
/**
 * Opening and closing runs are each one to three '*' or '_' characters, and the two runs need not
 * match. The smallest match is three characters long, so the reads at offsets 1 and 2 in
 * createSpans stay in bounds.
 */
public val BOLD_ITALIC_REGEX = Regex("""[*_]{1,3}(.+?)[*_]{1,3}""")
/**
 * Matches named entities in lowercase letters only, or numeric ones in decimal or hex, such as
 * &#39; or &#x2F;.
 */
public val HTML_ENTITY_REGEX = Regex("""&(?:[a-z]+|#[xX]?[0-9a-fA-F]+);""")

/**
 * Builds a [DesignSystemAnnotatedText] from a string of markdown, using basic markdown conventions for hyperlinks,
 * bold, italic, and bold italic. All other markdown will be displayed without any markdown formatting.
 *
 * You can optionally include composables to customize how the various markdown span types are displayed.
 *
 * HTML entities like `&amp;` are replaced before the markdown is parsed.
 *
 * The markdown conventions are:
 * - `[display text](https://example.example)` for hyperlinks (`http`, `https`, `mailto` and `galrotro` urls)
 * - `__this is bold__`
 * - `**this is also bold**`
 * - `_this is italic_`
 * - `*this is also italic*`
 * - `***this is bold italic***`
 * - `__*this is also bold italic*__`
 */
@Composable
public fun buildDesignSystemAnnotatedTextFromMarkdown(
    markdown: String,
    typestyle: DesignSystemTypography.Style,
    normal: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.Normal) -> Unit = {
        normal { it.text }
    },
    bold: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.Bold) -> Unit = {
        bold { it.text }
    },
    italic: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.Italic) -> Unit = {
        italic { it.text }
    },
    boldAndItalic: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.BoldAndItalic) -> Unit = {
        boldAndItalic { it.text }
    },
    hyperlink: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.Hyperlink) -> Unit = {
        hyperlink(url = it.url) { it.text }
    },
): DesignSystemAnnotatedText = buildDesignSystemAnnotatedText(
    typestyle = typestyle
) {
    // Each span is passed to the lambda for its type, and the default lambdas apply the matching
    // plain style to the span's text.
    createSpans(markdown).forEach { markdownSpan ->
        when (markdownSpan) {
            is Normal -> normal(markdownSpan)
            is Bold -> bold(markdownSpan)
            is Italic -> italic(markdownSpan)
            is BoldAndItalic -> boldAndItalic(markdownSpan)
            is Hyperlink -> hyperlink(markdownSpan)
            else -> Unit
        }
    }
}

public fun createSpans(rawMarkdown: String): List<DesignSystemMarkdownSpan> {
    // All later ranges index this replaced string, not rawMarkdown.
    val markdown = HTML_ENTITY_REGEX.replace(rawMarkdown, DesignSystemMarkdownCreateSpansMarkdownClosure)
    val spans = mutableListOf<DesignSystemMarkdownSpan>()
    HYPERLINK_REGEX.findAll(markdown).forEach { match ->
        spans.add(
            Hyperlink(
                range = match.range,
                text = match.groupValues[1],
                url = match.groupValues[2],
            )
        )
    }
    // For example, in "a **b**" the match covers range 2..6. The characters at 3 and 4 are '*' and
    // 'b', so it becomes Bold with text "b".
    BOLD_ITALIC_REGEX.findAll(markdown).forEach { match ->
        val second = markdown[match.range.first + 2]
        val first = markdown[match.range.first + 1]
        // Three leading markers mean bold and italic, two mean bold, one means italic
        if ((first == '*' || first == '_') && (second == '*' || second == '_')) {
            spans.add(
                BoldAndItalic(
                    range = match.range,
                    text = match.groupValues[1],
                )
            )
        } else if (first == '*' || first == '_') {
            spans.add(
                Bold(
                    range = match.range,
                    text = match.groupValues[1],
                )
            )
        } else {
            spans.add(
                Italic(
                    range = match.range,
                    text = match.groupValues[1],
                )
            )
        }
    }
    // One past the last character covered by a kept span.
    var lastEndIndex = 0
    val nonOverlappingSpans = mutableListOf<DesignSystemMarkdownSpan>()
    // Spans overlapping an earlier one are dropped; the gaps between spans become normal text
    spans
        .sortedWith(Comparator(DesignSystemMarkdownCreateSpansSortedSpansClosure))
        .forEach { markdownSpan ->
            if (lastEndIndex <= markdownSpan.range.first) {
                // Adds no empty Normal span when a span starts right where the previous one ended.
                if (lastEndIndex != markdownSpan.range.first) {
                    val range = lastEndIndex..markdownSpan.range.first - 1
                    nonOverlappingSpans.add(
                        Normal(
                            range = range,
                            text = markdown.substring(range),
                        )
                    )
                }
                nonOverlappingSpans.add(markdownSpan)
                // Ranges are inclusive, so the next free index is last + 1. In the "a **b**"
                // example this gives 7 after adding Normal 0..1 "a ".
                lastEndIndex = markdownSpan.range.last + 1
            }
        }
    // Covers trailing plain text. For empty markdown, lastIndex is -1, so nothing is added and the
    // list is empty.
    if (lastEndIndex <= markdown.lastIndex) {
        nonOverlappingSpans.add(
            Normal(
                range = lastEndIndex..markdown.lastIndex,
                text = markdown.substring(lastEndIndex..markdown.lastIndex),
            )
        )
    }

    // The result is re-sorted with a separate comparator before it is returned.
    return nonOverlappingSpans.sortedWith(Comparator(DesignSystemMarkdownCreateSpansClosure))
}

/**
 * Previews two hyperlinks together with bold and bold italic markers in a single string.
 */
@Composable
private fun PreviewMarkdown() {
    SgPreview {
        DesignSystemText(
            text = buildDesignSystemAnnotatedTextFromMarkdown(
                markdown = "This is a [url](https://www.google.com). It's **important** that you _click_ it. Even " +
                        "if there are [multiple urls](https://yahoo.com) they all still **work!** " +
                        "***Super important note***: That text was bold AND italic!",
                typestyle = DesignSystemTypography.Style.Text2,
            )
        )
    }
}

/**
 * Previews named entities being replaced before parsing.
 */
@Composable
private fun PreviewMarkdownWithSymbols() {
    SgPreview {
        DesignSystemText(
            text = buildDesignSystemAnnotatedTextFromMarkdown(
                markdown = "Here are some symbols: &copy; &reg; &lt; &gt; &amp; &quot; &apos;",
                typestyle = DesignSystemTypography.Style.Text2,
            )
        )
    }
}

/**
 * The hyperlink sits inside the bold range, so the overlap rule in createSpans keeps only one of
 * the two.
 */
@Composable
private fun PreviewNestedMarkdown() {
    SgPreview {
        DesignSystemText(
            text = buildDesignSystemAnnotatedTextFromMarkdown(
                markdown = "This is a **bold [hyperlink](http://www.yahoo.com)**",
                typestyle = DesignSystemTypography.Style.Text2,
            )
        )
    }
}
