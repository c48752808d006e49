/*
 * Draws the empty avatar's outline as a stroked circle, using a color, pixel radius and stroke
 * fixed when the closure is built.
 */
package com.galrotro.parties.view.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws the stroked border circle behind the empty avatar.
 */
internal class PartiesAvatarComposablesAvatarFaceEmptyBackgroundClosure(
    private val borderColor: Color,
    private val borderRadiusPx: Float,
    private val borderStroke: Stroke,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // With no center given, the circle is centered in the draw area.
        drawScope.drawCircle(
            color = borderColor,
            radius = borderRadiusPx,
            style = borderStroke,
        )
    }
}
