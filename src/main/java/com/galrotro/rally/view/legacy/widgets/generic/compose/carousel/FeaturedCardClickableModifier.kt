/*
 * Makes a modifier clickable with the given callback inside a replaceable composition group, with
 * optional tracing, using the same start, trace and end order as the background modifier.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal object FeaturedCardClickableModifier : (Modifier, () -> Unit, Composer, Int) -> Modifier {
  override fun invoke(
    modifier: Modifier,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
  ): Modifier {
    // The single path through this method reaches endReplaceableGroup before returning, which
    // keeps the group balanced.
    composer.startReplaceableGroup(-1022107352)
    if (isTraceInProgress()) {
      traceEventStart(
        -1022107352,
        changed,
        -1,
        "com.galrotro.rally.view.legacy.widgets.generic.compose.carousel.CarouselItemFeaturedCard.<anonymous> (GenericContentCarouselFeaturedCardComposables.kt:115)"
      )
    }
    // The changed bitmask only reaches tracing and does not affect the modifier that is returned.
    val clickableModifier = modifier.clickable(onClick = onClick)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceableGroup()
    return clickableModifier
  }
}
