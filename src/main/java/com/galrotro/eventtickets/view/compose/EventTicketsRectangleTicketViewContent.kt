/*
 * Builds the full ticket layout as one vertical column: an optional banner, then an info icon or a
 * spacer in its place, a fixed-ratio barcode area with a cover drawn over it, the ticket labels,
 * and optional footers. All content comes from the props given to the constructor. The class
 * implements a composable function type, so an instance can be passed wherever a @Composable () ->
 * Unit is expected, and invoking it emits the layout.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.galrotro.android.dayofevent.ui.view.shared.compose.BarcodeCoverViewComposables
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.ui.R
import com.galrotro.eventtickets.view.compose.EventTicketsRectangleTicketProps.Labels

/**
 * Uses a [Column] to show info:
 * * [BannerViewComposables.BannerView]
 * * the barcode, covered by [BarcodeCoverViewComposables.BarcodeCoverViewComposable]
 * * [EventTicketsRectangleTicketComposables.SectionRowSeat] or [EventTicketsBarcodeLineItemComposables.EventTicketsBarcodeTicketLabels]
 * * [PartiesClaimedComposables.PartiesClaimedFooter]
 * * [EventTicketsAdHocInformation]
 */
internal class EventTicketsRectangleTicketViewContent(
  private val props: EventTicketsRectangleTicketProps,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Column {
      if (props.banner != null) {
        props.banner?.let {
          BannerViewComposables.BannerView(it)
        }
      }

      // The icon is aligned to the column's end. Padding comes after clickable and before size, so
      // the 24 dp glyph gets a 48 dp tappable area (24 + 2 × 12), and the ripple is unbounded.
      if (props.onClickInfo != null) {
        Icon(
          painter = painterResource(id = R.drawable.sg_ic_info_outline_24dp),
          contentDescription = "Info Button",
          tint = DesignSystemTheme.colors.iconPrimary,
          modifier = Modifier
            .align(Alignment.End)
            .clickable(
              interactionSource = MutableInteractionSource(),
              indication = rememberRipple(bounded = false),
              onClick = props.onClickInfo,
            )
            .padding(12.dp)
            .size(24.dp),
        )
      } else {
        // Without the icon, a medium spacer still separates the banner from the barcode area.
        DesignSystemSpacer(spacing = Spacing.Vertical.Medium)
      }

      // for barcode aspect ratio
      val aspectRatio = 5.58f
      // aspectRatio is applied before the horizontal margins, so the box's outer size keeps a 5.58
      // width-to-height ratio. For example, 335 dp wide gives about 60 dp tall (335 / 5.58 ≈ 60).
      Box(
        modifier = Modifier
          .aspectRatio(ratio = aspectRatio)
          .paddingHorizontalMargins(),
        contentAlignment = Alignment.Center,
      ) {
        // barcode composable
        if (LocalInspectionMode.current) {
          // Preview and inspection tools set LocalInspectionMode to true, and then a text
          // placeholder is shown instead of the Android barcode view.
          DesignSystemText(
            style = DesignSystemTypography.Style.Text2Strong,
            text = "The barcode goes here",
          )
        } else {
          // remember keyed on props reuses the same updater across recompositions and builds a new
          // one only when props is not equal to the previous value.
          AndroidView(
            factory = barcodeViewFactory,
            modifier = Modifier.aspectRatio(aspectRatio),
            update = remember(props) { EventTicketsRectangleTicketViewUpdater(props) }
          )
          // The cover is declared after the barcode view in the same Box, so it draws on top of
          // it, filling the box at 95% opacity, and its visibility follows props.isBarcodeCovered.
          BarcodeCoverViewComposables.BarcodeCoverViewComposable(
            isCoverVisible = props.isBarcodeCovered,
            modifier = Modifier
              .fillMaxSize()
              .alpha(0.95f)
          )
        }
      }

      DesignSystemSpacer(spacing = Spacing.Vertical.Standard)

      // ticket event info
      when (val ticketLabels = props.labels) {
        is Labels.SectionRowSeat -> {
          EventTicketsRectangleTicketComposables.SectionRowSeat(ticketLabels)
        }

        is Labels.Other -> {
          EventTicketsBarcodeLineItemComposables.EventTicketsBarcodeTicketLabels(
            props = ticketLabels.labels,
            modifier = Modifier.padding(horizontal = 16.dp)
          )
        }

        else -> {
          // do nothing
        }
      }

      DesignSystemSpacer(spacing = Spacing.Vertical.Standard)

      // The parties-claimed footer and then the ad hoc information each appear only when their
      // props are non-null.
      props.partiesClaimedProps?.let {
        PartiesClaimedComposables.PartiesClaimedFooter(it)
      }

      props.adHocInformation?.let {
        EventTicketsAdHocInformation(it)
      }
    }
  }
}
