/*
 * Wraps preview content in SgPreview and a full-screen Box painted with the theme's primary
 * background, with the content centred horizontally at the top.
 */
package com.galrotro.android.design.compose.component.composite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Previews [content] alone on a whole screen of the theme's primary background, at the top.
 */
@Composable
fun ScreenIsolatedPreviewTemplate(
    content: @Composable () -> Unit
) = SgPreview {
    // fillMaxSize comes before background, so the colour covers the whole preview area and not
    // just the content's bounds.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystemTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopCenter
    ) {
        content()
    }
}
