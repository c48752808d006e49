/*
 * Sets up previews by re-theming the current context with the design-system app style and
 * providing it as LocalContext. It then passes a Coil image loader and a theme override to
 * SgComposeEntrypoint. The modifier overload places this inside a top-start Box. The dialog
 * variant also supplies a remembered plain View as LocalView.
 */
package com.galrotro.android.design.compose.preview

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import coil.ImageLoader
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.compose.view.core.SgComposeEntrypoint
import com.galrotro.android.design.legacy.theme.R
import com.galrotro.android.image.CoilSgImageLoader

@Composable
fun SgPreview(
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current

    // Layers the style over the incoming context's theme rather than replacing the context.
    val sgThemedContext = ContextThemeWrapper(context, R.style.SgDesignSystem_AppTheme)

    // Provided outside the entrypoint, so everything composed inside reads the themed context.
    CompositionLocalProvider(LocalContext provides sgThemedContext) {
        SgComposeEntrypoint(
            themeOverride = GalroTroTheme,
            sgImageLoaderOverride = CoilSgImageLoader(
                context = sgThemedContext.applicationContext,
                imageLoader = ImageLoader
                    .Builder(sgThemedContext.applicationContext)
                    .build()
            ),
            content = content,
        )
    }
}

@Composable
fun SgPreview(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        SgPreview(content)
    }
}

@Composable
fun SgDialogPreview(
    content: @Composable () -> Unit,
) {
    SgPreview {
        val context = LocalContext.current
        // remember keeps one View across recompositions, built from the themed context.
        val fakeView = remember {
            View(context)
        }

        CompositionLocalProvider(
            LocalView provides fakeView
        ) {
            content()
        }
    }
}
