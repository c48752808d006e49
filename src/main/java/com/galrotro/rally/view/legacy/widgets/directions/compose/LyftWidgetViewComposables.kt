/*
 * Builds the Lyft ride card shown among the map directions widgets, as Compose UI.
 * LyftRideDirectionsWidget lays out a title, a description and a LyftButton in a column, with an
 * optional image on the right. It reads all of its data from MapWidgetViewProps. The card passes
 * the cost estimate, ETA and click callback to LyftButton unchanged, and LyftButton alone decides
 * between the generic label and the two-line estimate.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.image.compose.SgImage
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewProps

object LyftWidgetViewComposables {

  /**
   * Stateless: everything it shows comes from string resources or from props, so a recomposition
   * with the same props draws the same card.
   */
  @Composable
  fun LyftRideDirectionsWidget(
    props: MapWidgetViewProps,
    modifier: Modifier = Modifier,
  ) {
    val dimensions = DesignSystemTheme.dimensions
    // The end padding is 0dp while the other three sides use the horizontal margin, so the image,
    // when present, reaches the card's right edge.
    Row(
      modifier = modifier
        .fillMaxWidth()
        .background(DesignSystemTheme.colors.backgroundPrimary)
        .padding(
          start = dimensions.contentHorizontalMargin,
          top = dimensions.contentHorizontalMargin,
          end = 0.dp,
          bottom = dimensions.contentHorizontalMargin,
        ),
      horizontalArrangement = Arrangement.spacedBy(dimensions.contentHorizontalSpacing),
      verticalAlignment = Alignment.Top,
    ) {
      // This starts from a fresh Modifier, so any size, padding or click the caller set applies
      // only to the outer row.
      Column(
        modifier = Modifier
          .padding(end = dimensions.contentVerticalSpacingStandard)
          .weight(1f),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        DesignSystemText(
          text = stringResource(id = R.string.sg_lyft_widget_title),
          style = DesignSystemTypography.Style.Heading4,
        )
        DesignSystemText(
          text = stringResource(id = R.string.sg_lyft_widget_description),
          style = DesignSystemTypography.Style.Text3,
        )
        // Because the column also spaces children by 4dp, the gap between the description and the
        // button is 4 + 12 + 4 = 20dp.
        Spacer(modifier = Modifier.height(12.dp))
        LyftButton(
          lyftCostEstimate = props.lyftCostEstimate,
          lyftETA = props.lyftEta,
          onLyftButtonClick = props.onLyftButtonClick,
        )
      }
      // Any null step in the safe-call chain (no widget data, no image, no value) yields a null
      // url, which the check below treats like an empty one.
      val url = props.lyftWidgetData?.image?.value?.url
      if (url.isNotNullOrEmpty()) {
        // A fresh Modifier carries only the 120dp size and centering;
        // the image appears only when a non-empty URL exists, otherwise the text column takes the
        // full width.
        SgImage(
          imageUrl = url,
          contentDescription = stringResource(id = R.string.sg_lyft_image),
          modifier = Modifier
            .align(Alignment.CenterVertically)
            .size(120.dp),
        )
      }
    }
  }

  /**
   * Renders a rounded, clickable pill with the Lyft icon and either a fallback label or the cost
   * and ETA lines. Only the click callback is wired here, and no state is kept beyond the
   * interaction source.
   */
  @Composable
  fun LyftButton(
    lyftCostEstimate: String?,
    lyftETA: String?,
    onLyftButtonClick: () -> Unit,
  ) {
    // remember keeps the same interaction source across recompositions, so press and ripple state
    // are not lost when the parent redraws.
    val source: MutableInteractionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple()
    Box(
      modifier = Modifier
        .clickable(
          interactionSource = source,
          indication = indication,
          role = Role.Button,
          onClick = onLyftButtonClick,
        )
        .background(
          color = colorResource(id = R.color.sg_lyft_button_color),
          shape = MaterialTheme.shapes.small,
        ),
      contentAlignment = Alignment.TopStart,
    ) {
      Row(
        modifier = Modifier.padding(GalroTroTheme.dimensions.contentHorizontalSpacing),
        horizontalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // A null content description leaves the icon out of accessibility output, because the text
        // beside it carries the meaning.
        Image(
          painter = painterResource(id = R.drawable.sg_ic_lyft),
          contentDescription = null,
        )
        // The two-line form needs both values to be non-empty. For example, an ETA of "5 min" with
        // a null cost still falls to the generic get-a-ride label.
        when {
          lyftETA.isNullOrEmpty() -> DesignSystemText(
            text = stringResource(id = R.string.sg_lyft_get_a_ride),
            style = DesignSystemTypography.Style.Text3,
            color = DesignSystemTypography.Color.PrimaryAlt,
          )

          lyftCostEstimate.isNullOrEmpty() -> DesignSystemText(
            text = stringResource(id = R.string.sg_lyft_get_a_ride),
            style = DesignSystemTypography.Style.Text3,
            color = DesignSystemTypography.Color.PrimaryAlt,
          )

          else -> Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            // After the two isNullOrEmpty branches, the compiler smart-casts both values to
            // non-null String, so they go straight into the format arguments.
            DesignSystemText(
              text = stringResource(id = R.string.sg_lyft_button_text_with_cost_estimate, lyftCostEstimate),
              style = DesignSystemTypography.Style.Text3,
              color = DesignSystemTypography.Color.PrimaryAlt,
            )
            DesignSystemText(
              text = stringResource(id = R.string.sg_lyft_button_text_with_eta, lyftETA),
              style = DesignSystemTypography.Style.Text3,
              color = DesignSystemTypography.Color.PrimaryAlt,
            )
          }
        }
      }
    }
  }
}
