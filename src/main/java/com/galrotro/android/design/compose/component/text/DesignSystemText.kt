/*
 * Renders design-system text in Compose by turning a typography style into the theme's typestyle
 * and then resolving the text color. An enclosing disabled control overrides the caller's color.
 * The result feeds animateTextStyleAsState, so any change of style or color is interpolated rather
 * than swapped at once. The plain-string overload also applies the typestyle's casing. The
 * annotated overload adds inline composables and, when it has URI ranges, tap detection fed by the
 * most recent layout result. Private previews render every style with its name, font size and
 * weight.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Builds the modifier as the theme typestyle's modifier followed by the caller's, so caller
 * modifiers wrap the themed ones. Text is uppercased only when the typestyle's casing is Upper,
 * for example "Deal" becomes "DEAL" under the Uppercase style if its theme casing is Upper.
 */
@Composable
public fun DesignSystemText(
    modifier: Modifier = Modifier,
    text: String = "",
    style: DesignSystemTypography.Style,
    color: DesignSystemTypography.AbstractColor? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = DesignSystemTextDesignSystemTextClosure,
) {
    val themeTypestyle = style.toThemeTypestyle()
    // Color resolution happens before animation, so a control becoming disabled animates the text
    // toward the disabled color instead of snapping to it.
    val animatedTextStyle by animateTextStyleAsState(transformForColorOverrides(themeTypestyle.textStyle, color))
    val casedText = text.transformForCasingOverride(themeTypestyle.textCasing)

    Text(
        text = casedText,
        modifier = themeTypestyle.modifier.then(modifier),
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = animatedTextStyle,
    )
}

/**
 * Unlike the string overload, no casing transform is applied here, so the annotated text is shown
 * with its own casing. Tap handling is only installed when the text carries at least one range and
 * URI pair.
 */
@Composable
public fun DesignSystemText(
    modifier: Modifier = Modifier,
    text: DesignSystemAnnotatedText,
    color: DesignSystemTypography.AbstractColor? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = DesignSystemTextDesignSystemTextClosure3,
) {
    val baseStyle = text.typestyle.toThemeTypestyle()
    val animatedTextStyle by animateTextStyleAsState(
        transformForColorOverrides(baseStyle.textStyle, color)
    )

    // Holds the most recent TextLayoutResult, which is null until the first layout pass; only
    // onTextLayoutWrapper writes it.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val clickableModifier = if (text.rangeAndUriList.isNotEmpty()) {
        // Keying on the layout result restarts the gesture coroutine after every relayout, so the
        // tap handler always gets the current layout; before the first layout the key is null.
        Modifier.pointerInput(layoutResult.value, text.rangeAndUriList) {
            detectTapGestures(
                onTap = DesignSystemTextDesignSystemTextPressIndicatorClosure1x1(layoutResult, text),
            )
        }
    } else {
        Modifier
    }

    val inlineComposables = text.inlineComposables
    // Remembered per inlineComposables map, so placeholders are rebuilt only when that map
    // changes. mapValues keeps each key, and those keys are what Text matches against the inline
    // content ids in the annotated string.
    val inlineContent = remember(inlineComposables) {
        inlineComposables.mapValues { (_, srcValue) ->
            InlineTextContent(
                placeholder = Placeholder(
                    width = srcValue.width,
                    height = srcValue.height,
                    placeholderVerticalAlign = srcValue.alignment,
                )
            ) { srcValue.content() }
        }
    }

    // Stores the result before forwarding it to the caller. The write also changes the
    // pointerInput key above, which triggers a recomposition that refreshes the tap detector.
    val onTextLayoutWrapper = remember(onTextLayout) {
        { textLayoutResult: TextLayoutResult ->
            layoutResult.value = textLayoutResult
            onTextLayout(textLayoutResult)
        }
    }

    // Order matters: theme modifier first, then the caller's, then tap detection outermost in the
    // chain.
    val combinedModifierChain = baseStyle.modifier
        .then(modifier)
        .then(clickableModifier)

    Text(
        text = text.annotatedText,
        modifier = combinedModifierChain,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayoutWrapper,
        style = animatedTextStyle,
    )
}

/**
 * The when must cover every Style case, so adding a style requires a branch here mapping it to a
 * typography slot of the theme.
 */
