/*
 * Runs composable content inside a design-system theme and an image-loading scope, swapping
 * LocalContext first if needed. SgComposeEntrypoint provides a new LocalContext only when the
 * given context differs from the current one. Both branches then call ThemedContent, which applies
 * the theme override or DesignSystemDefaults.theme and passes the loader override to
 * SgImageLoading.
 */
package com.galrotro.android.compose.view.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.galrotro.android.design.abi.theme.DesignSystemDefaults
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.image.compose.SgImageLoading
import com.galrotro.android.image.core.SgImageLoader

@Composable
fun SgComposeEntrypoint(
    context: Context = LocalContext.current,
    themeOverride: DesignSystemTheme? = null,
    sgImageLoaderOverride: SgImageLoader? = null,
    content: @Composable () -> Unit,
) {
    // When the context already matches, the extra CompositionLocalProvider layer is skipped.
    val isSameContext = context == LocalContext.current
    if (!isSameContext) {
        CompositionLocalProvider(
            LocalContext provides context,
            content = {
                ThemedContent(themeOverride, sgImageLoaderOverride, content)
            },
        )
    } else {
        ThemedContent(themeOverride, sgImageLoaderOverride, content)
    }
}

@Composable
private fun ThemedContent(
    theme: DesignSystemTheme? = null,
    loader: SgImageLoader? = null,
    content: @Composable () -> Unit,
) {
    // A null theme falls back to DesignSystemDefaults.theme.
    DesignSystemTheme(theme ?: DesignSystemDefaults.theme) {
        // The loader is passed as given, including null.
        SgImageLoading(loader) {
            content.invoke()
        }
    }
}
