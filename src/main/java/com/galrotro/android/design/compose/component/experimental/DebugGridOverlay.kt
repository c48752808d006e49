/*
 * Draws translucent coloured strips that match the theme grid's margins, column spans and gutters,
 * so a layout can be checked against it. DebugGridOverlay lays out a Row of DebugBox canvases from
 * left to right: a cyan margin, then repeated blue span and magenta gutter pairs, then a last blue
 * span and a closing cyan margin. Each DebugBox tints its own rectangle and, when measurements are
 * on, adds dashed guide lines, its width in px and dp, and its height in px.
 * DebugGridContentWrapper stacks the overlay on top of any content, and PreviewGridOverlay renders
 * the overlay alone.
 */
package com.galrotro.android.design.compose.component.experimental

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.preview.SgPreview
import kotlin.math.roundToInt

/**
 *
 * Grid overlay with measurements for debugging layouts in Compose
 *
 * Wrap the composable using a Box, allowing the composable to be displayed normally
 * with the debug content added on top.
 *
 * ```
 * @Composable
 * fun ContentWrapper(showMeasurements: Boolean, content: @Composable () -> Unit) {
 *     Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
 *         content()
 *         DebugGridOverlay(showMeasurements = showMeasurements)
 *     }
 * }
 * ```
 *
 * */
@Composable
fun DebugGridOverlay(
    modifier: Modifier = Modifier,
    showMeasurements: Boolean = true,
) {
    // The children use fillMaxHeight, so the strips stretch to whatever height constraint reaches
    // the Row through the caller's modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Calculate each column span.
        val span = DesignSystemTheme.grid.calculateSpanWidth(1)

        // Creates a set of column rectangle to replicate the grid system
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The leading margin strip takes the grid's horizontalMargin width.
            DebugBox(
                showMeasurements = showMeasurements,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(DesignSystemTheme.grid.horizontalMargin),
                background = Color.Cyan,
            )

            // The loop runs columnCount - 1 times, and one more span is added after it, so there
            // is no trailing gutter. For example, a columnCount of 4 gives 3 span–gutter pairs
            // plus the final span: 4 spans and 3 gutters. A columnCount of 0 or 1 gives an empty
            // loop, leaving just one span.
            for (i in 0 until DesignSystemTheme.grid.columnCount - 1) {
                DebugBox(
                    showMeasurements = showMeasurements,
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(span),
                    background = Color.Blue,
                )

                // Gutters never show labels, whatever showMeasurements is set to.
                DebugBox(
                    showMeasurements = false,
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(DesignSystemTheme.grid.horizontalGutter),
                    background = Color.Magenta,
                )
            }

            DebugBox(
                showMeasurements = showMeasurements,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(span),
                background = Color.Blue,
            )

            // The trailing margin mirrors the leading one, so the strips together cover both
            // margins, every span and every gutter.
            DebugBox(
                showMeasurements = showMeasurements,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(DesignSystemTheme.grid.horizontalMargin),
                background = Color.Cyan,
            )
        }
    }
}

