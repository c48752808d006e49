/*
 * Draws the retry control of the bulk-results footer as a clickable row holding an icon and a
 * label. The footer supplies the props, and the single isRetrying flag drives three things at
 * once: whether the row accepts taps, the icon's color and the text's color. A tap runs the
 * onUserTappedRetry callback carried in the props.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

internal class BulkTicketSaleResultsRetryButtonContent(
    private val props: BulkTicketSaleResultsScreenProps.Displayed.BulkResultsFooterProps,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cast throws ClassCastException for WithoutRetryButton props, so this must only be
        // invoked for the retry variant, as the footer's check ensures.
        val retryProps = props as BulkTicketSaleResultsScreenProps.Displayed.BulkResultsFooterProps.WithRetryButton
        // The whole row is the tap target. remember keeps the same interaction source across
        // recompositions. Disabling the row while isRetrying stops further taps from calling
        // onUserTappedRetry until the flag clears.
        Row(
            modifier =
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = LocalIndication.current,
                    enabled = !retryProps.isRetrying,
                    role = Role.Button,
                    onClick = retryProps.onUserTappedRetry,
                ),
            horizontalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the row's text label already names the
            // action.
            Icon(
                painter = painterResource(R.drawable.bulk_retry),
                contentDescription = null,
                tint =
                    if (retryProps.isRetrying) {
                        DesignSystemTheme.colors.iconDisabled
                    } else {
                        DesignSystemTheme.colors.iconPrimary
                    },
            )
            // The text color mirrors the icon tint, so both look disabled exactly while taps are
            // ignored.
            DesignSystemText(
                text = stringResource(R.string.bulk_retry_listings),
                style = DesignSystemTypography.Style.Text2Strong,
                color =
                    if (retryProps.isRetrying) {
                        DesignSystemTypography.Color.Disabled
                    } else {
                        DesignSystemTypography.Color.Primary
                    },
            )
        }
    }
}
