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
import com.galrotro.parties.view.AvatarType
import com.galrotro.parties.view.R

object PartiesAvatarFacepileComposables {

    /**
     * Adds the circle as an oval inside its square bounding box.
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
        Row(
            modifier = modifier
                .height(AvatarSize.toWidth(avatarSize)),
            horizontalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
            verticalAlignment = Alignment.Top
        ){

            AvatarFacePileWithClipping(
                users = users,
                size = avatarSize
            )

            // The overflow label is only shown for a positive count, so zero or negative counts
            // show just the faces.
            if (overflowCount > 0) {
                DesignSystemText(
                    text = stringResource(R.string.sg_parties_overflow_guest_count, overflowCount.toString()),
                    typeStyle = AvatarSize.toTypeStyle(avatarSize),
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


        val avatarClippingShape = getAvatarClippingShape(size)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(
                spacing = AvatarSize.toNegativeSpacing(size) + AvatarSize.toTransparentBorderWidth(size),
                alignment = Alignment.End // Packs the avatars toward the end of the row
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            users.forEachIndexed { index, type ->
                PartiesAvatarComposables.AvatarFace(
                    modifier = Modifier
                        .then(
                            if (index == 0) {
                                Modifier.clip(CircleShape)
                            } else {
                                Modifier.clip(avatarClippingShape)
                            })
                        .size(AvatarSize.toWidth(size)),
                    type = type,
                    size = size
                )
            }
        }
    }

    @Composable
    fun getAvatarClippingShape(avatarSize: AvatarSize): Shape {
        // These pixel values are computed once per composition, so the Shape below captures them
        // rather than converting on every outline.
        val transparentBorderWidthPx = AvatarSize.toTransparentBorderWidth(avatarSize).value.dpToPx(LocalContext.current)
        val circleRadiusPx = AvatarSize.toRadius(avatarSize).value.dpToPx(LocalContext.current)
        val negativeOffsetPx = AvatarSize.toNegativeSpacing(avatarSize).value.dpToPx(LocalContext.current)

        return object : Shape {
            override fun createOutline(
                size: androidx.compose.ui.geometry.Size,
                layoutDirection: LayoutDirection,
                density: Density
            ): Outline {
                // The outline ignores the size argument, so it only fits when the clipped node is
                // sized to AvatarSize.toWidth for the same avatarSize.
                val bodyPath = Path().apply {
                    addCircle(Offset(circleRadiusPx, circleRadiusPx), circleRadiusPx)
                }

                // Cut-out circle of the previous avatar plus its transparent border
                val clippedPath = Path().apply {
                    // The centre is the previous avatar's centre relative to this avatar's left
                    // edge: one radius plus the row spacing (negative spacing plus border) to the
                    // left. For example, with radius 16, border 2 and negative spacing -8, the
                    // centre is at x = -18 + 8 = -10 with radius 18, so the cut reaches x = 8.
                    addCircle(
                        Offset(0f - (transparentBorderWidthPx + circleRadiusPx) - negativeOffsetPx, circleRadiusPx),
                        transparentBorderWidthPx + circleRadiusPx
                    )
                }

                // Subtracting the enlarged circle leaves a transparent ring of the border width
                // where this avatar overlaps the previous one.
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

/**
 * Preview of a small facepile with no overflow count; the content lambda draws nothing when the
 * avatar model is null.
 */
@Preview
@Composable
internal fun PreviewSmallAvatarFacePileWithoutOverflow() {
  SgPreview {
    AvatarFacepile(
      avatarSize = AvatarSize.Small,
      contentAlignment = Alignment.TopCenter,
      facepile = SamplePartiesEvent.samplePartiesEventAvatarFacepile(),
    ) { string, avatarSize, _ ->
      string?.let {
        DesignSystemAvatar(
          model = it,
          size = avatarSize,
          shape = PartiesAvatarShape,
        )
      }
    }
  }
}

@Preview
@Composable
internal fun PreviewSmallAvatarFacePileWithOverflow() {
  SgPreview {
    // Overflow of 99 exercises the widest overflow badge text at the small size.
    AvatarFacepile(
      avatarSize = AvatarSize.Small,
      contentAlignment = Alignment.TopCenter,
      facepile = SamplePartiesEvent.samplePartiesEventAvatarFacepile(
        overflow = 99,
      ),
    ) { string, avatarSize, _ ->
      string?.let {
        DesignSystemAvatar(
          model = it,
          size = avatarSize,
          shape = PartiesAvatarShape,
        )
      }
    }
  }
}

@Preview
@Composable
internal fun PreviewSmallAvatarFacePileLightWithOverflow() {
  SgPreview {
    AvatarFacepile(
      avatarSize = AvatarSize.Small,
      contentAlignment = Alignment.TopCenter,
      facepile = SamplePartiesEvent
        .samplePartiesEventAvatarFacepile(
          overflow = 99,
        )
        .let {
          // Swaps in the light overflow colours so the light variant can be checked beside the
          // default one.
          it.copy(
            overflowTveBackground = it.overflowTveBackgroundLight,
            overflowTveTextFill = it.overflowTveTextFillLight,
          )
        },
    ) { string, avatarSize, _ ->
      string?.let {
        DesignSystemAvatar(
          model = it,
          size = avatarSize,
          shape = PartiesAvatarShape,
        )
      }
    }
  }
}

/**
 * XLarge previews use a circle shape instead of PartiesAvatarShape, so both shapes are covered.
 */
@Preview
@Composable
internal fun PreviewXLargeAvatarFacePileWithoutOverflow() {
  SgPreview {
    AvatarFacepile(
      avatarSize = AvatarSize.XLarge,
      contentAlignment = Alignment.CenterStart,
      facepile = SamplePartiesEvent.samplePartiesEventAvatarFacepile(),
    ) { string, avatarSize, _ ->
      string?.let {
        DesignSystemAvatar(
          model = it,
          size = avatarSize,
          shape = AvatarShape.Circle,
        )
      }
    }
  }
}

@Preview
@Composable
internal fun PreviewXLargeAvatarFacePileWithOverflow() {
  SgPreview {
    AvatarFacepile(
      avatarSize = AvatarSize.XLarge,
      contentAlignment = Alignment.CenterStart,
      facepile = SamplePartiesEvent.samplePartiesEventAvatarFacepile(
        overflow = 99,
      ),
    ) { string, avatarSize, _ ->
      string?.let {
        DesignSystemAvatar(
          model = it,
          size = avatarSize,
          shape = AvatarShape.Circle,
        )
      }
    }
  }
}

@Preview
@Composable
private fun PreviewClippedAvatarSmall() {
  SgPreview {
    // The 30 by 44 dp box with clipToBounds shows how much of an avatar stays visible when its
    // slot is smaller than the avatar.
    Box(
      modifier = Modifier
        .clipToBounds()
        .size(width = 30.dp, height = 44.dp),
      contentAlignment = Alignment.Center,
    ) {
      DesignSystemAvatar(
        model = partiesSamplePhoto,
        size = AvatarSize.Small,
        shape = PartiesAvatarShape,
      )
    }
  }
}

@Preview
@Composable
private fun PreviewClippedAvatarXLarge() {
  SgPreview {
    Box(
      modifier = Modifier
        .clipToBounds()
        .size(width = 30.dp, height = 44.dp),
      contentAlignment = Alignment.Center,
    ) {
      DesignSystemAvatar(
        model = partiesSamplePhoto,
        size = AvatarSize.XLarge,
        shape = AvatarShape.Circle,
      )
    }
  }
}

@Preview
@Composable
private fun PreviewClippedPlaceholderAvatar() {
  SgPreview {
    Box(
      modifier = Modifier
        .clipToBounds()
        .size(width = 30.dp, height = 44.dp),
      contentAlignment = Alignment.Center,
    ) {
      // Sized from the adjusted XLarge width so the placeholder clips the same way the XLarge
      // avatar does.
      PlaceholderAvatarIcon(
        tint = Color.Blue,
        size = AvatarSize.XLarge
          .adjustSize()
          .width,
      )
    }
  }
}