@Composable
internal fun DesignSystemTypography.Style.toThemeTypestyle(): DesignSystemTypography.Typestyle = when (this) {
    DesignSystemTypography.Style.Heading1 -> DesignSystemTheme.typography.heading1
    DesignSystemTypography.Style.Heading2 -> DesignSystemTheme.typography.heading2
    DesignSystemTypography.Style.Heading3 -> DesignSystemTheme.typography.heading3
    DesignSystemTypography.Style.Heading4 -> DesignSystemTheme.typography.heading4
    DesignSystemTypography.Style.Text1 -> DesignSystemTheme.typography.text1
    DesignSystemTypography.Style.Text1Strong -> DesignSystemTheme.typography.text1Strong
    DesignSystemTypography.Style.Text2 -> DesignSystemTheme.typography.text2
    DesignSystemTypography.Style.Text2Strong -> DesignSystemTheme.typography.text2Strong
    DesignSystemTypography.Style.Text3 -> DesignSystemTheme.typography.text3
    DesignSystemTypography.Style.Text3Strong -> DesignSystemTheme.typography.text3Strong
    DesignSystemTypography.Style.Text4 -> DesignSystemTheme.typography.text4
    DesignSystemTypography.Style.Text4Strong -> DesignSystemTheme.typography.text4Strong
    DesignSystemTypography.Style.Subtitle -> DesignSystemTheme.typography.subtitle
    DesignSystemTypography.Style.Terms -> DesignSystemTheme.typography.terms
    DesignSystemTypography.Style.Uppercase -> DesignSystemTheme.typography.uppercase
    DesignSystemTypography.Style.DealScoreNumber -> DesignSystemTheme.typography.dealScoreNumber
    DesignSystemTypography.Style.Helper -> DesignSystemTheme.typography.helper
}

/**
 * Named colors map to theme text colors, while CustomColor supplies its own color through
 * composeColor().
 */
@Composable
internal fun DesignSystemTypography.AbstractColor.toThemeColor(): Color = when (this) {
    is DesignSystemTypography.Color -> when (this) {
        DesignSystemTypography.Color.Primary -> DesignSystemTheme.colors.textPrimary
        DesignSystemTypography.Color.PrimaryAlt -> DesignSystemTheme.colors.textPrimaryAlt
        DesignSystemTypography.Color.Secondary -> DesignSystemTheme.colors.textSecondary
        DesignSystemTypography.Color.Tertiary -> DesignSystemTheme.colors.textTertiary
        DesignSystemTypography.Color.Critical -> DesignSystemTheme.colors.textCritical
        DesignSystemTypography.Color.Warning -> DesignSystemTheme.colors.textWarning
        DesignSystemTypography.Color.Success -> DesignSystemTheme.colors.textSuccess
        DesignSystemTypography.Color.Special -> DesignSystemTheme.colors.textSpecial
        DesignSystemTypography.Color.Money -> DesignSystemTheme.colors.textMoney
        DesignSystemTypography.Color.Link -> DesignSystemTheme.colors.textLink
        DesignSystemTypography.Color.LinkHover -> DesignSystemTheme.colors.textLinkHover
        DesignSystemTypography.Color.LinkSelected -> DesignSystemTheme.colors.textLinkSelected
        DesignSystemTypography.Color.Disabled -> DesignSystemTheme.colors.textDisabled
        DesignSystemTypography.Color.BrandPrimary -> DesignSystemTheme.colors.textBrandPrimary
        DesignSystemTypography.Color.BillingText -> DesignSystemTheme.colors.textBillingText
        DesignSystemTypography.Color.DarkLow -> DesignSystemTheme.colors.textDarkLow
    }
    is DesignSystemTypography.CustomColor -> this.composeColor()
}

@Composable
private fun transformForColorOverrides(
    textStyle: TextStyle,
    color: DesignSystemTypography.AbstractColor?,
): TextStyle {
    // The disabled override wins over the caller's color. For example, color Link inside a
    // disabled control gives Disabled. Inside an enabled control, or outside any control, it gives
    // Link. A null color outside a disabled control leaves the style's own color untouched.
    val transformedColor = disabledControlStateOverride() ?: color
    return if (transformedColor != null) textStyle.copy(color = transformedColor.toThemeColor()) else textStyle
}

/**
 * Returns null when there is no control configuration or when it reports enabled, and Disabled
 * only when isEnabled is false.
 */
@Composable
private fun disabledControlStateOverride(): DesignSystemTypography.Color? =
    DesignSystemControl.configuration
        ?.isEnabled
        ?.let { isEnabled ->
            if (isEnabled) null else DesignSystemTypography.Color.Disabled
        }

/**
 * Kotlin's uppercase() uses the root locale, so the result does not vary with the device language.
 */
private fun String.transformForCasingOverride(casing: DesignSystemTypography.Casing): String = when (casing) {
    DesignSystemTypography.Casing.None -> this
    DesignSystemTypography.Casing.Upper -> this.uppercase()
}

/**
 * Interpolates between the previously shown style (previous) and the latest requested one (next).
 * Animation progress runs from 0 to 1. On the first composition both endpoints equal style, so the
 * initial animation produces no visible change.
 */
