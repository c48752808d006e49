package com.galrotro.android.image.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.galrotro.android.image.core.SgImageLoader

/**
 * Installs an image loader for content; when loader is null the enclosing one is kept, so nested
 * calls without a loader re-provide the outer value.
 */
@Composable
public fun SgImageLoading(
    loader: SgImageLoader? = null,
    content: @Composable () -> Unit,
) {
    val resolvedLoader = loader ?: LocalSgImageLoader.current

    CompositionLocalProvider(
        LocalSgImageLoader provides resolvedLoader,
        content = content,
    )
}
