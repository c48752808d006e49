/*
 * Shows a bottom sheet that offers two ways to send tickets. Each option is a full-width card with
 * a border and no elevation, holding a title and a secondary line. EventTicketsSendBottomSheet
 * places a header above a padded column of two cards. SendDialogButton draws each card around
 * caller-supplied content, and SendDialogText supplies the two-line label. The caller's click
 * lambdas go straight to the cards, and none of these composables hold state.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.bottomsheet.BottomSheetHeader
import com.galrotro.android.design.compose.component.bottomsheet.GrabberColor
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.transfers.R

internal object EventTicketsSendComposables {
    @Composable
    fun EventTicketsSendBottomSheet(
        onClickParties: () -> Unit,
        onClickTransfer: () -> Unit
    ) {
        // The outer column adds no padding of its own, so the content margins apply only to the
        // inner column below and not to the header.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BottomSheetHeader(
                title = stringResource(id = R.string.sg_send_tickets),
                grabberColor = GrabberColor.DARK,
            )
            // contentVerticalMargin serves as both the column's vertical padding and the gap
            // between cards, so the space above, between and below the two cards is the same.
            Column(
                modifier =
                    Modifier.padding(
                        vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
                        horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin
                    ),
                verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalMargin),
                horizontalAlignment = Alignment.Start,
            ) {
                // The first card calls onClickParties. Its labels are resolved with stringResource
                // during composition.
                SendDialogButton(
                    onClick = onClickParties,
                    content = { SendDialogText(stringResource(R.string.sg_with_friends), stringResource(R.string.sg_your_choice)) }
                )
                // The second card calls onClickTransfer. The order of these two calls sets the
                // top-to-bottom order of the options.
                SendDialogButton(
                    onClick = onClickTransfer,
                    content = { SendDialogText(stringResource(R.string.sg_transfer_in_app), stringResource(R.string.sg_you_entry)) }
                )
            }
        }
    }

    @Composable
    private fun SendDialogButton(onClick: () -> Unit, content: @Composable () -> Unit) {
        // Content padding is zero, so all inner spacing comes from the content itself, here
        // SendDialogText's padding. The border uses the card shape so the outline follows the
        // card's corners, and with no elevation the border is the only edge shown.
        DesignSystemCard(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    border = BorderStroke(
                        width = DesignSystemTheme.dimensions.buttonBorderWidthActive,
                        color = DesignSystemTheme.colors.divider
                    ),
                    shape = DesignSystemTheme.shapes.card
                ),
            contentPadding = PaddingValues(DesignSystemTheme.dimensions.palette.zero),
            onClick = onClick,
            elevation = DesignSystemCardElevation.None
        ) {
            // The slot is drawn inside the card unpadded, so the caller's content must provide its
            // own insets.
            content()
        }
    }

    @Composable
    private fun SendDialogText(title: String, body: String) {
        // Title and body are stacked with the grouped spacing, and the whole block is inset by the
        // same content margins used around the cards.
        Column(
            modifier = Modifier
                .padding(
                    vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
                    horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin
                ),
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
            horizontalAlignment = Alignment.Start
        ) {
            DesignSystemText(
                text = title,
                style = DesignSystemTypography.Style.Text2Strong
            )
            // The body uses the Text4 style in the tertiary colour, which sets it apart from the
            // Text2Strong title.
            DesignSystemText(
                text = body,
                style = DesignSystemTypography.Style.Text4,
                color = DesignSystemTypography.Color.Tertiary
            )
        }
    }
}
