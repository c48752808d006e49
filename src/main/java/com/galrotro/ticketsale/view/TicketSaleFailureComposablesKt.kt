/*
 * Preview-only entry point that renders the listing failure screen inside SgPreview, with a
 * layered failure and a no-op back callback.
 */
@file:JvmName("TicketSaleFailureComposablesKt")

package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.ticketsale.presentation.TicketSaleNavigationProps

@Preview
@Composable
private fun PreviewFailureScreen() = SgPreview {
    TicketSaleFailureComposables.FailedToListTicketsScreen(
        TicketSaleNavigationProps.FailedToCreateListing(
            failure = GalroTroRestrictedApiFailureDomain.Failure.Stacked(
                cause = GalroTroRestrictedApiFailureDomain.Failure.SgApi(details = emptyList()),
                resolutions = listOf(
                    GalroTroRestrictedApiFailureDomain.Failure.CellularDataDisabled,
                    GalroTroRestrictedApiFailureDomain.Failure.AirplaneModeEnabled,
                ),
            ),
            onNavigationIconTapped = { },
        ),
    )
}
