package com.galrotro.android.design.compose.component.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Composable for showing a text, that you can click to expand, showing the full text
 *
 * Flow for using:
 * 1. Provide a text, to show
 * 2. Set a minimized max lines e.g. 2
 * 3. (optional) Provide custom "read more text"
 * 4. (optional) Provide custom "read less text"
 * 5. Set the design system style to use
 * 6. (optional) Set the design system color to use; default is [DesignSystemTypography.Color.Secondary]
 *
 * @param text to show
 * @param minimizedMaxLines max allowed lines when minimized
 * @param readMoreText string, to be shown on the "read more" element [DesignSystemAnnotatedText], by default a text in billingText using design-system `Text3` style
 * @param readLessText string, to be shown on the "read less" element [DesignSystemAnnotatedText], by default a text in brandPrimary using design-system `Text3Strong` style
 * @param typestyle style of the text
 * @param color color to use for the text, defaults to [DesignSystemTypography.Color.Secondary]
 */
@Composable
fun ExpandableText(
    text: String,
    minimizedMaxLines: Int,
    modifier: Modifier = Modifier,
    readMoreText: DesignSystemAnnotatedText? = null,
    readLessText: DesignSystemAnnotatedText? = null,
    color: DesignSystemTypography.Color? = null,
    typestyle: DesignSystemTypography.Style,
) {
    // Local toggle state; it survives recomposition but not leaving the composition.
    var isExpanded by remember { mutableStateOf(false) }
    var isExpandable by remember { mutableStateOf(false) }

    // The click handler is only attached once the text is known to overflow, so short text has no
    // click action or click label.
    val clickModifier = if (isExpandable) {
        modifier.clickable(
            onClickLabel = if (isExpanded) readLessText.toString() else readMoreText.toString(),
            onClick = { isExpanded = !isExpanded },
        )
    } else {
        modifier
    }

    ExpandableText(
        text = text,
        minimizedMaxLines = minimizedMaxLines,
        isExpanded = isExpanded,
        onExpandableChanged = { isExpandable = it },
        onExpandedChanged = { isExpandable = it },
        modifier = clickModifier,
        readMoreText = readMoreText,
        readLessText = readLessText,
        style = typestyle,
        color = color ?: DesignSystemTypography.Color.Secondary,
    )
}

/**
 * Composable for showing a text, that you can click to expand, showing the full text.
 * This version exposes more control to the caller - allowing the caller to determine if / when the text expands along
 * with applying any modifiers
 *
 * Flow for using:
 * 1. Provide a text, to show
 * 2. Set a minimized max lines e.g. 2
 * 3. Set a "isExpanded" state
 * 4. Provide a onExpandableChanged callback that fires when the text is expandable
 * 5. Provide a onExpandedChanged callback, invoked once on the first layout where the text is expandable
 * 6. Provide a custom "read more text"
 * 7. Provide a custom "read less text"
 * 8. (optional) Set the design system style to use; default is [DesignSystemTypography.Style.Text3]
 * 9. (optional) Set the design system color to use; default is [DesignSystemTypography.Color.Secondary]
 *
 * @param text to show
 * @param minimizedMaxLines max allowed lines when minimized
 * @param isExpanded is the text currently expanded
 * @param onExpandableChanged invoked when the layout changes, where `isExpandable` will be `true` if the text doesn't fit within the provided [minimizedMaxLines]
 * @param onExpandedChanged invoked once on the first layout where the text is expandable, with the negated [isExpanded]
 * @param readMoreText string, to be shown on the "read more" element [DesignSystemAnnotatedText], by default a text in billingText using design-system [DesignSystemTypography.Style.Text3] style
 * @param readLessText string, to be shown on the "read less" element [DesignSystemAnnotatedText], by default a text in brandPrimary using design-system [DesignSystemTypography.Style.Text3Strong] style
 * @param style style of the text, defaults to [DesignSystemTypography.Style.Text3]
 * @param color color to use for the text, defaults to [DesignSystemTypography.Color.Secondary]
 */
