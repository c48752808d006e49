/*
 * Maps the theme palette onto a light Material Colors set: black primary, brand secondary
 * variants, white background and surface, and dark red error.
 */
package com.galrotro.android.compose.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable

internal object GalroTroThemeMaterialColorsCacheClosure : @Composable () -> Colors {
    @Composable
    override fun invoke(): Colors {
        // with makes the palette the receiver, so each bare color name below is a palette member.
        return with(GalroTroTheme.colors.palette) {
            Colors(
                primary = black,
                primaryVariant = grayDark,
                secondary = brandPrimary,
                secondaryVariant = brandPrimaryDark,
                background = white,
                surface = white,
                error = redDark,
                onPrimary = white,
                onSecondary = white,
                onBackground = black,
                onSurface = black,
                onError = white,
                isLight = true,
            )
        }
    }
}
