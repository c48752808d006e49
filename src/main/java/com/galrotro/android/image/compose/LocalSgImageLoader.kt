/*
 * Composition local for the current SgImageLoader; when none is provided, it reads
 * SgImageLoadingDefaults, which throws if unset.
 */
package com.galrotro.android.image.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.galrotro.android.image.core.SgImageLoader

public val LocalSgImageLoader: ProvidableCompositionLocal<SgImageLoader> =
    staticCompositionLocalOf { SgImageLoadingDefaults.sgImageLoader }
