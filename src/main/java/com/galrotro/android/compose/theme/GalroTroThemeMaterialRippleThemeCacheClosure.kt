/*
 * Supplies a StandardRippleTheme whose highlight color comes from
 * GalroTroTheme.colors.rippleHighlight through a lambda, not a stored value.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.compose.theme

import androidx.compose.runtime.Composable

internal object GalroTroThemeMaterialRippleThemeCacheClosure : @Composable () -> StandardRippleTheme {
    @Composable
    override fun invoke(): StandardRippleTheme = StandardRippleTheme { GalroTroTheme.colors.rippleHighlight }
}
