/*
 * Draws a rectangle of the given color behind the content. The rectangle is as wide as the content
 * and as tall as screenHeightDpInt converted to pixels, placed at an offset computed from the
 * content's height. Size and offset are computed in the cache pass, and the draw block reuses
 * them.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

class ExtendBackgroundCacheDrawLambda(
  private val screenHeightDpInt: Int,
  private val calculateOffset: (Float) -> Offset,
  private val color: Color,
) : Function1<CacheDrawScope, DrawResult> {

  override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
    // For example, 800 times a density of 2.5 gives a 2000-pixel-tall rectangle, whatever the
    // content's own height.
    val ticketEventCardBackgroundSize = Size(drawWithCache.size.width, screenHeightDpInt * drawWithCache.density)
    val ticketEventCardBackgroundOffset = calculateOffset(drawWithCache.size.height)

    return drawWithCache.onDrawBehind {
      drawRect(
        color,
        size = ticketEventCardBackgroundSize,
        topLeft = ticketEventCardBackgroundOffset,
      )
    }
  }
}