@Composable
private fun animateTextStyleAsState(
    style: TextStyle,
    spec: AnimationSpec<Float> = spring(),
    finishedListener: ((TextStyle) -> Unit)? = null
): State<TextStyle> {
    // An animation to drive the lerp. 0.0 means full #previous, and 1.0 means full #next.
    val animation = remember { Animatable(0f) }
    // previous and next survive recomposition so that a new request can start from whatever style
    // is currently on screen.
    val previous = remember { mutableStateOf(style) }
    val next = remember { mutableStateOf(style) }
    // Reading the animation value during composition makes this composable recompose on each
    // animation frame.
    val value = animation.value
    val derivedState = remember(value) {
        derivedStateOf {
            lerp(previous.value, next.value, animation.value)
        }
    }
    // Keyed on style and spec, so passing an equal TextStyle does not restart the animation.
    LaunchedEffect(style, spec) {
        // Starting from the current interpolated value avoids a jump when a change interrupts a
        // running animation. For example, if a new style C arrives at progress 0.4 between A and
        // B, previous becomes lerp(A, B, 0.4), next becomes C, and progress restarts from 0.
        previous.value = derivedState.value
        next.value = style
        animation.snapTo(0f)
        animation.animateTo(1f, spec)
        // Runs only if animateTo completes. A newer style cancels this effect first, so an
        // interrupted animation never reports to the listener.
        finishedListener?.invoke(derivedState.value)
    }
    return derivedState
}

/**
 * There is one preview per Style case mapped in toThemeTypestyle, each delegating to
 * DesignSystemTextPreview.
 */
@Preview
@Composable
private fun PreviewText1() = DesignSystemTextPreview(DesignSystemTypography.Style.Text1)

@Preview
@Composable
private fun PreviewText1Strong() = DesignSystemTextPreview(DesignSystemTypography.Style.Text1Strong)

@Preview
@Composable
private fun PreviewText2() = DesignSystemTextPreview(DesignSystemTypography.Style.Text2)

@Preview
@Composable
private fun PreviewText2Strong() = DesignSystemTextPreview(DesignSystemTypography.Style.Text2Strong)

@Preview
@Composable
private fun PreviewText3() = DesignSystemTextPreview(DesignSystemTypography.Style.Text3)

@Preview
@Composable
private fun PreviewText3Strong() = DesignSystemTextPreview(DesignSystemTypography.Style.Text3Strong)

@Preview
@Composable
private fun PreviewText4() = DesignSystemTextPreview(DesignSystemTypography.Style.Text4)

@Preview
@Composable
private fun PreviewText4Strong() = DesignSystemTextPreview(DesignSystemTypography.Style.Text4Strong)

@Preview
@Composable
private fun PreviewHeading1() = DesignSystemTextPreview(DesignSystemTypography.Style.Heading1)

@Preview
@Composable
private fun PreviewHeading2() = DesignSystemTextPreview(DesignSystemTypography.Style.Heading2)

@Preview
@Composable
private fun PreviewHeading3() = DesignSystemTextPreview(DesignSystemTypography.Style.Heading3)

@Preview
@Composable
private fun PreviewHeading4() = DesignSystemTextPreview(DesignSystemTypography.Style.Heading4)

@Preview
@Composable
private fun PreviewSubtitle() = DesignSystemTextPreview(DesignSystemTypography.Style.Subtitle)

@Preview
@Composable
private fun PreviewTerms() = DesignSystemTextPreview(DesignSystemTypography.Style.Terms)

@Preview
@Composable
private fun PreviewHelper() = DesignSystemTextPreview(DesignSystemTypography.Style.Helper)

@Preview
@Composable
private fun PreviewUppercase() = DesignSystemTextPreview(DesignSystemTypography.Style.Uppercase)

@Preview
@Composable
private fun PreviewDealScoreNumber() = DesignSystemTextPreview(DesignSystemTypography.Style.DealScoreNumber)

/**
 * Shows three lines in the given style: the style's enum name, its theme font size and its font
 * weight. They sit on a white, full-width column with layout margins.
 */
@Composable
private fun DesignSystemTextPreview(
    typestyle: DesignSystemTypography.Style
) {
    SgPreview {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .paddingLayoutMargins()
        ) {
            DesignSystemText(text = typestyle.name, style = typestyle)

            // The font size is read from the resolved theme typestyle, so the preview reflects the
            // current theme values rather than constants.
            DesignSystemText(text = "fontSize: ${typestyle.toThemeTypestyle().textStyle.fontSize}", style = typestyle)

            DesignSystemText(text = "${typestyle.toThemeTypestyle().textStyle.fontWeight}", style = typestyle)
        }
    }
}
