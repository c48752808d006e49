/*
 * Compose calls copy when corner sizes change, and it calls createOutline with the corners already
 * converted to pixels. Both of these keep the offset, so every outline comes out shifted.
 */
package com.galrotro.android.design.compose.component.bottomsheet

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection

/**
 * A rounded-corner shape whose outline is moved by [offset], e.g. below the status bar while the
 * sheet itself still spans the whole height. Start and end corners follow the layout direction.
 */
class RoundedCornerShapeWithOffset(
    private val offset: Offset,
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize,
) : CornerBasedShape(
    topStart = topStart,
    topEnd = topEnd,
    bottomEnd = bottomEnd,
    bottomStart = bottomStart,
) {

    /**
     * copy must pass the offset along, or any shape made through CornerBasedShape.copy would lose
     * the shift.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize,
    ): CornerBasedShape = RoundedCornerShapeWithOffset(
        offset = offset,
        topStart = topStart,
        topEnd = topEnd,
        bottomEnd = bottomEnd,
        bottomStart = bottomStart,
    )

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection,
    ): Outline {
        // translate moves the rectangle without resizing it. For example, size 100x200 with offset
        // (0, 24) gives a rect from (0, 24) to (100, 224).
        val rect = size.toRect().translate(offset)
        // When all four radii are zero, a plain Rectangle outline is returned instead of a
        // RoundRect with zero radii.
        if (topStart + topEnd + bottomEnd + bottomStart == 0f) {
            return Outline.Rectangle(rect)
        }
        // In right-to-left layouts the start corners sit on the right, so topStart becomes
        // topRight and bottomStart becomes bottomRight.
        val ltr = layoutDirection == LayoutDirection.Ltr
        return Outline.Rounded(
            RoundRect(
                rect = rect,
                topLeft = CornerRadius(if (ltr) topStart else topEnd),
                topRight = CornerRadius(if (ltr) topEnd else topStart),
                bottomRight = CornerRadius(if (ltr) bottomEnd else bottomStart),
                bottomLeft = CornerRadius(if (ltr) bottomStart else bottomEnd),
            ),
        )
    }
}
