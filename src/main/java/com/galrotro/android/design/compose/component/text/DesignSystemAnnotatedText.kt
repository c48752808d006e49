package com.galrotro.android.design.compose.component.text

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.preview.SgPreview

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList

/**
 * Builds a [DesignSystemAnnotatedText] instance.
 *
 * @param typestyle The [DesignSystemTypography.Style] of the text. The corresponding typestyle from the theme
 * decides the casing of the text.
 * @param computeSpans The [DesignSystemSpan.Builder] block that defines the spans for this annotated text.
 * @return A [DesignSystemAnnotatedText] instance representing the annotated text.
 *
 * This composable function runs [computeSpans] and then calls [computeAnnotatedText] to generate the annotated
 * text. Hyperlinks without a color of their own use the theme's tertiary text color.
 */
@Composable
fun buildDesignSystemAnnotatedText(
    typestyle: DesignSystemTypography.Style,
    computeSpans: @Composable DesignSystemSpan.Builder.() -> Unit,
): DesignSystemAnnotatedText {
    // The builder lives only for this call, so spans never carry over between compositions or
    // between separate annotated texts.
    val spansBuilder = DesignSystemSpan.Builder()
    spansBuilder.computeSpans()

    // `style` is kept as given for the result, while the theme typestyle it maps to supplies the
    // casing applied to every span's text.
    return spansBuilder.computeAnnotatedText(
        style = typestyle,
        typestyle = typestyle.toThemeTypestyle(),
        linkDefaultColor = DesignSystemTheme.colors.textTertiary,
    )
}

/**
 * Represents a styled annotated text with additional design system specific features.
 *
 * This class extends the concept of [AnnotatedString] by adding support for:
 * - Inline composable content via the `inlineComposables` property
 * - Clickable links via the `rangeAndUriList` property
 * - Design system typography styles via the `typestyle` property
 *
 * @property typestyle The design system [DesignSystemTypography.Style] used for styling this text
 * @property annotatedText The AnnotatedString containing the actual text content with span annotations
 * @property inlineComposables A map of inline composable content identified by unique string keys
 * @property rangeAndUriList A list of ranges within the text that are clickable links, each with an associated action
 */
data class DesignSystemAnnotatedText(
    val typestyle: DesignSystemTypography.Style,
    val annotatedText: AnnotatedString,
    val inlineComposables: ImmutableMap<String, DesignSystemSpan.Span.InlineComposable>,
    val rangeAndUriList: ImmutableList<DesignSystemSpan.Span.Hyperlink.RangeAndAction>,
)

/**
 * Converts the spans of this builder to an annotated string with styled spans.
 *
 * This function takes a list of spans with different types and creates an annotated string with the appropriate
 * styling for each span type. Spans can be normal text, links, inline composables, or other styled text elements.
 *
 * @param style The typography style stored in the resulting annotated text.
 * @param typestyle The theme typestyle whose casing is applied to the text.
 * @param linkDefaultColor The color to be used for a link if no color is defined within its span.
 */
