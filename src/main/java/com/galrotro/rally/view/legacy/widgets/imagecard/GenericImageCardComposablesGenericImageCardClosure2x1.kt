/*
 * Draws a card's background image, sizing its height from the painter's intrinsic height and
 * pinning it to the top edge. The props fixed at construction set the horizontal placement, and
 * the image attributes arrive with each invocation.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.android.image.compose.SgImageAttributes
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlin.math.roundToInt

internal class GenericImageCardComposablesGenericImageCardClosure2x1(private val props: GenericImageCardProps) : @Composable (SgImageAttributes) -> Unit {

  @Composable
  override fun invoke(attributes: SgImageAttributes) {
    // The image is shown at a third of its intrinsic pixel height, taken as dp
    val height = (attributes.painter.intrinsicSize.height / 3f).roundToInt().dp
    // Every branch anchors to the top, so only the horizontal position follows the props.
    val alignment = when (props.background.alignment) {
      WidgetsResponse.Widget.GenericImageCard.Data.Background.Alignment.START -> Alignment.TopStart
      WidgetsResponse.Widget.GenericImageCard.Data.Background.Alignment.CENTER -> Alignment.TopCenter
      WidgetsResponse.Widget.GenericImageCard.Data.Background.Alignment.END -> Alignment.TopEnd
    }

    // A null contentDescription marks the image as decorative for accessibility.
    Image(
      painter = attributes.painter,
      contentDescription = null,
      modifier = Modifier.height(height),
      alignment = alignment,
      contentScale = GenericImageCardComposables.ImageWidgetContentScale,
    )
  }
}
