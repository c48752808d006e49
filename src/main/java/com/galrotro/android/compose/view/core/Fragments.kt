/*
 * Lets a fragment host Compose UI in one call: the extension builds an SgComposeView from the
 * fragment's context, sets its content with optional theme and image-loader overrides, and returns
 * the view.
 */
package com.galrotro.android.compose.view.core

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.image.core.SgImageLoader

/**
 * Analogous to [androidx.activity.compose.setContent], but this method should be used for Fragments
 * instead of [Activity]
 */
@Suppress("unused")
public fun Fragment.setContent(
  themeOverride: DesignSystemTheme? = null,
  sgImageLoaderOverride: SgImageLoader? = null,
  viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default,
  content: @Composable () -> Unit
): View {
  // requireContext throws if the fragment is not attached, so this must run only while the
  // fragment has a context.
  return SgComposeView(requireContext(), viewCompositionStrategy = viewCompositionStrategy)
    .apply {
      setContent(
        themeOverride = themeOverride,
        sgImageLoaderOverride = sgImageLoaderOverride,
        content = content
      )
    }
}
