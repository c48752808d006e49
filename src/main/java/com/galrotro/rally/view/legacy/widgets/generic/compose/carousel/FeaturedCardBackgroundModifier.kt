/*
 * Applies a solid background colour to a modifier inside a replaceable composition group, and
 * emits trace events around that work when tracing is active.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object FeaturedCardBackgroundModifier : (Modifier, Color, Composer, Int) -> Modifier {
  override fun invoke(
    modifier: Modifier,
    color: Color,
    composer: Composer,
    changed: Int
  ): Modifier {
    // The same key goes to startReplaceableGroup and traceEventStart, and this group must be
    // closed by endReplaceableGroup before returning so the composer's group nesting stays
    // balanced.
    composer.startReplaceableGroup(-591234993)
    if (isTraceInProgress()) {
      traceEventStart(
        -591234993,
        changed,
        -1,
        "com.galrotro.rally.view.legacy.widgets.generic.compose.carousel.CarouselItemFeaturedCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenericContentCarouselFeaturedCardComposables.kt:188)"
      )
    }
    val backgroundModifier = modifier.background(color)
    // Tracing is checked again here rather than cached, so traceEventEnd runs only if tracing is
    // in progress at this point.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceableGroup()
    return backgroundModifier
  }
}
