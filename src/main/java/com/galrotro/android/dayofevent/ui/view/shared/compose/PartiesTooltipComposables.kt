/*
 * Draws a tooltip bubble holding caller-supplied annotated text and a close button, aligned to the
 * end edge of its container. The public composable wraps the private content composable in a
 * Column and Row. It adds an offscreen graphics layer and bottom padding, then custom-draws
 * triangular shapes over and behind the bubble using blend modes. The private composable builds
 * the bubble from a themed Surface containing the text and an icon button, whose taps reach the
 * caller's onClick.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.text.DesignSystemAnnotatedText
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * Horizontal inner padding of the bubble, applied on both sides of the row holding the text and
 * the close button.
 */
private val HORIZONTAL_MARGIN_TOOLTIP = 12.dp
/**
 * Space left below the bubble inside the Row.
 */
private val TOOLTIP_BOTTOM_PADDING = 12.dp
/**
 * Square size given to the close IconButton, so its bounds are 24dp by 24dp.
 */
private val ICON_CLOSE_BACKGROUND = 24.dp

@Composable
fun PartiesTooltipBubbleAndContent(
  modifier: Modifier = Modifier,
  annotatedString: DesignSystemAnnotatedText,
  onClick: () -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.End
  ) {

    // Tooltip box with its pointer
    Row(
      modifier = modifier
        .fillMaxWidth()
        .graphicsLayer {
          // Offscreen compositing renders the row into its own layer, so the DstOut and SrcAtop
          // blend modes below combine only with pixels in that layer rather than with whatever
          // lies behind the row.
          compositingStrategy = CompositingStrategy.Offscreen
        }
        .padding(bottom = TOOLTIP_BOTTOM_PADDING),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.Top
    ) {

      PartiesToolTipContent(
        modifier = Modifier
          .drawWithContent {
            drawContent()
            // Despite the name, this is one third of the bubble's width, and every triangle vertex
            // is an offset from the right edge in these units. For a 300px-wide bubble the
            // vertices are (200, h), (100, 0) and (-150, h). The triangle therefore touches the
            // top edge one third of the way across and extends past the left edge at the bottom.
            val fourthWidth = size.width / 3
            val path = Path().apply {
              moveTo(x = size.width - fourthWidth, y = size.height)
              lineTo(x = size.width - fourthWidth * 2, y = 0f)
              lineTo(x = size.width - fourthWidth * 4.5f, y = size.height)
              close()
            }
            // Drawing an opaque color with DstOut clears the already drawn content inside the
            // triangle, leaving that area transparent in the offscreen layer.
            drawPath(
              path,
              Color.Black,
              blendMode = BlendMode.DstOut
            )

            // SrcAtop paints white only where destination pixels are still present in the layer
            // after the previous pass.
            drawPath(
              path,
              color = Color.White,
              blendMode = BlendMode.SrcAtop,
            )
          }
          .drawBehind {
            // Runs before the content is drawn; the path joins the bottom-right corner to a point
            // one third across the top edge and is filled white.
            drawPath(
              Path().apply {
                moveTo(x = size.width, y = size.height)
                lineTo(x = size.width / 3, y = 0f)
                close()
              },
              color = Color.White,

              )
          },
        annotatedString = annotatedString,
        onClick = { onClick() },
      )

    }
  }
}

@Composable
private fun PartiesToolTipContent(
  modifier: Modifier = Modifier,
  annotatedString: DesignSystemAnnotatedText,
  onClick: () -> Unit,
) {
  // Theme tokens supply the bubble's rounded shape, background color and shadow elevation.
  Surface(
    modifier = modifier,
    shape = DesignSystemTheme.shapes.buttonSmall,
    color = DesignSystemTheme.colors.backgroundPrimary,
    elevation = DesignSystemTheme.dimensions.surfaceElevationSmall
  ) {

    // Each child overrides the row's Top alignment with CenterVertically, so the text and the
    // close button are centred against each other.
    Row(
      modifier = Modifier
        .padding(
          horizontal = HORIZONTAL_MARGIN_TOOLTIP,
          vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
        ),
      horizontalArrangement = Arrangement.spacedBy(
        space = DesignSystemTheme.dimensions.contentVerticalMargin,
      ),
      verticalAlignment = Alignment.Top
    ) {

      DesignSystemText(
        modifier = Modifier
          .align(
            alignment = Alignment.CenterVertically
          ),
        text = annotatedString
      )

      // Taps go straight to onClick, and the icon carries a localized content description for
      // accessibility services.
      IconButton(
        onClick = onClick,
        modifier = Modifier
          .size(size = ICON_CLOSE_BACKGROUND)
          .align(alignment = Alignment.CenterVertically),
        content = {
          Icon(
            painter = painterResource(id = R.drawable.ic_system_close_small),
            contentDescription = stringResource(
              id = R.string.eventview_close_content_description
            ),
            tint = DesignSystemTheme.colors.dynamicInteractiveContent,
          )
        },
      )
    }
  }
}
