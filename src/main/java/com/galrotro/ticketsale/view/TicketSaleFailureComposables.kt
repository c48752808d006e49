/*
 * Shows full-screen failure states for the ticket sale flow. Each of the two screen entry points
 * turns its navigation props into a TicketSaleErrorProps and passes it to ErrorScreen, the shared
 * layout. The props carry a localized title, a subtitle built from the failure by
 * TicketSaleFailureUiHelper, and a single button. On the listing screen the button goes back; on
 * the prelist screen it retries the load.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.ticketsale.presentation.TicketSaleErrorProps
import com.galrotro.ticketsale.presentation.TicketSaleNavigationProps

internal object TicketSaleFailureComposables {

    @Composable
    fun FailedToListTicketsScreen(props: TicketSaleNavigationProps.FailedToCreateListing) {
        // The listing failure offers going back instead of a retry, so the button reuses
        // onNavigationIconTapped. The helper needs a Context, which is read from LocalContext here
        // because that composition local is only available during composition.
        ErrorScreen(
            props = TicketSaleErrorProps(
                title = stringResource(R.string.sell_listing_failed),
                subtitle = TicketSaleFailureUiHelper.getMessageForFailure(
                    failure = props.failure,
                    context = LocalContext.current,
                ),
                buttonText = stringResource(R.string.sell_go_back),
                buttonAction = props.onNavigationIconTapped,
            ),
        )
    }

    @Composable
    fun FailedToLoadPrelistInfoScreen(props: TicketSaleNavigationProps.FailedToLoadPrelistInfo) {
        // Here the button calls onLoadPrelistInfo, so tapping it starts the prelist load again.
        // Its label comes from the shared ui module's R rather than this module's own strings.
        ErrorScreen(
            props = TicketSaleErrorProps(
                title = stringResource(R.string.sell_prelist_info_failed_to_load),
                subtitle = TicketSaleFailureUiHelper.getMessageForFailure(
                    failure = props.failure,
                    context = LocalContext.current,
                ),
                buttonText = stringResource(com.galrotro.android.ui.R.string.sg_retry),
                buttonAction = props.onLoadPrelistInfo,
            ),
        )
    }

    @Composable
    fun ErrorScreen(
        props: TicketSaleErrorProps,
    ) {
        // The box fills the screen and centers the column on both axes, so the short message block
        // sits in the middle whatever the screen height.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Title and subtitle get horizontal margins so long centered text wraps before it
                // reaches the screen edges.
                DesignSystemText(
                    modifier = Modifier.paddingHorizontalMargins(),
                    text = props.title,
                    style = DesignSystemTypography.Style.Heading4,
                    textAlign = TextAlign.Center,
                )
                DesignSystemText(
                    modifier = Modifier.paddingHorizontalMargins(),
                    text = props.subtitle,
                    style = DesignSystemTypography.Style.Text1,
                    color = DesignSystemTypography.Color.Secondary,
                    textAlign = TextAlign.Center,
                )
                // The Column's spacedBy gap also applies on each side of this spacer. With a small
                // spacing of s, the subtitle-to-button distance is s + 2s + s = 4s, twice the gap
                // between title and subtitle.
                Spacer(Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingSmall * 2))
                OutlinedButton(onClick = props.buttonAction) {
                    // The label sits inside the button's own content slot, so it takes no margin
                    // modifier.
                    DesignSystemText(
                        text = props.buttonText,
                        style = DesignSystemTypography.Style.Text2Strong,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