@Composable
private fun DebugBox(
    showMeasurements: Boolean,
    modifier: Modifier = Modifier,
    background: Color,
) {
    // Density is read here so that a pixel width can be turned into dp inside the Canvas. For
    // example, 270 px at density 3 is labelled 90 dp.
    val density = LocalDensity.current.density
    Canvas(modifier) {
        // With no size given, the rect fills the whole canvas. The 0.1 alpha leaves the content
        // underneath visible.
        drawRect(
            color = background,
            alpha = 0.1f,
        )

        if (showMeasurements) {
            // vertical dotted intervals
            if (size.height.toInt() / 10 > 0) {
                // Every dash entry is 10f, so the line alternates 10 px on and 10 px off. A height
                // of 95 gives 95 / 10 = 9, and (0..9) produces 10 entries. The guard skips boxes
                // shorter than 10 px, where the integer division gives 0 and the array would carry
                // no pattern.
                val intervalSize = 10f
                drawLine(
                    color = Color.Black,
                    alpha = 0.25f,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    pathEffect = PathEffect.dashPathEffect((0..size.height.toInt() / 10).map { intervalSize }.toFloatArray()),
                )

                // This is the same dashed line, drawn along the right edge at x = size.width.
                drawLine(
                    color = Color.Black,
                    alpha = 0.25f,
                    start = Offset(size.width, 0f),
                    end = Offset(size.width, size.height),
                    pathEffect = PathEffect.dashPathEffect((0..size.height.toInt() / 10).map { intervalSize }.toFloatArray()),
                )
            }

            // horizontal middle dotted line
            if (size.width.toInt() / 10 > 0) {
                val intervalSize = 10f
                // The midline runs across at center.y with alpha 0.5, darker than the edge lines.
                // Its dash array uses an exclusive range, so a width of 95 gives 9 entries rather
                // than 10.
                drawLine(
                    color = Color.Black,
                    alpha = 0.5f,
                    start = Offset(0f, center.y),
                    end = Offset(size.width, center.y),
                    pathEffect = PathEffect.dashPathEffect((0 until size.width.toInt() / 10).map { intervalSize }.toFloatArray()),
                )
            }

            drawIntoCanvas {
                // The width label is rounded to whole pixels and placed at x = 3, with its
                // baseline 5 px above the vertical centre.
                it.nativeCanvas.drawText(
                    "${size.width.roundToInt()}",
                    3f,
                    size.height / 2f - 5f,
                    Paint().apply {
                        // Each label gets its own Paint with a 20 px text size. An alpha of 160
                        // out of 255 gives roughly 63% opacity.
                        textSize = 20f
                        color = Color.Black.toArgb()
                        textAlign = Paint.Align.LEFT
                        alpha = 160
                    },
                )

                // The unit is left-aligned 24 px in from the right edge, so it sits near the edge
                // across from the number.
                it.nativeCanvas.drawText(
                    "px",
                    size.width - 24f,
                    size.height / 2f - 5f,
                    Paint().apply {
                        textSize = 20f
                        color = Color.Black.toArgb()
                        textAlign = Paint.Align.LEFT
                        alpha = 160
                    },
                )

                // The dp value is drawn 20 px below the centre, on its own row under the px row.
                it.nativeCanvas.drawText(
                    "${(size.width / density).roundToInt()}",
                    3f,
                    size.height / 2f + 20f,
                    Paint().apply {
                        textSize = 20f
                        color = Color.Black.toArgb()
                        textAlign = Paint.Align.LEFT
                        alpha = 160
                    },
                )

                it.nativeCanvas.drawText(
                    "dp",
                    size.width - 24f,
                    size.height / 2f + 20f,
                    Paint().apply {
                        textSize = 20f
                        color = Color.Black.toArgb()
                        textAlign = Paint.Align.LEFT
                        alpha = 160
                    },
                )

                // Rotating by 90 degrees makes text run down the left edge. The negative y
                // baseline then places the height label just inside the box. The rotation is undone
                // once the label is drawn.
                it.save()
                it.rotate(90f)
                it.nativeCanvas.drawText(
                    "${size.height.roundToInt()} px",
                    5f,
                    -5f,
                    Paint().apply {
                        textSize = 20f
                        color = Color.Black.toArgb()
                        textAlign = Paint.Align.LEFT
                        alpha = 160
                    },
                )
                it.restore()
            }
        }
    }
}

@Composable
fun DebugGridContentWrapper(showMeasurements: Boolean = true, content: @Composable () -> Unit) {
    // Content is composed first and the overlay second, so the overlay draws on top. TopStart
    // anchors the grid's leading margin to the box's start edge.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        content()
        DebugGridOverlay(showMeasurements = showMeasurements)
    }
}

@Preview
@Composable
fun PreviewGridOverlay() {
    SgPreview {
        // The preview shows the overlay alone, with measurements on, inside the project's preview
        // wrapper.
        DebugGridOverlay(showMeasurements = true)
    }
}
