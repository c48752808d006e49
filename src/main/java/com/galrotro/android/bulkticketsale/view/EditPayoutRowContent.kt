/*
 * Returns a row-scoped composable lambda for the payout row. The row holds a bank icon, the payout
 * method text and a trailing chevron, laid out left to right with the theme's horizontal content
 * spacing and aligned to the top. Only the text depends on the screen props; both icons are fixed
 * drawables.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

internal fun BulkTicketSaleSummaryComposablesEditPayoutClosure1x2(
    props: BulkTicketSaleSummaryScreenProps,
): @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // The bank icon is pushed down by 1 sp, converted to dp through the current density. The
        // offset therefore scales with the user's font size, as the text beside it does.
        Icon(
            painter = painterResource(com.galrotro.android.ui.R.drawable.sg_ic_bank),
            contentDescription = null,
            modifier = Modifier.padding(top = with(LocalDensity.current) { 1.sp.toDp() })
        )
        // The placeholder string is used when props are not loaded or when the loaded state has no
        // selectedPayoutMethodText. weight(1F) gives the text all the width the two icons leave,
        // so the chevron stays at the row's end.
        DesignSystemText(
            text = props.loadedOrNull()?.selectedPayoutMethodText
                ?: stringResource(com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_payout_placeholder),
            modifier = Modifier.weight(1F),
            style = DesignSystemTypography.Style.Text2Strong,
            color = DesignSystemTypography.Color.Primary,
            textAlign = TextAlign.Start
        )
        // The chevron has no content description and uses the same borderPrimary tint as the app
        // bar's back arrow.
        Icon(
            painter = painterResource(com.galrotro.android.ui.R.drawable.sg_ic_chevron_right),
            contentDescription = null,
            tint = DesignSystemTheme.colors.borderPrimary,
        )
    }
}
