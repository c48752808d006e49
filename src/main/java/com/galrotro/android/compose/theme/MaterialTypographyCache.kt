package com.galrotro.android.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

// Maps the GalroTro text styles onto the Material typography slots.
val materialTypographyCache = @Composable {
    // Each call builds a new Typography from the current GalroTroTheme values, so nothing is
    // cached across calls; a theme change is picked up on the next composition.
    val h1 = GalroTroTheme.typography.heading1.textStyle
    val h2 = GalroTroTheme.typography.heading2.textStyle
    // h3 shares heading2 with h2, and h6 shares heading4 with h5, so those Material slots render
    // identically.
    val h3 = GalroTroTheme.typography.heading2.textStyle
    val h4 = GalroTroTheme.typography.heading3.textStyle
    val h5 = GalroTroTheme.typography.heading4.textStyle
    val h6 = GalroTroTheme.typography.heading4.textStyle
    val subtitle1 = GalroTroTheme.typography.text1Strong.textStyle
    val subtitle2 = GalroTroTheme.typography.text3Strong.textStyle
    val body1 = GalroTroTheme.typography.text1.textStyle
    val body2 = GalroTroTheme.typography.text3.textStyle
    val button = GalroTroTheme.typography.text4Strong.textStyle
    val caption = GalroTroTheme.typography.text4.textStyle
    // Material expects overline in capitals, hence the uppercase style.
    val overline = GalroTroTheme.typography.uppercase.textStyle
    Typography(
        h1 = h1,
        h2 = h2,
        h3 = h3,
        h4 = h4,
        h5 = h5,
        h6 = h6,
        subtitle1 = subtitle1,
        subtitle2 = subtitle2,
        body1 = body1,
        body2 = body2,
        button = button,
        caption = caption,
        overline = overline,
    )
}
