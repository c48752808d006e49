/*
 * Shows a centred, full-width error panel with an image, a fixed headline, an explanation chosen
 * by the kind of BulkErrorProps, and a retry button only for retriable errors. The caller passes
 * the props and may pass a modifier. The retry tap goes to the callback carried inside the
 * retriable props, so the state holder that builds those props decides what retrying does.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrotro.android.bulkticketsale.presentation.props.BulkErrorProps
import com.galrotro.android.compose.extensions.consumeClicks
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText

object BulkTicketSaleErrorComposables {

    @Composable
    fun ErrorContent(
        modifier: Modifier = Modifier,
        props: BulkErrorProps
    ) {
        // The caller's modifier comes first, then the panel's own chain. The background is set
        // before the padding, so the background colour also fills the layout-margin area. spacedBy
        // with CenterVertically keeps the standard gap between children and centres the whole
        // group when the column is taller than its content.
        Column(
            modifier = modifier
                .then(
                    Modifier
                        .background(DesignSystemTheme.colors.backgroundPrimary)
                        .fillMaxWidth()
                        .consumeClicks()
                        .paddingLayoutMargins()
                ),
            verticalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Error Image
            Image(
                painter = painterResource(com.galrotro.android.ui.R.drawable.sg_ic_no_network),
                contentDescription = null
            )

            // Something went wrong.
            DesignSystemText(
                text = stringResource(com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_something_went_wrong),
                style = DesignSystemTypography.Style.Text2Strong,
                color = DesignSystemTypography.Color.Primary,
                textAlign = TextAlign.Center
            )

            // Explanation
            val errorTextResource = when (props) {
                // The when is used as a value, so Kotlin makes it cover every case. A new
                // BulkErrorProps subtype will not compile until it gets a string here. Unknown
                // reuses the server explanation text.
                BulkErrorProps.Client -> com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_error_bad_request_explanation
                BulkErrorProps.LoggedOut -> com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_error_logged_out_explanation
                is BulkErrorProps.Retriable.Network -> com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_error_network_explanation
                is BulkErrorProps.Retriable.Server -> com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_error_server_explanation
                is BulkErrorProps.Retriable.Unknown -> com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_error_server_explanation
            }
            DesignSystemText(
                text = stringResource(errorTextResource),
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Primary,
                textAlign = TextAlign.Center
            )

            // Retriable errors have additional UI for retry
            if (props is BulkErrorProps.Retriable) {
                // Smart-casting props to Retriable gives direct access to onUserTappedRetry. The
                // callback is passed as is, so each tap calls it once with no extra handling here.
                DesignSystemTextButton(
                    text = stringResource(com.galrotro.android.ui.R.string.sg_retry),
                    onClick = props.onUserTappedRetry
                )
            }
        }
    }
}
