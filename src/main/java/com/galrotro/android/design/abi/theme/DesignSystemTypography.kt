package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The design system type scale: one [Typestyle] for each [Style].
 */
public data class DesignSystemTypography(
    val heading1: Typestyle,
    val heading2: Typestyle,
    val heading3: Typestyle,
    val heading4: Typestyle,
    val text1: Typestyle,
    val text1Strong: Typestyle,
    val text2: Typestyle,
    val text2Strong: Typestyle,
    val text3: Typestyle,
    val text3Strong: Typestyle,
    val text4: Typestyle,
    val text4Strong: Typestyle,
    val subtitle: Typestyle,
    val terms: Typestyle,
    val uppercase: Typestyle,
    val dealScoreNumber: Typestyle,
    val helper: Typestyle,
) {
    /** The text style of a compact headline: the smallest heading's. */
    val headlineCompact: TextStyle
        get() = heading4.textStyle

    /**
     * A text style of the theme with the casing it applies and the modifier that trims its height.
     */
    public data class Typestyle(
        val textStyle: TextStyle,
        val modifier: Modifier = Modifier,
        val textCasing: Casing = Casing.None,
    )

    public enum class Style {
        Heading1,
        Heading2,
        Heading3,
        Heading4,
        Text1,
        Text1Strong,
        Text2,
        Text2Strong,
        Text3,
        Text3Strong,
        Text4,
        Text4Strong,
        Subtitle,
        Terms,
        Uppercase,
        DealScoreNumber,
        Helper,
    }

    public enum class Casing {
        None,
        Upper,
    }

    /** A text color: one of the theme's named [Color]s or a [CustomColor]. */
    public sealed interface AbstractColor

    /** The theme's named text colors. */
    public enum class Color : AbstractColor {
        Primary,
        PrimaryAlt,
        Secondary,
        Tertiary,
        Critical,
        Warning,
        Success,
        Special,
        Money,
        Link,
        LinkHover,
        LinkSelected,
        Disabled,
        BrandPrimary,
        BillingText,
        DarkLow,
    }

    /** A text color that resolves itself instead of reading the theme. */
    public interface CustomColor : AbstractColor {
        public fun composeColor(): androidx.compose.ui.graphics.Color
    }
}

public val LocalTypography: ProvidableCompositionLocal<DesignSystemTypography> = staticCompositionLocalOf {
    error("Design system typography has not been provided to this composition." +
        " Try using SgComposeEntrypoint somewhere higher up in the composable hierarchy.")
}
