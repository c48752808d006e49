/*
 * Collects styled pieces of text through a fluent builder, for use by the design-system text code.
 * Each composable builder method runs its block with the builder as receiver to get the piece's
 * text. It then wraps that text and its style data in a Span subtype and appends it to one ordered
 * private list, which the spans property exposes to internal code in call order. Every Hyperlink
 * ends up holding a single click action, built either from a UriHandler and URL or taken directly
 * from a lambda. Inline composables carry a placeholder size and alignment, and their
 * accessibility text serves as the span text.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import com.galrotro.android.design.abi.theme.DesignSystemTheme

public object DesignSystemSpan {

    public class Builder {
        /**
         * This list is the builder's only state. Spans stay in the order they were appended and
         * are never removed, and duplicates are kept.
         */
        private val spanList = mutableListOf<Span>()

        /**
         * Returns the backing list typed as read-only, so spans appended later are visible to
         * anyone already holding it.
         */
        internal val spans: List<Span>
            get() = spanList

        @Composable
        public fun normal(
            block: @Composable Builder.() -> String,
        ): Builder = apply {
            // The block runs right away during composition, with this builder as receiver. If the
            // block itself appends spans, those spans land in the list before this one.
            append(
                Span.Normal(
                    text = block.invoke(this@Builder)
                )
            )
        }

        /**
         * The handler and color defaults are read from the current composition when the method is
         * called. Callers using named arguments must write urHandler.
         */
        @Composable
        public fun hyperlink(
            url: String,
            urHandler: UriHandler = LocalUriHandler.current,
            color: Color = DesignSystemTheme.colors.textTertiary,
            block: @Composable Builder.() -> String,
        ): Builder = apply {
            append(
                Span.Hyperlink(
                    text = block.invoke(this@Builder),
                    color = color,
                    uriHandler = urHandler,
                    uri = url,
                )
            )
        }

        /**
         * Passes the lambda, wrapped in DesignSystemSpanBuilderHyperlinkClosure2x1 as a
         * UriHandler, to the overload above. So the URL reaches the lambda through that handler.
         */
        @Composable
        public fun hyperlink(
            url: String,
            uriHandler: (String) -> Unit,
            color: Color = DesignSystemTheme.colors.textTertiary,
            block: @Composable Builder.() -> String,
        ): Builder = apply {
            hyperlink(
                url = url,
                urHandler = DesignSystemSpanBuilderHyperlinkClosure2x1(uriHandler),
                color = color,
                block = block,
            )
        }

        /**
         * Uses the primary Hyperlink constructor, so no URL or UriHandler is involved and the
         * given action is stored unchanged.
         */
        @Composable
        public fun hyperlink(
            action: () -> Unit,
            color: Color = DesignSystemTheme.colors.textTertiary,
            block: @Composable Builder.() -> String,
        ): Builder = apply {
            append(
                Span.Hyperlink(
                    text = block.invoke(this@Builder),
                    color = color,
                    action = action,
                )
            )
        }

        @Composable
        public fun italic(
            block: @Composable Builder.() -> String,
        ): Builder = apply {
            append(
                Span.Italic(
                    text = block.invoke(this@Builder)
                )
            )
        }

        /**
         * The color defaults to the theme's tertiary text color and is stored as textColor.
         */
        @Composable
        public fun underlined(
            color: Color = DesignSystemTheme.colors.textTertiary,
            block: @Composable Builder.() -> String,
        ): Builder = apply {
            append(
                Span.Underlined(
                    text = block.invoke(this@Builder),
                    textColor = color,
                )
            )
        }

        @Composable
        public fun bold(
            block: @Composable Builder.() -> String,
        ): Builder = apply {
            append(
                Span.Bold(
                    text = block.invoke(this@Builder)
                )
            )
        }

        @Composable
        public fun boldAndItalic(
            block: @Composable Builder.() -> String,
        ): Builder = apply {
            // The text is passed by position because BoldAndItalic has only a text parameter.
            append(
                Span.BoldAndItalic(
                    block.invoke(this@Builder)
                )
            )
        }

        @Composable
        public fun color(
            color: Color,
            block: @Composable Builder.() -> String,
        ): Builder = apply {
            append(
                Span.Color(
                    text = block.invoke(this@Builder),
                    color = color,
                )
            )
        }

        /**
         * Unlike the text blocks in the other methods, content is not invoked here. It is stored
         * to be composed later at the placeholder of the given width, height and alignment.
         */
        @Composable
        public fun inlineComposable(
            accessibilityText: String,
            width: TextUnit,
            height: TextUnit,
            alignment: PlaceholderVerticalAlign,
            content: @Composable () -> Unit,
        ): Builder = apply {
            append(
                Span.InlineComposable(
                    accessibilityText = accessibilityText,
                    width = width,
                    height = height,
                    alignment = alignment,
                    content = content
                )
            )
        }

        /**
         * Every public builder method adds its span only through this method.
         */
        private fun append(
            span: Span
        ) {
            spanList.add(span)
        }
    }

    // Subclasses that override text leave the base value at its default.
    public sealed class Span(open val text: String = "") {
        public data class Hyperlink(
            override val text: String,
            val color: androidx.compose.ui.graphics.Color? = null,
            val action: () -> Unit,
        ) : Span() {
            /**
             * Builds the action from the handler and uri via DesignSystemSpanSpanHyperlinkClosure,
             * so a click is routed to that handler for this uri.
             */
            public constructor(
                text: String,
                color: androidx.compose.ui.graphics.Color? = null,
                uriHandler: UriHandler,
                uri: String,
            ) : this(
                text = text,
                color = color,
                action = DesignSystemSpanSpanHyperlinkClosure(uriHandler, uri)
            )

            /**
             * Pairs a range of character indices with the action to run for that range.
             */
            public data class RangeAndAction(
                val range: IntRange,
                val action: () -> Unit,
            )
        }

        public data class Italic(
            override val text: String,
        ) : Span()

        public data class Bold(
            override val text: String,
        ) : Span()

        public data class BoldAndItalic(
            override val text: String,
        ) : Span()

        public data class Underlined(
            override val text: String,
            val textColor: androidx.compose.ui.graphics.Color,
        ) : Span()

        public data class Normal(
            override val text: String,
        ) : Span()

        /**
         * Inside Span this class shadows the Compose Color type, which is why the color fields
         * here use the fully qualified name.
         */
        public data class Color(
            override val text: String,
            val color: androidx.compose.ui.graphics.Color,
        ) : Span()

        /**
         * Does not override text. It passes accessibilityText to the base constructor, so text
         * returns the accessibility string.
         */
        public data class InlineComposable(
            val accessibilityText: String,
            val width: TextUnit,
            val height: TextUnit,
            val alignment: PlaceholderVerticalAlign,
            val content: @Composable () -> Unit,
        ) : Span(text = accessibilityText)
    }
}
