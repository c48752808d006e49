/*
 * Renders avatar facepiles and single avatars in design-system previews, each inside SgPreview.
 * The facepile previews pair the Small and XLarge sizes with sample data, with and without an
 * overflow count. Each passes a slot lambda that draws a DesignSystemAvatar when the model string
 * is non-null and nothing when it is null. The clipped previews put one avatar or placeholder in a
 * fixed 30 by 44 dp box that clips its content, so anything drawn past that box is cut off.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.parties.view.AvatarSize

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
        // Small facepiles draw each face with PartiesAvatarShape, while the XLarge previews below
        // use a circle.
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
    // Same as the preview above, but the sample facepile is built with an overflow of 99.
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
          // Overwrites overflowTveBackground and overflowTveTextFill with their Light counterparts
          // and leaves every other sample field as it was.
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

@Preview
@Composable
internal fun PreviewXLargeAvatarFacePileWithoutOverflow() {
  SgPreview {
    // XLarge faces are anchored at CenterStart rather than TopCenter, and each is drawn as a
    // circle.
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
    // The fixed 30 by 44 dp box clips anything the centered Small avatar draws beyond it.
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
    // Same clipping box with an XLarge circle avatar, to show how a larger avatar is cut down by
    // it.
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
      // Sized to the width that adjustSize gives for XLarge and tinted blue, inside the same
      // clipping box.
      PlaceholderAvatarIcon(
        tint = Color.Blue,
        size = AvatarSize.XLarge
          .adjustSize()
          .width,
      )
    }
  }
}
