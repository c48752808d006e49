/*
 * Turns an ARGB colour int into a Compose Color and adds it as a background to the given modifier,
 * returning the extended chain.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object GenericImageCardComposablesGenericImageCardClosure : @Composable (Modifier, Int) -> Modifier {
  @Composable
  override fun invoke(modifier: Modifier, backgroundColorArgbInt: Int): Modifier {
    return modifier.background(
      color = Color(backgroundColorArgbInt),
    )
  }
}
