/*
 * Gives Compose code the current SgImageLoader, either through the companion getter or by wrapping
 * content in SgImageLoading, which provides a loader to everything inside it.
 */
package com.galrotro.android.image.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import com.galrotro.android.image.core.SgImageLoader

public interface SgImageLoading {

    public val sgImageLoader: SgImageLoader

    public companion object {
        public val sgImageLoader: SgImageLoader
            @Composable
            @ReadOnlyComposable
            get() = LocalSgImageLoader.current
    }
}

@Composable
public fun SgImageLoading(
    loader: SgImageLoader? = null,
    content: @Composable () -> Unit,
) {
    // A null loader keeps the one already in scope, which falls back to the defaults.
    val resolvedLoader = loader ?: LocalSgImageLoader.current

    CompositionLocalProvider(
        LocalSgImageLoader provides resolvedLoader,
        content = content,
    )
}
