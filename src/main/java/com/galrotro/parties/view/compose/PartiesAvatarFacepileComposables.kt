/*
 * Draws a row of overlapping circular avatars with an optional overflow count label beside it.
 * AvatarFacePileWithClippingAndOverflow places AvatarFacePileWithClipping next to the label. The
 * pile spaces avatars by an overlap-plus-border amount. Every avatar after the first is clipped
 * with the shape from getAvatarClippingShape, which removes a disc covering the previous avatar
 * plus its transparent border, leaving a visible gap ring. The row spacing and the cut-out
 * position derive from the same AvatarSize values, so they must stay in step.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.parties.view.AvatarSize
import com.galrotro.parties.view.AvatarSize.Companion.toNegativeSpacing
import com.galrotro.parties.view.AvatarSize.Companion.toRadius
import com.galrotro.parties.view.AvatarSize.Companion.toTransparentBorderWidth
import com.galrotro.parties.view.AvatarSize.Companion.toTypeStyle
import com.galrotro.parties.view.AvatarSize.Companion.toWidth
import com.galrotro.parties.view.AvatarType
import com.galrotro.parties.view.R

object PartiesAvatarFacepileComposables {

    /**
     * Adds a full circle by passing addOval the square bounding box center ± radius; for example,
     * center (12,12) with radius 12 gives Rect(0,0,24,24).
     */
    fun Path.addCircle(center: Offset, radius: Float) {
        addOval(
            Rect(
                left = center.x - radius,
                top = center.y - radius,
                right = center.x + radius,
                bottom = center.y + radius
            )
        )
    }

    @Composable
    fun AvatarFacePileWithClippingAndOverflow(
        modifier: Modifier = Modifier,
        users: List<AvatarType>,
        avatarSize: AvatarSize,
        overflowCount: Int,
        overflowColor: DesignSystemTypography.Color = DesignSystemTypography.Color.Primary,
    ) {
        // The row height equals the avatar width, so the top-aligned avatars fill it and the label
        // is centred against them.
        Row(
            modifier = modifier
                .height(avatarSize.toWidth()),
            horizontalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
            verticalAlignment = Alignment.Top
        ){

            AvatarFacePileWithClipping(
                users = users,
                size = avatarSize
            )

            // With a zero or negative count, no label is drawn.
            if (overflowCount > 0) {
                DesignSystemText(
                    text = stringResource(R.string.sg_parties_overflow_guest_count, overflowCount.toString()),
                    style = avatarSize.toTypeStyle(),
                    color = overflowColor,
                    modifier = Modifier.align(
                        Alignment.CenterVertically
                    )
                )
            }
        }
    }



    @Composable
    fun AvatarFacePileWithClipping(
        modifier: Modifier = Modifier,
        users: List<AvatarType>,
        size: AvatarSize = AvatarSize.Small
    ) {


        // Built once per call and shared by every avatar except the first.
        val avatarClippingShape = getAvatarClippingShape(size)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(
                space = size.toNegativeSpacing() + size.toTransparentBorderWidth(),
                alignment = Alignment.End // Packs the avatars toward the end of the row
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            users.forEachIndexed { index, type ->
                PartiesAvatarComposables.AvatarFace(
                    modifier = Modifier
                        .then(
                            if (index == 0) {
                                // The first avatar has no predecessor to cut around, so it only
                                // gets a plain circle.
                                Modifier.clip(CircleShape)
                            } else {
                                Modifier.clip(avatarClippingShape)
                            })
                        .size(size.toWidth()),
                    avatarType = type,
                    size = size
                )
            }
        }
    }

    @Composable
    fun getAvatarClippingShape(avatarSize: AvatarSize): Shape {
        // Converted to pixels from the composition's context; the Shape below uses these captured
        // values rather than its own size or density arguments.
        val transparentBorderWidthPx = avatarSize.toTransparentBorderWidth().value.dpToPx(LocalContext.current)
        val circleRadiusPx = avatarSize.toRadius().value.dpToPx(LocalContext.current)
        val negativeOffsetPx = avatarSize.toNegativeSpacing().value.dpToPx(LocalContext.current)

        // A new Shape object is returned on every call, so each recomposition rebuilds it.
        return object : Shape {
            override fun createOutline(
                size: androidx.compose.ui.geometry.Size,
                layoutDirection: LayoutDirection,
                density: Density
            ): Outline {
                val bodyPath = Path().apply {
                    addCircle(Offset(circleRadiusPx, circleRadiusPx), circleRadiusPx)
                }

                // Cut-out circle of the previous avatar plus its transparent border
                val clippedPath = Path().apply {
                    // Centres the cut-out where the previous avatar's centre falls relative to
                    // this avatar's left edge. With radius 12, border 2 and spacing -8 px, the
                    // previous avatar starts at -(24 + (-8 + 2)) = -18, so its centre is at -6,
                    // and -(2 + 12) - (-8) = -6 agrees. The radius grows by the border width to
                    // leave the ring. The cut-out is always on the negative-x side, since
                    // layoutDirection is not read.
                    addCircle(
                        Offset(0f - (transparentBorderWidthPx + circleRadiusPx) - negativeOffsetPx, circleRadiusPx),
                        transparentBorderWidthPx + circleRadiusPx
                    )
                }

                // Difference keeps only the part of the body circle lying outside the enlarged
                // previous circle.
                val finalPath = Path.combine(
                    PathOperation.Difference,
                    bodyPath,
                    clippedPath
                )

                return Outline.Generic(path = finalPath)
            }
        }
    }
}