private fun DesignSystemSpan.Builder.computeAnnotatedText(
    style: DesignSystemTypography.Style,
    typestyle: DesignSystemTypography.Typestyle,
    linkDefaultColor: Color
): DesignSystemAnnotatedText {
    val inlineComposables = mutableMapOf<String, DesignSystemSpan.Span.InlineComposable>()
    val rangeAndUriList = mutableListOf<DesignSystemSpan.Span.Hyperlink.RangeAndAction>()
    /**
     * Position of the current span in `spans`, counting every kind. It is used only as the
     * inline-content id, so ids stay unique but are not contiguous. For example, an inline
     * composable that is the third span gets id "2".
     */
    var index = 0

    /**
     * Running count of characters appended so far. Hyperlink ranges depend on it matching the
     * builder's length, so each branch must append exactly `span.text.length` characters.
     */
    var startOffset = 0

    val text = buildAnnotatedString {
        this@computeAnnotatedText.spans.forEach { span ->
            when (span) {
                is DesignSystemSpan.Span.Normal -> {
                    appendWithStyle(
                        typestyle = typestyle,
                        text = span.text,
                    )
                }

                is DesignSystemSpan.Span.Hyperlink -> {
                    // A link keeps its own color when it sets one, and otherwise uses
                    // `linkDefaultColor`. It is always underlined.
                    withStyle(
                        style = SpanStyle(
                            color = span.color ?: linkDefaultColor,
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        // The range is recorded from `startOffset` before the text is appended, so
                        // it starts where this link's text begins. For example, after 22 earlier
                        // characters, a 17-character link gives start 22 and endInclusive 39.
                        rangeAndUriList.add(
                            element = DesignSystemSpan.Span.Hyperlink.RangeAndAction(
                                range = IntRange(
                                    start = startOffset,
                                    endInclusive = startOffset + span.text.length,
                                ),
                                action = span.action
                            )
                        )
                        appendWithStyle(
                            typestyle = typestyle,
                            text = span.text,
                        )
                    }
                }

                is DesignSystemSpan.Span.Underlined -> withStyle(
                    style = SpanStyle(
                        color = span.textColor,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    appendWithStyle(
                        typestyle = typestyle,
                        text = span.text,
                    )
                }

                is DesignSystemSpan.Span.InlineComposable -> {
                    // Compose matches the placeholder in the text to its content by this id, so
                    // the same string must key the map entry below.
                    val inlineContentId = index.toString()
                    // `span.text` goes into the string as the alternate text. It takes up
                    // characters there, which is why it still counts toward `startOffset`.
                    appendInlineContent(inlineContentId, span.text)
                    // Consumers look up the composable to render with the id found in
                    // `annotatedText`.
                    inlineComposables[inlineContentId] = span
                }

                is DesignSystemSpan.Span.Bold -> withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    appendWithStyle(
                        typestyle = typestyle,
                        text = span.text,
                    )
                }

                is DesignSystemSpan.Span.Italic -> withStyle(
                    style = SpanStyle(
                        fontStyle = FontStyle.Italic,
                    )
                ) {
                    appendWithStyle(
                        typestyle = typestyle,
                        text = span.text,
                    )
                }

                is DesignSystemSpan.Span.BoldAndItalic -> withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic,
                    )
                ) {
                    appendWithStyle(
                        typestyle = typestyle,
                        text = span.text,
                    )
                }

                is DesignSystemSpan.Span.Color -> withStyle(
                    style = SpanStyle(
                        color = span.color,
                    )
                ) {
                    appendWithStyle(
                        typestyle = typestyle,
                        text = span.text,
                    )
                }
            }

            // This runs after every span kind, including inline composables, so later hyperlink
            // ranges stay aligned with the built text.
            startOffset += span.text.length

            // This increments even for spans that are not inline composables.
            index += 1
        }
    }

    /**
     * The working collections are turned into immutable copies so the returned data class can't be
     * changed by whoever holds it.
     */
    return DesignSystemAnnotatedText(
        typestyle = style,
        annotatedText = text,
        inlineComposables = inlineComposables.toImmutableMap(),
        rangeAndUriList = rangeAndUriList.toPersistentList(),
    )
}

/**
 * Appends `text`, upper-casing it when the theme typestyle asks for upper casing. Any other casing
 * appends the text unchanged.
 */
private fun AnnotatedString.Builder.appendWithStyle(
    typestyle: DesignSystemTypography.Typestyle,
    text: String
) {
    // Casing is applied per span at append time rather than to the whole string, so styles and
    // ranges are laid over the already-cased text.
    return if (typestyle.textCasing == DesignSystemTypography.Casing.Upper) {
        append(text = text.uppercase())
    } else {
        append(text = text)
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewAnnotatedText() = SgPreview {
    // The spans cover each span kind except inline composables. The spaces at the end of each span
    // separate the words, because spans are joined with nothing in between.
    buildDesignSystemAnnotatedText(
        typestyle = DesignSystemTypography.Style.Text1,
    ) {
        normal { "this is a normal span " }
        bold { "this is a bold span " }
        italic { "this is a italic span " }
        // The empty action does nothing, which is enough to show the link's default color and
        // underline.
        hyperlink(action = {}) { "this is hyperlink" }
        normal { ". " }
        color(DesignSystemTheme.colors.textSpecial) { "This is a colored text" }
        normal { ". " }
        underlined { "this is an underline text" }
    }
}
