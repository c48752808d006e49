/*
 * Installs global defaults at app start: invoking it sets GalroTroTheme as the design system's
 * default theme and hands the injected SgImageLoader to the image composables' defaults.
 */
package com.galrotro.android.compose.feature.initializer

import android.app.Application
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.contract.initializable.AppInitializable
import com.galrotro.android.design.abi.theme.DesignSystemDefaults
import com.galrotro.android.image.compose.SgImageLoadingDefaults
import com.galrotro.android.image.core.SgImageLoader
import javax.inject.Inject

public class SgComposeAppInitializer @Inject constructor(
  private val imageLoader: SgImageLoader
) : AppInitializable {
  /**
   * The application argument is not used here, and later calls replace the defaults set earlier.
   */
  override fun invoke(application: Application) {
    // Initialize the compose theme
    DesignSystemDefaults.setDefaultTheme(GalroTroTheme)

    // Initialize the sg-image library
    SgImageLoadingDefaults.setDefaultSgImageLoader(imageLoader)
  }
}
