/*
 * Builds a Modifier that paints a solid color rectangle behind the element: it starts partway down
 * the element and is one full screen height tall, using the screen height from the current
 * Configuration. The Compose replaceable group is opened and closed around this work as a matching
 * pair, and so is the trace section.
 */
package com.galrotro.eventtickets.view.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

class EventTicketsScreenComposablesClosure(private val color: Color) : Function3<Modifier, Composer?, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        val drawWithCache: Modifier
        // composer must be non-null or !! throws. This group is closed by endReplaceableGroup just
        // before the return, and the two calls must stay balanced.
        composer!!.startReplaceableGroup(195188732)
        if (isTraceInProgress()) {
            traceEventStart(195188732, changed, -1, "com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.extendBackgroundToBottomEdgeOfScreen.<anonymous> (EventTicketsScreenComposables.kt:547)")
        }
        sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val configuration: Configuration = composer.consume(LocalConfiguration)
        sourceInformationMarkerEnd(composer)
        // The value is in dp and is converted to pixels by multiplying by density inside the draw
        // cache. For example, 800 dp at density 2.5 gives a 2000 px tall rectangle, and a 334 px
        // tall element starts painting at 334 / 1.67 = 200 px.
        val screenHeightDp: Int = configuration.screenHeightDp
        // Paints the color from part way down this element over a full screen height, so it reaches the bottom edge
        drawWithCache =
            composed.drawWithCache(onBuildDrawCache = {
            val background = Size(size.width, (screenHeightDp.toFloat() * density))
            val topLeft = Offset(0f, (size.height / 1.67f))
            onDrawBehind { drawRect(color, topLeft, background) }
        })
        // Runs only when tracing is active, so it pairs with the traceEventStart above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return drawWithCache
    }
}
