/*
 * Holds one Color for each palette entry, all supplied by whoever builds the theme. As a data
 * class it gains equals, copy and component functions, but only over the constructor colors. The
 * translucent getters are computed again on each access from black or white. They therefore follow
 * whatever those two colors hold, and they take no part in equality or copy.
 */
package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The raw palette of the design system (brand, neutrals, hues with their tints, social and map colors), in the order
 * of the legacy color resources. The translucent black and white steps are derived from [black] and [white].
 */
@Immutable
public data class DesignSystemPaletteColors(
    public val brandPrimaryDark: Color,
    public val brandPrimary: Color,
    public val brandPrimaryLight56: Color,
    public val brandPrimaryLight24: Color,
    public val brandPrimaryLight08: Color,
    public val brandSecondaryDark: Color,
    public val brandSecondary: Color,
    public val black: Color,
    public val grayDark: Color,
    public val grayMidtone: Color,
    public val grayLight: Color,
    public val silverDark: Color,
    public val silverLight: Color,
    public val white: Color,
    public val gatoradeDark: Color,
    public val gatorade: Color,
    public val gatoradeLight56: Color,
    public val gatoradeLight24: Color,
    public val gatoradeLight08: Color,
    public val orangeDark: Color,
    public val orange: Color,
    public val orangeLight56: Color,
    public val orangeLight24: Color,
    public val orangeLight08: Color,
    public val redDark: Color,
    public val red: Color,
    public val redLight56: Color,
    public val redLight24: Color,
    public val redLight08: Color,
    public val blueDark: Color,
    public val blue: Color,
    public val blueLight56: Color,
    public val blueLight24: Color,
    public val blueLight08: Color,
    public val mintDark: Color,
    public val mint: Color,
    public val mintLight56: Color,
    public val mintLight24: Color,
    public val mintLight08: Color,
    public val purpleDark: Color,
    public val purple: Color,
    public val purpleLight56: Color,
    public val purpleLight24: Color,
    public val purpleLight08: Color,
    public val yellowDark: Color,
    public val yellow: Color,
    public val yellowLight56: Color,
    public val yellowLight24: Color,
    public val yellowLight08: Color,
    public val goldDark: Color,
    public val gold: Color,
    public val goldLight56: Color,
    public val goldLight24: Color,
    public val goldLight08: Color,
    public val socialLyft: Color,
    public val socialSpotify: Color,
    public val socialSpotifyLogo: Color,
    public val socialFacebook: Color,
    public val socialTwitter: Color,
    public val socialSnapchat: Color,
    public val mapAmazing: Color,
    public val mapGreat: Color,
    public val mapGood: Color,
    public val mapOkay: Color,
    public val mapModerate: Color,
    public val mapDeluxe: Color,
    public val mapPremium: Color,
    public val mapNoDealScore: Color,
    public val mapPackage: Color,
    public val mapPackageHighlighted: Color,
    public val mapPrime: Color,
    public val mapPrimeHighlighted: Color,
    public val mapBest: Color,
    public val mapExpired: Color,
    public val mapExpiredHighlighted: Color,
) {
    // copy keeps black's red, green and blue and replaces only its alpha, so the number in the
    // name is the opacity in percent. For example, 0.16f of a full 255 alpha channel comes to
    // about 41.
    public val blackAlpha16: Color get() = black.copy(alpha = 0.16f)
    // The same black at 24 percent opacity.
    public val blackAlpha24: Color get() = black.copy(alpha = 0.24f)
    // The darkest of the three black steps, at 32 percent opacity.
    public val blackAlpha32: Color get() = black.copy(alpha = 0.32f)
    // copy keeps white's color channels and sets its alpha to 12 percent, the faintest of the
    // white steps.
    public val whiteAlpha12: Color get() = white.copy(alpha = 0.12f)
    // The same white at 32 percent opacity.
    public val whiteAlpha32: Color get() = white.copy(alpha = 0.32f)
    // The same white at 48 percent opacity.
    public val whiteAlpha48: Color get() = white.copy(alpha = 0.48f)
    // The strongest white step: white kept at 80 percent opacity, so it is mostly opaque.
    public val whiteAlpha80: Color get() = white.copy(alpha = 0.80f)
}