@Composable
fun ExpandableText(
    text: String,
    minimizedMaxLines: Int,
    isExpanded: Boolean,
    onExpandableChanged: (Boolean) -> Unit,
    onExpandedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    style: DesignSystemTypography.Style = DesignSystemTypography.Style.Text3,
    color: DesignSystemTypography.Color = DesignSystemTypography.Color.Secondary,
    readMoreText: DesignSystemAnnotatedText? = null,
    readLessText: DesignSystemAnnotatedText? = null,
) {
    // Stays false until the first layout is measured; it gates both the one-time callback and the
    // size animation.
    var isInitialized by remember { mutableStateOf(false) }
    var isExpandable by remember { mutableStateOf(false) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on the layout result, so this reruns after every new text layout, including each one
    // caused by toggling maxLines between expanded and collapsed.
    LaunchedEffect(textLayoutResult) {
        val textLayout = textLayoutResult ?: return@LaunchedEffect
        // lineCount minus one gives the index of the last laid-out line, as isLineEllipsized
        // expects an index rather than a count.
        val lastLine = textLayout.lineCount - 1

        // An empty layout has lineCount 0, giving -1; isLineEllipsized must not be asked about a
        // negative index, and expandability and initialization stay unchanged.
        if (lastLine < 0) {
            // no lines to show text
            return@LaunchedEffect
        }

        // Expandable when the last line index reaches minimizedMaxLines, or when the last shown
        // line was cut with an ellipsis. With minimizedMaxLines 2 and a collapsed layout, maxLines
        // caps lineCount at 2, so lastLine is 1 and only the ellipsis check can be true.
        isExpandable =
            lastLine >= minimizedMaxLines || textLayout.isLineEllipsized(lastLine)

        onExpandableChanged(isExpandable)

        // The first measured layout runs this block only once per composition lifetime, even
        // though the effect reruns on later layouts.
        if (!isInitialized) {
            isInitialized = true

            if (isExpandable) {
                // Only fires when the first layout turns out to be expandable, and passes the
                // opposite of the expanded state that was current then.
                onExpandedChanged(!isExpanded)
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DesignSystemText(
            modifier = if (isInitialized) {
                Modifier
                    // whenever the expanded state changes, animate the shown text
                    .animateContentSize()
            } else {
                Modifier
            },
            text = text,
            style = style,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) {
                // Int.MAX_VALUE removes the line limit, so the expanded text shows every line.
                Int.MAX_VALUE
            } else {
                minimizedMaxLines
            },
            onTextLayout = { textLayoutResult = it },
        )

        // The label is hidden until a layout shows that the text overflows, so short text never
        // shows a toggle.
        if (isExpandable) {
            val clickLabel = if (isExpanded) {
                // A caller-supplied label wins; the fallback is built only when it is null.
                readLessText ?: buildDesignSystemAnnotatedText(
                    typestyle = DesignSystemTypography.Style.Text3Strong,
                ) {
                    color(DesignSystemTypography.Color.BrandPrimary.toThemeColor()) {
                        "Read Less"
                    }
                }
            } else {
                readMoreText ?: buildDesignSystemAnnotatedText(
                    typestyle = DesignSystemTypography.Style.Text3,
                ) {
                    color(DesignSystemTypography.Color.BillingText.toThemeColor()) {
                        "Read More"
                    }
                }
            }

            // The top padding separates the toggle label from the body text above it.
            DesignSystemText(
                modifier = Modifier.padding(top = 8.dp),
                text = clickLabel,
            )
        }
    }
}

@Composable
@Preview(showBackground = true, name = "ExpandableText; short")
private fun PreviewExpandableTextShortText() {
    SgPreview {
        // The short sample is meant to fit in two lines at this width, so no toggle is shown.
        ExpandableText(
            modifier = Modifier.width(400.dp),
            text = """The Declaration of Independence is the founding document of the United States. It was signed by 56 of the 57 members of the Second Continental Congress at Philadelphia on July 4, 1776""",
            minimizedMaxLines = 2,
            typestyle = DesignSystemTypography.Style.Text3,
        )
    }
}

@Composable
@Preview(showBackground = true, name = "ExpandableText; long")
private fun PreviewExpandableTextLongText() {
    SgPreview {
        // trimMargin strips the leading spaces and the pipe markers, leaving blank lines between
        // the three paragraphs so the text overflows two lines.
        ExpandableText(
            modifier = Modifier.width(400.dp),
            text = """The Declaration of Independence is the founding document of the United States. It was signed by 56 of the 57 members of the Second Continental Congress at Philadelphia on July 4, 1776.
                |
                |The Declaration of Independence is the founding document of the United States. It was signed by 56 of the 57 members of the Second Continental Congress at Philadelphia on July 4,1776.
                |
                |The Declaration of Independence is the founding document of the United States. It was signed by 56 of the 57 members of the Second Continental Congress at Philadelphia on July 4,1776.""".trimMargin(),
            minimizedMaxLines = 2,
            typestyle = DesignSystemTypography.Style.Text3,
        )
    }
}
