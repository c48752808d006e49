/*
 * Renders the body of a bottom sheet that offers a transfer-for-credit deal, and what it shows
 * depends only on the TransferForCreditProps passed in. The bucket in the props is sorted into two
 * cases. FIVE, TEN, FIFTEEN and TWENTY take the paid artwork and paid text, with the bucket's
 * amount formatted in, while every other bucket takes the free artwork and text. The two buttons
 * at the bottom pass clicks straight to the caller's accept and decline callbacks, and nothing
 * here holds state between compositions.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.bottomsheet.BottomSheetGrabber
import com.galrotro.android.design.compose.component.bottomsheet.GrabberColor
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.eventtickets.view.R

object TransferForCreditComposables {
    @Suppress("LongMethod")
    @Composable
    fun TransferForCreditBottomSheetContent(
        modifier: Modifier = Modifier,
        props: TransferForCreditProps
    ) {
        // The caller's modifier comes first in the chain, so any size or outer padding it adds
        // sits outside the background fill and the horizontal margin applied here.
        Column(
            modifier = modifier.then(
                Modifier
                    .background(DesignSystemTheme.colors.backgroundPrimary)
                    .fillMaxWidth()
                    .padding(horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin)
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Declared first in the column, so the grabber sits at the very top of the sheet.
            BottomSheetGrabber(grabberColor = GrabberColor.DARK)
            // The same four-bucket split is repeated in each `when` below. Adding or removing a
            // paid bucket means changing all four together, or the artwork and the text will
            // disagree.
            val image = when (props.transferForCreditBucket) {
                EventTicketsFragment.TransferForCreditBucket.FIVE,
                EventTicketsFragment.TransferForCreditBucket.TEN,
                EventTicketsFragment.TransferForCreditBucket.FIFTEEN,
                EventTicketsFragment.TransferForCreditBucket.TWENTY -> R.drawable.transfer_for_credit_paid
                else -> R.drawable.transfer_for_credit_free
            }
            // The content description is the same string for paid and free artwork.
            Image(
                painter = painterResource(id = image),
                contentDescription = stringResource(id = R.string.transfer_for_credit),
                modifier = Modifier.padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingLarge)
            )
            // This is the small uppercase label, which is special_offer for paid buckets and
            // send_tickets otherwise.
            DesignSystemText(
                modifier = Modifier.padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                text = when (props.transferForCreditBucket) {
                    EventTicketsFragment.TransferForCreditBucket.FIVE,
                    EventTicketsFragment.TransferForCreditBucket.TEN,
                    EventTicketsFragment.TransferForCreditBucket.FIFTEEN,
                    EventTicketsFragment.TransferForCreditBucket.TWENTY -> stringResource(id = R.string.special_offer)
                    else -> stringResource(id = R.string.send_tickets)
                },
                style = DesignSystemTypography.Style.Uppercase
            )
            // For a paid bucket such as TWENTY, its amount fills the header format string. Paid
            // buckets must carry a non-null amount, since `!!` throws otherwise. For ZERO this
            // header and the label above both show send_tickets.
            DesignSystemText(
                modifier = Modifier.padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
                text = when (props.transferForCreditBucket) {
                    EventTicketsFragment.TransferForCreditBucket.FIVE,
                    EventTicketsFragment.TransferForCreditBucket.TEN,
                    EventTicketsFragment.TransferForCreditBucket.FIFTEEN,
                    EventTicketsFragment.TransferForCreditBucket.TWENTY -> stringResource(R.string.transfer_for_promo_paid_header, props.transferForCreditBucket.amount!!)
                    else -> stringResource(id = R.string.send_tickets)
                },
                style = DesignSystemTypography.Style.Heading1,
                textAlign = TextAlign.Center
            )
            // The body copy follows the same split: paid buckets format their amount into the paid
            // body, and other buckets use the fixed free body.
            DesignSystemText(
                modifier = Modifier.padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
                text = when (props.transferForCreditBucket) {
                    EventTicketsFragment.TransferForCreditBucket.FIVE,
                    EventTicketsFragment.TransferForCreditBucket.TEN,
                    EventTicketsFragment.TransferForCreditBucket.FIFTEEN,
                    EventTicketsFragment.TransferForCreditBucket.TWENTY -> stringResource(R.string.transfer_for_credit_paid_body, props.transferForCreditBucket.amount!!)
                    else -> stringResource(id = R.string.transfer_for_credit_free_body)
                },
                style = DesignSystemTypography.Style.Text3,
                textAlign = TextAlign.Center
            )
            // Large spacing on both sides separates the offer text from the action buttons.
            DesignSystemDivider(
                paddingTop = DesignSystemTheme.dimensions.contentVerticalSpacingLarge,
                paddingBottom = DesignSystemTheme.dimensions.contentVerticalSpacingLarge
            )
            // The primary action forwards onOfferAccept unchanged, and this content does not
            // dismiss the sheet itself.
            DesignSystemTextButton(
                modifier = Modifier
                    .padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingMedium)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.send_tickets_now),
                onClick = props.onOfferAccept
            )
            // The secondary-styled decline button carries the only bottom padding, which ends the
            // sheet's content.
            DesignSystemTextButton(
                modifier = Modifier
                    .padding(
                        top = DesignSystemTheme.dimensions.contentVerticalSpacingSmall,
                        bottom = DesignSystemTheme.dimensions.contentVerticalSpacingMedium
                    )
                    .fillMaxWidth(),
                style = DesignSystemButtonStyle.Secondary,
                text = stringResource(id = R.string.no_thanks),
                onClick = props.onOfferDecline
            )
        }
    }
}
