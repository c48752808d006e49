/*
 * Draws one square ticket card entirely from EventTicketsSquareTicketProps and holds no state of
 * its own, so every change reaches the screen through new props. The barcode is a classic Android
 * view: barcodeViewFactory creates it, and the update block pushes the current barcode data and
 * click handler into it. The labels variant picks which label composables fill the right half. The
 * info button, parties footer and ad hoc information appear only when their props are non-null.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.galrotro.android.dayofevent.ui.view.shared.compose.BarcodeCoverViewComposables
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.unstable.DesignSystemIconButtonStyle
import com.galrotro.android.design.compose.component.unstable.LegacyDesignSystemIconButton

/**
 * A square ticket card: the square barcode beside its labels (section, then row and seat, then the
 * other labels), an info button when onClickInfo is set, then the parties footer and the ad hoc
 * information. A tap on the card runs onClick; a tap on the barcode view (or its ticket icon) runs
 * ticketIconClickListener.
 */
object EventTicketsSquareTicketComposables {
    /**
     * Card taps go to props.onClick. Barcode taps are routed separately through the view's
     * clickListener.
     */
    @Composable
    fun EventTicketsSquareTicketView(
        props: EventTicketsSquareTicketProps,
        modifier: Modifier = Modifier,
    ) {
        // Empty PaddingValues keeps the card from insetting its content. The inner row sets its
        // own margins, and the footer and ad hoc information are not inset by the card.
        DesignSystemCard(
            modifier = modifier,
            contentPadding = PaddingValues(),
            onClick = props.onClick,
            elevation = DesignSystemCardElevation.Small,
        ) {
            // Stacks the barcode area, then the footer, then the ad hoc information. A null
            // optional part adds nothing to the stack.
            Column(Modifier.fillMaxWidth()) {
                // The Box lets the info button be laid over the row's top-end corner instead of
                // taking a slot in the row.
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Top alignment keeps the barcode and the label column starting at the same
                    // edge when their heights differ.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .paddingHorizontalMargins()
                            .padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                        horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalMargin),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) here and on the label column splits the width left after the
                        // gap evenly. aspectRatio(1f) then makes the height equal to that width.
                        // For example, 328dp of space with a 16dp gap gives each half 156dp, so
                        // the barcode box is 156 by 156.
                        Box(modifier = Modifier.weight(1f).aspectRatio(1f)) {
                            // The factory runs once to create the view. The update block runs
                            // after creation and again on recompositions with new props. Setting
                            // the data and reassigning clickListener there keeps the view from
                            // holding the first props it saw.
                            AndroidView(
                                factory = barcodeViewFactory,
                                modifier = Modifier.fillMaxSize(),
                                update = { view ->
                                    view.setData(
                                        props.barcodeData.ticket,
                                        props.barcodeData.displayMode,
                                        props.barcodeData.colors,
                                        props.barcodeData.brightnessModeEnabled,
                                    )
                                    view.clickListener = { props.ticketIconClickListener() }
                                },
                            )
                            // Drawn over the barcode, covering it while isBarcodeCovered is true.
                            BarcodeCoverViewComposables.BarcodeCoverViewComposable(
                                isCoverVisible = props.isBarcodeCovered,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .alpha(0.95f),
                            )
                        }

                        // Puts the standard vertical spacing between each label view. This
                        // column's height follows its content, not the barcode's square.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                        ) {
                            // Binding props.labels to a val lets each branch smart-cast it.
                            // SectionRowSeat draws section, then row and seat, then its other
                            // labels. Other draws only the generic label list.
                            when (val labels = props.labels) {
                                is EventTicketsSquareTicketProps.Labels.SectionRowSeat -> {
                                    EventTicketsBarcodeLineItemComposables.EventTicketsBarcodeSquareSectionView(labels.section)
                                    EventTicketsBarcodeLineItemComposables.EventTicketsSquareTicketRowSeatView(labels.row, labels.seat)
                                    EventTicketsBarcodeLineItemComposables.EventTicketsBarcodeTicketLabels(labels.other)
                                }

                                is EventTicketsSquareTicketProps.Labels.Other ->
                                    EventTicketsBarcodeLineItemComposables.EventTicketsBarcodeTicketLabels(labels.labels)
                            }
                        }
                    }

                    // The button is drawn after the row, so it sits on top of the label column's
                    // top-end corner.
                    props.onClickInfo?.let { onClickInfo ->
                        LegacyDesignSystemIconButton(
                            modifier = Modifier.align(alignment = Alignment.TopEnd),
                            style = DesignSystemIconButtonStyle.Primary,
                            icon = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_info_outline_24dp),
                            onClick = onClickInfo,
                            contentDescription = stringResource(com.galrotro.android.ui.R.string.sg_info),
                        )
                    }
                }

                // The footer sits outside the padded row, so the row's horizontal margins do not
                // apply to it.
                props.partiesClaimedProps?.let { PartiesClaimedComposables.PartiesClaimedFooter(it) }

                props.adHocInformation?.let { EventTicketsAdHocInformation(it) }
            }
        }
    }
}
